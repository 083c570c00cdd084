// Stand-in for Minecraft's RandomStrollGoal: with a 1 in interval chance per tick, walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public static final int DEFAULT_INTERVAL = 120;
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected int interval;
	protected double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, DEFAULT_INTERVAL);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (mob.getRandom().nextInt(interval) != 0)
			return false;
		// Picks an unchecked spot at the mob's height, while Minecraft searches for a pathable
		// position and can fail.
		wantedX = mob.getX() + mob.getRandom().nextInt(21) - 10;
		wantedY = mob.getY();
		wantedZ = mob.getZ() + mob.getRandom().nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}
}
