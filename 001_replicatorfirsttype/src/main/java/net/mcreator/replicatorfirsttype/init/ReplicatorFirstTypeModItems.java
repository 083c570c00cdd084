/*
 * Creates the mod's item register and adds five spawn eggs, the standalone items, and a block item
 * for each of the six blocks from ReplicatorFirstTypeModBlocks. Static fields run in declaration
 * order, so REGISTRY is set up before any field registers with it. The block helper is defined
 * below but is only called during that initialization. Every entry is a supplier, so no item,
 * block or entity type is looked up until the register resolves. ReplicatorFirstTypeModTabs reads
 * these holders to place the items in creative tabs.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.item.GenChekerItem;
import net.mcreator.replicatorfirsttype.item.LightningItem;
import net.mcreator.replicatorfirsttype.item.Meteorite2Item;
import net.mcreator.replicatorfirsttype.item.Meteorite3Item;
import net.mcreator.replicatorfirsttype.item.MeteoriteItem;
import net.mcreator.replicatorfirsttype.item.MeteoriteSecretItem;
import net.mcreator.replicatorfirsttype.item.MushroomGenItem;
import net.mcreator.replicatorfirsttype.item.SlimeAnihilator1000Item;
import net.mcreator.replicatorfirsttype.item.SlimeAnihilator100Item;
import net.mcreator.replicatorfirsttype.item.SlimeAnihilatorALLItem;
import net.mcreator.replicatorfirsttype.item.SlimeAnihilatorItem;
import net.mcreator.replicatorfirsttype.item.SlimeVirus26Item;
import net.mcreator.replicatorfirsttype.item.SnowiItem;
import net.mcreator.replicatorfirsttype.item.TornadoItem;
import net.mcreator.replicatorfirsttype.item.VirusTestItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModItems {
	/**
	 * This must stay the first field: the initializers below call REGISTRY.register, and if it
	 * were declared after them it would still be null when they run.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(ReplicatorFirstTypeMod.MODID);
	/**
	 * DeferredSpawnEggItem takes the entity holder rather than the resolved type, so the egg can
	 * be built before the entity register is read. The two ints are the egg's base and spot
	 * colours as signed packed values.
	 */
	public static final DeferredItem<Item> REPLICATOR_SLIME_SPAWN_EGG = REGISTRY.register("replicator_slime_spawn_egg",
			() -> new DeferredSpawnEggItem(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME, -1048201, -13689309, new Item.Properties()));
	public static final DeferredItem<Item> SPIDER_HUNTER_SPAWN_EGG = REGISTRY.register("spider_hunter_spawn_egg",
			() -> new DeferredSpawnEggItem(ReplicatorFirstTypeModEntities.SPIDER_HUNTER, -9812924, -7338233, new Item.Properties()));
	public static final DeferredItem<Item> GEN_CHEKER = REGISTRY.register("gen_cheker", GenChekerItem::new);
	/**
	 * Block items go through the helper below, which takes the item name from the block's own id,
	 * here spider_egg.
	 */
	public static final DeferredItem<Item> SPIDER_EGG = block(ReplicatorFirstTypeModBlocks.SPIDER_EGG);
	public static final DeferredItem<Item> METEORITE = REGISTRY.register("meteorite", MeteoriteItem::new);
	public static final DeferredItem<Item> METEORITE_2 = REGISTRY.register("meteorite_2", Meteorite2Item::new);
	public static final DeferredItem<Item> METEORITE_3 = REGISTRY.register("meteorite_3", Meteorite3Item::new);
	public static final DeferredItem<Item> METEORITE_SECRET = REGISTRY.register("meteorite_secret", MeteoriteSecretItem::new);
	public static final DeferredItem<Item> SNOW_CLOUD = block(ReplicatorFirstTypeModBlocks.SNOW_CLOUD);
	public static final DeferredItem<Item> TORNADO = REGISTRY.register("tornado", TornadoItem::new);
	public static final DeferredItem<Item> LIGHTNING = REGISTRY.register("lightning", LightningItem::new);
	public static final DeferredItem<Item> SNOWI = REGISTRY.register("snowi", SnowiItem::new);
	public static final DeferredItem<Item> SLIME_VIRUS_26 = REGISTRY.register("slime_virus_26", SlimeVirus26Item::new);
	public static final DeferredItem<Item> VIRUS_TEST = REGISTRY.register("virus_test", VirusTestItem::new);
	public static final DeferredItem<Item> SPIDER_QUEEN_SPAWN_EGG = REGISTRY.register("spider_queen_spawn_egg",
			() -> new DeferredSpawnEggItem(ReplicatorFirstTypeModEntities.SPIDER_QUEEN, -11853278, -3303635, new Item.Properties()));
	/**
	 * ReplicatorFirstTypeModTabs adds this item through the block's asItem rather than through
	 * this holder; both resolve to the same block item.
	 */
	public static final DeferredItem<Item> QEEN_SPIDER_EGG = block(ReplicatorFirstTypeModBlocks.QEEN_SPIDER_EGG);
	public static final DeferredItem<Item> SLIME_ANIHILATOR = REGISTRY.register("slime_anihilator", SlimeAnihilatorItem::new);
	public static final DeferredItem<Item> SLIME_ANIHILATOR_100 = REGISTRY.register("slime_anihilator_100", SlimeAnihilator100Item::new);
	public static final DeferredItem<Item> SLIME_ANIHILATOR_1000 = REGISTRY.register("slime_anihilator_1000", SlimeAnihilator1000Item::new);
	public static final DeferredItem<Item> SLIME_ANIHILATOR_ALL = REGISTRY.register("slime_anihilator_all", SlimeAnihilatorALLItem::new);
	public static final DeferredItem<Item> ANTI_REPLICATOR_SPAWN_EGG = REGISTRY.register("anti_replicator_spawn_egg",
			() -> new DeferredSpawnEggItem(ReplicatorFirstTypeModEntities.ANTI_REPLICATOR, -1102290, -12833234, new Item.Properties()));
	public static final DeferredItem<Item> MUSHROOM_REPLICATOR_SPAWN_EGG = REGISTRY.register("mushroom_replicator_spawn_egg",
			() -> new DeferredSpawnEggItem(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR, -65204, -4108, new Item.Properties()));
	public static final DeferredItem<Item> MUSHROOM_GEN = REGISTRY.register("mushroom_gen", MushroomGenItem::new);
	public static final DeferredItem<Item> CARRION_1 = block(ReplicatorFirstTypeModBlocks.CARRION_1);
	public static final DeferredItem<Item> CARRION_2 = block(ReplicatorFirstTypeModBlocks.CARRION_2);
	public static final DeferredItem<Item> CARRION_3 = block(ReplicatorFirstTypeModBlocks.CARRION_3);

	/**
	 * Shortcut for a block item with default item properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Uses the path of the block's id as the item name, so ReplicatorFirstTypeModBlocks.CARRION_1,
	 * registered as carrion_1, yields an item also named carrion_1. The block is read only inside
	 * the supplier, after the block register has been filled, and the item places that block.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
