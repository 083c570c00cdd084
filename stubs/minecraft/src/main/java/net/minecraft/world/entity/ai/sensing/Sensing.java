// Stand-in for Minecraft's Sensing: line of sight from the mob's eyes, cached until the next tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
	private final Mob mob;
	private final Set<Entity> seen = new HashSet<>();
	private final Set<Entity> unseen = new HashSet<>();

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public void tick() {
		seen.clear();
		unseen.clear();
	}

	public boolean hasLineOfSight(Entity entity) {
		if (seen.contains(entity))
			return true;
		if (unseen.contains(entity))
			return false;
		boolean result = clearPath(entity);
		(result ? seen : unseen).add(entity);
		return result;
	}

	private boolean clearPath(Entity entity) {
		if (entity.level() != mob.level())
			return false;
		double x0 = mob.getX(), y0 = mob.getEyeY(), z0 = mob.getZ();
		double dx = entity.getX() - x0, dy = entity.getEyeY() - y0, dz = entity.getZ() - z0;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			// Any non-air block, water included, blocks sight here; Minecraft's ray checks only
			// collision shapes.
			if (!mob.level().getBlockState(BlockPos.containing(x0 + dx * t, y0 + dy * t, z0 + dz * t)).isAir())
				return false;
		}
		return true;
	}
}
