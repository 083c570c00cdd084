// Stand-in for NeoForge's DeferredBlock.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

/**
 * Unlike NeoForge's DeferredBlock, not ItemLike; no toStack.
 */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
	protected DeferredBlock(ResourceKey<Block> key) {
		super(key);
	}

	public static <T extends Block> DeferredBlock<T> createBlock(ResourceKey<Block> key) {
		return new DeferredBlock<>(key);
	}
}
