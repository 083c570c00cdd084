// Stand-in for NeoForge's EventHooks: the creative tab contents hook.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.ModLoader;

public class EventHooks {
	public static void onCreativeModeTabBuildContents(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.DisplayItemsGenerator originalGenerator,
			CreativeModeTab.ItemDisplayParameters params, CreativeModeTab.Output output) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, tabKey, params, output);
		originalGenerator.accept(params, event);
		ModLoader.postEvent(event);
	}
}
