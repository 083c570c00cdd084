// Stand-in for Minecraft's PathNavigation: walks the mob straight at a point or an entity (no pathfinding) by setting its
// horizontal delta movement each tick (jumping when blocked); done within half a block, or when stuck for 40 ticks.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PathNavigation {
	private static final double REACHED = 0.5;
	private static final int STUCK_CHECK_TICKS = 40;
	protected final Mob mob;
	protected final Level level;
	private Entity targetEntity;
	private double targetX, targetY, targetZ;
	private double speedModifier;
	private boolean done = true;
	private int ticks;
	private double lastCheckX, lastCheckZ;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		targetEntity = null;
		targetX = x;
		targetY = y;
		targetZ = z;
		begin(speed);
		// Always true here, unlike Minecraft, where moveTo returns false when no path to the point
		// can be found.
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		if (!entity.isAlive())
			return false;
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
		targetEntity = entity;
		return true;
	}

	private void begin(double speed) {
		speedModifier = speed;
		done = false;
		ticks = 0;
		lastCheckX = mob.getX();
		lastCheckZ = mob.getZ();
	}

	public void setSpeedModifier(double speed) {
		speedModifier = speed;
	}

	public boolean isDone() {
		return done;
	}

	public boolean isInProgress() {
		return !done;
	}

	public void stop() {
		// Stopping here also zeroes the mob's horizontal delta movement, which Minecraft's stop,
		// clearing only the path, does not do.
		if (!done)
			mob.setDeltaMovement(0, mob.getDeltaMovement().y, 0);
		done = true;
		targetEntity = null;
	}

	public void tick() {
		if (done)
			return;
		if (targetEntity != null) {
			if (!targetEntity.isAlive()) {
				stop();
				return;
			}
			targetX = targetEntity.getX();
			targetY = targetEntity.getY();
			targetZ = targetEntity.getZ();
		}
		double dx = targetX - mob.getX();
		double dz = targetZ - mob.getZ();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < REACHED) {
			stop();
			return;
		}
		if (++ticks % STUCK_CHECK_TICKS == 0) {
			double mx = mob.getX() - lastCheckX, mz = mob.getZ() - lastCheckZ;
			if (mx * mx + mz * mz < 0.01) {
				stop();
				return;
			}
			lastCheckX = mob.getX();
			lastCheckZ = mob.getZ();
		}
		double step = Math.min(dist, speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
		mob.setDeltaMovement(dx / dist * step, mob.getDeltaMovement().y, dz / dist * step);
		mob.setYRot((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
		if (mob.horizontalCollision && mob.onGround())
			mob.jumpFromGround();
	}
}
