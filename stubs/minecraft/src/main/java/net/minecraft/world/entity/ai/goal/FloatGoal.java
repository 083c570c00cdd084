// Stand-in for Minecraft's FloatGoal: swims up while in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		// Ignores lava and water depth, unlike Minecraft's check.
		return mob.isInWater();
	}

	@Override
	public void tick() {
		if (mob.getRandom().nextFloat() < 0.8F)
			mob.setDeltaMovement(mob.getDeltaMovement().add(0.0, 0.04, 0.0));
	}
}
