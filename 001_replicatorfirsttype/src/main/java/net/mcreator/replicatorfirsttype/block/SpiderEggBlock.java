/*
 * Declares a slime-sounding egg block with a block entity that hands two game events to
 * procedures. Each random tick calls SpiderEggPriObnovlieniiTikaProcedure with the server level
 * and the block's coordinates. Each step by an entity calls
 * SpiderEggKoghdaSushchnostKhoditPoBlokuProcedure with the coordinates and that entity.
 */
package net.mcreator.replicatorfirsttype.block;

import net.mcreator.replicatorfirsttype.block.entity.SpiderEggBlockEntity;
import net.mcreator.replicatorfirsttype.procedures.SpiderEggKoghdaSushchnostKhoditPoBlokuProcedure;
import net.mcreator.replicatorfirsttype.procedures.SpiderEggPriObnovlieniiTikaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SpiderEggBlock extends Block implements EntityBlock {
	public SpiderEggBlock() {
		// randomTicks() is what makes the server call randomTick at all; without it the tick
		// procedure never runs.
		super(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.5f).randomTicks());
	}

	// The first random tick hatches the egg; no delay is kept.
	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		SpiderEggPriObnovlieniiTikaProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The base stepOn runs first, then the procedure, which gets no level, only the
		// coordinates and the stepping entity.
		super.stepOn(world, pos, blockstate, entity);
		SpiderEggKoghdaSushchnostKhoditPoBlokuProcedure.execute(pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each egg also gets its own nine-slot SpiderEggBlockEntity.
		return new SpiderEggBlockEntity(pos, state);
	}
}
