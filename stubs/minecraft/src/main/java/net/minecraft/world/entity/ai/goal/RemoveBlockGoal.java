// Stand-in for Minecraft's RemoveBlockGoal: walks to the nearest block of one kind (24 blocks around, verticalSearchRange
// up and down) and removes it after standing at it for 60 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class RemoveBlockGoal extends MoveToBlockGoal {
	private final Block blockToRemove;
	private final PathfinderMob removerMob;
	private int ticksSinceReachedGoal;

	public RemoveBlockGoal(Block blockToRemove, PathfinderMob removerMob, double speedModifier, int verticalSearchRange) {
		super(removerMob, speedModifier, 24, verticalSearchRange);
		this.blockToRemove = blockToRemove;
		this.removerMob = removerMob;
	}

	@Override
	public void start() {
		super.start();
		ticksSinceReachedGoal = 0;
	}

	@Override
	public void tick() {
		super.tick();
		if (isReachedTarget() && ++ticksSinceReachedGoal > 60)
			removerMob.level().destroyBlock(blockPos, false);
	}

	@Override
	protected boolean isValidTarget(Level level, BlockPos pos) {
		return level.getBlockState(pos).getBlock() == blockToRemove;
	}
}
