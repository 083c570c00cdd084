// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys the mod names, with empty vanilla tabs registered under them.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Tabs here are built with only a title, while Minecraft's vanilla tabs also set an icon and the
 * items they display.
 */
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", "itemGroup.natural");
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", "itemGroup.functional");
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", "itemGroup.tools");
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks", "itemGroup.foodAndDrink");
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", "itemGroup.spawnEggs");

	private static ResourceKey<CreativeModeTab> register(String id, String title) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), CreativeModeTab.builder().title(Component.translatable(title)).build());
		return key;
	}
}
