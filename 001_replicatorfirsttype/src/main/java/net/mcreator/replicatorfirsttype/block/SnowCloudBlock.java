/*
 * Declares a soft snow-sounding block with strength 0.2 whose only extra is the
 * SnowCloudBlockEntity it creates for each placed or loaded block.
 */
package net.mcreator.replicatorfirsttype.block;

import net.mcreator.replicatorfirsttype.block.entity.SnowCloudBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SnowCloudBlock extends Block implements EntityBlock {
	public SnowCloudBlock() {
		// 0.2 sets both break time and blast resistance, which is lower than the 0.5 of the
		// slime-sounding blocks.
		super(BlockBehaviour.Properties.of().sound(SoundType.SNOW).strength(0.2f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SnowCloudBlockEntity(pos, state);
	}
}
