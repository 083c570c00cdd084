// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest valid block within searchRange (horizontal) and
// verticalSearchRange, walks to it and counts as there within 2 blocks of its centre.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class MoveToBlockGoal extends Goal {
	protected final PathfinderMob mob;
	public final double speedModifier;
	protected int nextStartTick;
	protected int tryTicks;
	protected BlockPos blockPos = BlockPos.ZERO;
	private boolean reachedTarget;
	private final int searchRange;
	private final int verticalSearchRange;

	public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.searchRange = searchRange;
		this.verticalSearchRange = verticalSearchRange;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
	}

	// Searches at most once every 20 ticks.
	@Override
	public boolean canUse() {
		if (nextStartTick > 0) {
			nextStartTick--;
			return false;
		}
		// Minecraft waits a random 100 to 200 ticks here, not a fixed 20.
		nextStartTick = 20;
		return findNearestBlock();
	}

	@Override
	public boolean canContinueToUse() {
		return tryTicks <= 1200 && isValidTarget(mob.level(), blockPos);
	}

	@Override
	public void start() {
		moveMobToBlock();
		tryTicks = 0;
		reachedTarget = false;
	}

	protected void moveMobToBlock() {
		mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier);
	}

	public double acceptedDistance() {
		return 2.0;
	}

	@Override
	public void tick() {
		// Measures to the block's centre with a 2-block radius, while Minecraft measures to the
		// block above with 1.0, and reaching never counts tryTicks down.
		double dx = blockPos.getX() + 0.5 - mob.getX(), dy = blockPos.getY() + 0.5 - mob.getY(), dz = blockPos.getZ() + 0.5 - mob.getZ();
		if (dx * dx + dy * dy + dz * dz > acceptedDistance() * acceptedDistance()) {
			reachedTarget = false;
			if (++tryTicks % 40 == 0)
				moveMobToBlock();
		} else {
			reachedTarget = true;
		}
	}

	protected boolean isReachedTarget() {
		return reachedTarget;
	}

	protected boolean findNearestBlock() {
		BlockPos at = mob.blockPosition();
		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		for (int dy = -verticalSearchRange; dy <= verticalSearchRange; dy++)
			for (int dx = -searchRange; dx <= searchRange; dx++)
				for (int dz = -searchRange; dz <= searchRange; dz++) {
					BlockPos p = at.offset(dx, dy, dz);
					double d = (double) dx * dx + dy * dy + dz * dz;
					if (d < bestDist && isValidTarget(mob.level(), p)) {
						bestDist = d;
						best = p;
					}
				}
		if (best == null)
			return false;
		blockPos = best;
		return true;
	}

	protected abstract boolean isValidTarget(Level level, BlockPos pos);
}
