/*
 * Adds one creative tab and extends two vanilla tabs. The custom tab is registered lazily and
 * lists its items in the order they are accepted inside displayItems. buildTabContentsVanilla
 * listens as each tab is filled and, depending on the tab key being built, appends either the
 * spawn eggs or the gen_cheker item.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ReplicatorFirstTypeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ReplicatorFirstTypeMod.MODID);
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GEN = REGISTRY.register("gen",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.replicator_first_type.gen")).icon(() -> new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get())).displayItems((parameters, tabData) -> {
				tabData.accept(ReplicatorFirstTypeModItems.GEN_CHEKER.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE_2.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE_3.get());
				tabData.accept(ReplicatorFirstTypeModBlocks.SNOW_CLOUD.get().asItem());
				tabData.accept(ReplicatorFirstTypeModItems.TORNADO.get());
				tabData.accept(ReplicatorFirstTypeModItems.LIGHTNING.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get());
				tabData.accept(ReplicatorFirstTypeModItems.VIRUS_TEST.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so comparing keys picks the receiving tab; any other tab
		// is left untouched, and GEN_CHEKER ends up in both the custom tab and the vanilla tools
		// tab.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(ReplicatorFirstTypeModItems.REPLICATOR_SLIME_SPAWN_EGG.get());
			tabData.accept(ReplicatorFirstTypeModItems.SPIDER_HUNTER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(ReplicatorFirstTypeModItems.GEN_CHEKER.get());
		}
	}
}
