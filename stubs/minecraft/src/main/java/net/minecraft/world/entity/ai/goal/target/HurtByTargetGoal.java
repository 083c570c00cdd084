// Stand-in for Minecraft's HurtByTargetGoal: targets the mob's last attacker, once per new hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		// Unlike Minecraft, no check here skips player attackers while the universalAnger game
		// rule is on.
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage) {
			if (ignored.isInstance(attacker))
				return false;
		}
		return canAttack(attacker);
	}

	@Override
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		targetMob = mob.getTarget();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		super.start();
	}
}
