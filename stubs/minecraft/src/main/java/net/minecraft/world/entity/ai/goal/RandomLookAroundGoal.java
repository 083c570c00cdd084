// Stand-in for Minecraft's RandomLookAroundGoal: now and then turns to a random heading for 20 to 40 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float targetYRot;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return mob.getRandom().nextFloat() < 0.02F;
	}

	@Override
	public boolean canContinueToUse() {
		return lookTime >= 0;
	}

	@Override
	public void start() {
		targetYRot = mob.getRandom().nextFloat() * 360.0F - 180.0F;
		lookTime = 20 + mob.getRandom().nextInt(20);
	}

	// Turns at most 10 degrees a tick toward the chosen heading.
	@Override
	public void tick() {
		lookTime--;
		float diff = ((targetYRot - mob.getYRot()) % 360.0F + 540.0F) % 360.0F - 180.0F;
		// Turns the body yaw directly; Minecraft steers the look control.
		mob.setYRot(mob.getYRot() + Math.max(-10.0F, Math.min(10.0F, diff)));
	}
}
