/*
 * Creates the deferred block register for the mod namespace and adds six blocks to it, each
 * created by its class's constructor only when the register resolves.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.block.Carrion1Block;
import net.mcreator.replicatorfirsttype.block.Carrion2Block;
import net.mcreator.replicatorfirsttype.block.Carrion3Block;
import net.mcreator.replicatorfirsttype.block.QeenSpiderEggBlock;
import net.mcreator.replicatorfirsttype.block.SnowCloudBlock;
import net.mcreator.replicatorfirsttype.block.SpiderEggBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModBlocks {
	/**
	 * ReplicatorFirstTypeModItems.block reuses the path of each name registered here as the item
	 * name, so renaming a block here renames its item too. The block entity names are separate
	 * literals that happen to match.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(ReplicatorFirstTypeMod.MODID);
	public static final DeferredBlock<Block> SPIDER_EGG = REGISTRY.register("spider_egg", SpiderEggBlock::new);
	public static final DeferredBlock<Block> SNOW_CLOUD = REGISTRY.register("snow_cloud", SnowCloudBlock::new);
	public static final DeferredBlock<Block> QEEN_SPIDER_EGG = REGISTRY.register("qeen_spider_egg", QeenSpiderEggBlock::new);
	public static final DeferredBlock<Block> CARRION_1 = REGISTRY.register("carrion_1", Carrion1Block::new);
	public static final DeferredBlock<Block> CARRION_2 = REGISTRY.register("carrion_2", Carrion2Block::new);
	public static final DeferredBlock<Block> CARRION_3 = REGISTRY.register("carrion_3", Carrion3Block::new);
}
