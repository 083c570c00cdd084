/*
 * Declares the mod's two blocks in one deferred block register. Each block is built by its class's
 * constructor only when the register runs.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.block.SnowCloudBlock;
import net.mcreator.replicatorfirsttype.block.SpiderEggBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(ReplicatorFirstTypeMod.MODID);
	/**
	 * The block a spider hunter leaves after a kill in the example. It carries a block entity
	 * whose persistent data the example prints.
	 */
	public static final DeferredBlock<Block> SPIDER_EGG = REGISTRY.register("spider_egg", SpiderEggBlock::new);
	public static final DeferredBlock<Block> SNOW_CLOUD = REGISTRY.register("snow_cloud", SnowCloudBlock::new);
}
