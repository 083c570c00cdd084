// Stand-in for Minecraft's FollowMobGoal: follows the nearest other mob within areaSize and stops stopDistance from it
// (argument order as the caller reads it: "within 10 blocks, stopping at 5" for (mob, 1.0, 10, 5)).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FollowMobGoal extends Goal {
	private final Mob mob;
	private final double speedModifier;
	private final float areaSize;
	private final float stopDistance;
	private Mob followingMob;
	private int timeToRecalcPath;

	public FollowMobGoal(Mob mob, double speedModifier, float areaSize, float stopDistance) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.areaSize = areaSize;
		this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		followingMob = null;
		double best = (double) areaSize * areaSize;
		// Accepts mobs of the mob's own class, unlike Minecraft, which follows only other classes
		// and skips invisible mobs.
		for (Mob other : mob.level().getEntitiesOfClass(Mob.class, mob.getBoundingBox().inflate(areaSize), e -> e != mob && e.isAlive())) {
			double d = mob.distanceToSqr(other);
			if (d <= best) {
				best = d;
				followingMob = other;
			}
		}
		return followingMob != null && best > (double) stopDistance * stopDistance;
	}

	@Override
	public boolean canContinueToUse() {
		return followingMob != null && followingMob.isAlive() && !mob.getNavigation().isDone()
			&& mob.distanceToSqr(followingMob) > (double) stopDistance * stopDistance;
	}

	@Override
	public void start() {
		timeToRecalcPath = 0;
	}

	@Override
	public void stop() {
		followingMob = null;
		mob.getNavigation().stop();
	}

	@Override
	public void tick() {
		if (--timeToRecalcPath <= 0) {
			timeToRecalcPath = 10;
			mob.getNavigation().moveTo(followingMob, speedModifier);
		}
	}
}
