// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus ground blocks, water and powder snow.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission().air().sound(SoundType.EMPTY)));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.GRAVEL)));
	public static final Block GRASS_BLOCK = register("grass_block", new GrassBlock(BlockBehaviour.Properties.of().strength(0.6F).sound(SoundType.GRASS)));
	public static final Block MOSS_BLOCK = register("moss_block", new MossBlock(BlockBehaviour.Properties.of().strength(0.1F).sound(SoundType.MOSS)));
	/**
	 * FIRE and WATER are plain Blocks here, not Minecraft's fire and liquid blocks, so fire does
	 * not spread and water does not flow.
	 */
	public static final Block FIRE = register("fire", new Block(BlockBehaviour.Properties.of().replaceable().noCollission().instabreak().sound(SoundType.WOOL)));
	public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().replaceable().noCollission().strength(100.0F).sound(SoundType.EMPTY)));
	public static final Block POWDER_SNOW = register("powder_snow", new Block(BlockBehaviour.Properties.of().strength(0.25F).sound(SoundType.POWDER_SNOW).noCollission()));

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, id, block);
	}
}
