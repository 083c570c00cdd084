// Stand-in for Minecraft's Goal: one AI behaviour a GoalSelector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean canUse();

	public boolean canContinueToUse() {
		return canUse();
	}

	public boolean isInterruptable() {
		return true;
	}

	public void start() {
	}

	public void stop() {
	}

	public void tick() {
	}

	public void setFlags(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> getFlags() {
		return flags;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
