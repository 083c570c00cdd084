/*
 * Registers the mod's items: two spawn eggs tied to the mod's mobs, block items for the spider egg
 * and snow cloud blocks, and standalone items built from their own classes. Every entry goes
 * through registerItem with fresh default properties. The block helpers reuse the block's registry
 * path as the item name, so item and block share one id. The spawn egg factories call get() on
 * entity holders, so those entity types must be registered before the items are built.
 */
package net.mcreator.replicatorfirsttype.init;

import java.util.function.Function;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.item.GenChekerItem;
import net.mcreator.replicatorfirsttype.item.LightningItem;
import net.mcreator.replicatorfirsttype.item.Meteorite2Item;
import net.mcreator.replicatorfirsttype.item.Meteorite3Item;
import net.mcreator.replicatorfirsttype.item.MeteoriteItem;
import net.mcreator.replicatorfirsttype.item.MeteoriteSecretItem;
import net.mcreator.replicatorfirsttype.item.SlimeVirus26Item;
import net.mcreator.replicatorfirsttype.item.SnowiItem;
import net.mcreator.replicatorfirsttype.item.TornadoItem;
import net.mcreator.replicatorfirsttype.item.VirusTestItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(ReplicatorFirstTypeMod.MODID);
	/**
	 * The lambda runs only when the item is created during registration, by which point the entity
	 * holder can be resolved; the properties it receives must be passed on to the constructor.
	 */
	public static final DeferredItem<Item> REPLICATOR_SLIME_SPAWN_EGG = register("replicator_slime_spawn_egg", properties -> new SpawnEggItem(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), properties));
	public static final DeferredItem<Item> SPIDER_HUNTER_SPAWN_EGG = register("spider_hunter_spawn_egg", properties -> new SpawnEggItem(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), properties));
	public static final DeferredItem<Item> GEN_CHEKER = register("gen_cheker", GenChekerItem::new);
	public static final DeferredItem<Item> SPIDER_EGG = block(ReplicatorFirstTypeModBlocks.SPIDER_EGG);
	public static final DeferredItem<Item> METEORITE = register("meteorite", MeteoriteItem::new);
	public static final DeferredItem<Item> METEORITE_2 = register("meteorite_2", Meteorite2Item::new);
	public static final DeferredItem<Item> METEORITE_3 = register("meteorite_3", Meteorite3Item::new);
	public static final DeferredItem<Item> METEORITE_SECRET = register("meteorite_secret", MeteoriteSecretItem::new);
	public static final DeferredItem<Item> SNOW_CLOUD = block(ReplicatorFirstTypeModBlocks.SNOW_CLOUD);
	public static final DeferredItem<Item> TORNADO = register("tornado", TornadoItem::new);
	public static final DeferredItem<Item> LIGHTNING = register("lightning", LightningItem::new);
	public static final DeferredItem<Item> SNOWI = register("snowi", SnowiItem::new);
	public static final DeferredItem<Item> SLIME_VIRUS_26 = register("slime_virus_26", SlimeVirus26Item::new);
	public static final DeferredItem<Item> VIRUS_TEST = register("virus_test", VirusTestItem::new);

	/**
	 * Each call builds its own new Properties, so no two items share one mutable builder.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for block items that need only default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getId().getPath() makes the item id match the block's, e.g. a block registered as
		// spider_egg yields an item also named spider_egg in the same namespace; block.get() is
		// again deferred into the lambda.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
