// Stand-in for Minecraft's MeleeAttackGoal: walks to the mob's target and hits it when in reach, every 20 ticks at most.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private int lastCanUseCheck = Integer.MIN_VALUE / 2;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		// Times this throttle by tickCount and skips Minecraft's path check, so an unreachable
		// live target still starts the goal.
		if (mob.tickCount - lastCanUseCheck < 20)
			return false;
		lastCanUseCheck = mob.tickCount;
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null || !target.isAlive())
			return false;
		return followingTargetEvenIfNotSeen || !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
		mob.setAggressive(true);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		mob.setAggressive(false);
		mob.getNavigation().stop();
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(target))) {
			ticksUntilNextPathRecalculation = 4 + mob.getRandom().nextInt(7);
			mob.getNavigation().moveTo(target, speedModifier);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(target);
	}

	protected void checkAndPerformAttack(LivingEntity target) {
		if (canPerformAttack(target)) {
			resetAttackCooldown();
			mob.swing(InteractionHand.MAIN_HAND);
			mob.doHurtTarget(target);
		}
	}

	protected void resetAttackCooldown() {
		ticksUntilNextAttack = 20;
	}

	protected boolean isTimeToAttack() {
		return ticksUntilNextAttack <= 0;
	}

	// Reach: twice the mob's width, squared, plus the target's width.
	protected boolean canPerformAttack(LivingEntity target) {
		// Uses a squared-distance reach, while Minecraft tests the mob's attack box against the
		// target's bounding box.
		double reach = mob.getBbWidth() * 2.0 * mob.getBbWidth() * 2.0 + target.getBbWidth();
		return isTimeToAttack() && mob.distanceToSqr(target) <= reach && mob.getSensing().hasLineOfSight(target);
	}
}
