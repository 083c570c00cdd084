// Stand-in for Minecraft's BreathAirGoal: with air below 140, heads for the nearest air block above (or straight up).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;

public class BreathAirGoal extends Goal {
	private final PathfinderMob mob;

	public BreathAirGoal(PathfinderMob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return mob.getAirSupply() < 140;
	}

	@Override
	public boolean canContinueToUse() {
		return canUse();
	}

	@Override
	public boolean isInterruptable() {
		return false;
	}

	@Override
	public void start() {
		findAirPosition();
	}

	@Override
	public void tick() {
		findAirPosition();
		mob.setDeltaMovement(mob.getDeltaMovement().add(0.0, 0.02, 0.0));
	}

	private void findAirPosition() {
		BlockPos at = mob.blockPosition();
		BlockPos air = null;
		for (int dy = 0; dy <= 8 && air == null; dy++)
			for (int dx = -1; dx <= 1 && air == null; dx++)
				for (int dz = -1; dz <= 1 && air == null; dz++) {
					BlockPos p = at.offset(dx, dy, dz);
					// Accepts only the AIR block, while Minecraft accepts any fluid-free pathable
					// block or a bubble column.
					if (mob.level().getBlockState(p).getBlock() == Blocks.AIR)
						air = p;
				}
		if (air == null)
			air = at.above(8);
		mob.getNavigation().moveTo(air.getX() + 0.5, air.getY() + 1, air.getZ() + 0.5, 1.0);
	}
}
