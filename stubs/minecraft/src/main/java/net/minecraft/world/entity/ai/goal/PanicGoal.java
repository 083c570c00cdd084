// Stand-in for Minecraft's PanicGoal: after a recent hurt by a mob (100 ticks) or while burning, runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected double posX, posY, posZ;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (!shouldPanic())
			return false;
		return findRandomPosition();
	}

	protected boolean shouldPanic() {
		// Ignores freezing, unlike Minecraft, which also panics a freezing mob.
		return mob.getLastHurtByMob() != null && mob.tickCount - mob.getLastHurtByMobTimestamp() <= 100 || mob.isOnFire();
	}

	protected boolean findRandomPosition() {
		posX = mob.getX() + mob.getRandom().nextInt(11) - 5;
		posY = mob.getY();
		posZ = mob.getZ() + mob.getRandom().nextInt(11) - 5;
		return true;
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(posX, posY, posZ, speedModifier);
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}
}
