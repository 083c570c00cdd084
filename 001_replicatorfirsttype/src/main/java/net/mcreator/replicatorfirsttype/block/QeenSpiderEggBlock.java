/*
 * Declares a slime-sounding block with strength 0.5 that, as an EntityBlock, gets a
 * QeenSpiderEggBlockEntity created whenever the block is placed or loaded.
 */
package net.mcreator.replicatorfirsttype.block;

import net.mcreator.replicatorfirsttype.block.entity.QeenSpiderEggBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class QeenSpiderEggBlock extends Block implements EntityBlock {
	public QeenSpiderEggBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.5f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds a fresh entity for that position and state, and the block itself keeps
		// no reference to it.
		return new QeenSpiderEggBlockEntity(pos, state);
	}
}
