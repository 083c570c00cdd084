// Stand-in for Minecraft's TargetGoal: keeps the mob's target while it lives, stays within follow range and (if it must) stays seen.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	private final boolean mustReach;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.mustSee = mustSee;
		this.mustReach = mustReach;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
		// No team check here, unlike Minecraft, which drops a target on the mob's own team.
		if (target == null || !mob.canAttack(target))
			return false;
		double range = getFollowDistance();
		if (mob.distanceToSqr(target) > range * range)
			return false;
		if (mustSee) {
			if (mob.getSensing().hasLineOfSight(target))
				unseenTicks = 0;
			else if (++unseenTicks > unseenMemoryTicks)
				return false;
		}
		mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
	}

	@Override
	public void start() {
		unseenTicks = 0;
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}

	// No pathfinding here, so mustReach asks nothing more than being alive and in range.
	protected boolean canAttack(LivingEntity target) {
		if (target == null || target == mob || !mob.canAttack(target) || target.level() != mob.level())
			return false;
		return !mustSee || mob.getSensing().hasLineOfSight(target);
	}
}
