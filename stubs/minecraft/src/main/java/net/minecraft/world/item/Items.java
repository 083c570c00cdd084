// Stand-in for Minecraft's Items: AIR (what an empty stack holds).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
	/**
	 * A plain Item here; Minecraft's air is an AirItem.
	 */
	public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, "air", new Item(new Item.Properties()));
}
