// Stand-in for Minecraft's AvoidEntityGoal: runs from the nearest entity of a class within maxDist, sprinting when it is within 7 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	protected final Class<T> avoidClass;
	protected final float maxDist;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	private double fleeX, fleeY, fleeZ;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		toAvoid = null;
		double best = (double) maxDist * maxDist;
		for (T candidate : mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), e -> e != mob && e.isAlive())) {
			double d = mob.distanceToSqr(candidate);
			if (d <= best) {
				best = d;
				toAvoid = candidate;
			}
		}
		if (toAvoid == null)
			return false;
		// Flee point: 8 to 16 blocks further along the line from the threat through the mob.
		double dx = mob.getX() - toAvoid.getX(), dz = mob.getZ() - toAvoid.getZ();
		double len = Math.sqrt(dx * dx + dz * dz);
		// Picks a straight-line spot with no path, line-of-sight or farther-from-threat check,
		// unlike Minecraft, which rejects such spots.
		double angle = len < 1.0E-4 ? mob.getRandom().nextDouble() * Math.PI * 2 : Math.atan2(dz, dx);
		double dist = 8 + mob.getRandom().nextInt(9);
		fleeX = mob.getX() + Math.cos(angle) * dist;
		fleeY = mob.getY();
		fleeZ = mob.getZ() + Math.sin(angle) * dist;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(fleeX, fleeY, fleeZ, walkSpeedModifier);
	}

	@Override
	public void stop() {
		toAvoid = null;
	}

	@Override
	public void tick() {
		mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
	}
}
