// Stand-in for Minecraft's LeapAtTargetGoal: from the ground, leaps at a target 2 to 4 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;
	private LivingEntity target;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		setFlags(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		target = mob.getTarget();
		// Does not refuse while the mob carries a passenger, unlike Minecraft.
		if (target == null || !mob.onGround())
			return false;
		double d = mob.distanceToSqr(target);
		return d >= 4.0 && d <= 16.0 && mob.getRandom().nextInt(5) == 0;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.onGround();
	}

	@Override
	public void start() {
		Vec3 motion = mob.getDeltaMovement();
		Vec3 toTarget = new Vec3(target.getX() - mob.getX(), 0.0, target.getZ() - mob.getZ());
		if (toTarget.lengthSqr() > 1.0E-7)
			toTarget = toTarget.normalize().scale(0.4).add(motion.scale(0.2));
		mob.setDeltaMovement(toTarget.x, yd, toTarget.z);
	}
}
