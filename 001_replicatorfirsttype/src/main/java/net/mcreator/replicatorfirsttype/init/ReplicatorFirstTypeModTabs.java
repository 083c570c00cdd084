/*
 * Adds one creative tab of the mod's own, gen, and places other mod items into five vanilla tabs.
 * The gen tab's icon and contents are suppliers evaluated when the tab is built for display, so
 * item holders are read only after registration. buildTabContentsVanilla runs once for each tab
 * being filled and matches that tab's key against the vanilla constants.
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
	/**
	 * The title is a translation key that the language files must define, and the tab's icon is
	 * the gen_cheker item.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GEN = REGISTRY.register("gen", () -> CreativeModeTab.builder().title(Component.translatable("item_group.replicator_first_type.gen"))
			.icon(() -> new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order they are accepted. gen_cheker is also added
				// to the vanilla tools tab below.
				tabData.accept(ReplicatorFirstTypeModItems.GEN_CHEKER.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE_2.get());
				tabData.accept(ReplicatorFirstTypeModItems.METEORITE_3.get());
				// The snow cloud is added through its block's item, which is the block item
				// registered in ReplicatorFirstTypeModItems.
				tabData.accept(ReplicatorFirstTypeModBlocks.SNOW_CLOUD.get().asItem());
				tabData.accept(ReplicatorFirstTypeModItems.TORNADO.get());
				tabData.accept(ReplicatorFirstTypeModItems.LIGHTNING.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get());
				tabData.accept(ReplicatorFirstTypeModItems.VIRUS_TEST.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_ANIHILATOR.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_ANIHILATOR_100.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_ANIHILATOR_1000.get());
				tabData.accept(ReplicatorFirstTypeModItems.SLIME_ANIHILATOR_ALL.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference against the vanilla constants. Because the event
		// fires separately for each tab, at most one branch adds items per call, and any tab not
		// listed here gets nothing from this class.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(ReplicatorFirstTypeModItems.REPLICATOR_SLIME_SPAWN_EGG.get());
			tabData.accept(ReplicatorFirstTypeModItems.SPIDER_HUNTER_SPAWN_EGG.get());
			tabData.accept(ReplicatorFirstTypeModItems.SPIDER_QUEEN_SPAWN_EGG.get());
			tabData.accept(ReplicatorFirstTypeModItems.ANTI_REPLICATOR_SPAWN_EGG.get());
			tabData.accept(ReplicatorFirstTypeModItems.MUSHROOM_REPLICATOR_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(ReplicatorFirstTypeModItems.GEN_CHEKER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(ReplicatorFirstTypeModBlocks.QEEN_SPIDER_EGG.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(ReplicatorFirstTypeModItems.MUSHROOM_GEN.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(ReplicatorFirstTypeModBlocks.CARRION_1.get().asItem());
			tabData.accept(ReplicatorFirstTypeModBlocks.CARRION_2.get().asItem());
			tabData.accept(ReplicatorFirstTypeModBlocks.CARRION_3.get().asItem());
		}
	}
}
