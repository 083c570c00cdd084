// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, mustSee, false);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee, mustReach);
		this.targetType = targetType;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		// Minecraft's version searches only on a random one-in-ten call by default; this stub
		// searches on every call.
		findTarget();
		return target != null;
	}

	protected void findTarget() {
		double range = getFollowDistance();
		target = null;
		double best = range * range;
		for (T candidate : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range), e -> true)) {
			double d = mob.distanceToSqr(candidate);
			if (d <= best && canAttack(candidate)) {
				best = d;
				target = candidate;
			}
		}
	}

	@Override
	public void start() {
		mob.setTarget(target);
		super.start();
	}
}
