// Stand-in for Minecraft's MossBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No bone-meal growth.
 */
public class MossBlock extends Block implements BonemealableBlock {
	public MossBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
