// Stand-in for NeoForge's DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * Unlike NeoForge's DeferredItem, not ItemLike; no toStack.
 */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
	protected DeferredItem(ResourceKey<Item> key) {
		super(key);
	}

	public static <T extends Item> DeferredItem<T> createItem(ResourceKey<Item> key) {
		return new DeferredItem<>(key);
	}
}
