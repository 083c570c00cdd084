// Stand-in for Minecraft's Projectile: an owned entity that is shot and reacts to what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy)
				.scale(velocity);
		setDeltaMovement(v);
		updateRotation();
		yRotO = getYRot();
		xRotO = getXRot();
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float x = -Mth.sin(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
		float y = -Mth.sin((xRot + roll) * Mth.DEG_TO_RAD);
		float z = Mth.cos(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
		shoot(x, y, z, velocity, inaccuracy);
		Vec3 m = shooter.getDeltaMovement();
		setDeltaMovement(getDeltaMovement().add(m.x, shooter.onGround() ? 0.0 : m.y, m.z));
	}

	protected void updateRotation() {
		Vec3 v = getDeltaMovement();
		setYRot((float) (Mth.atan2(v.x, v.z) * Mth.RAD_TO_DEG));
		setXRot((float) (Mth.atan2(v.y, v.horizontalDistance()) * Mth.RAD_TO_DEG));
	}

	protected boolean canHitEntity(Entity target) {
		// The owner can never be hit here; Minecraft lets a projectile hit its owner once it has
		// left the owner's bounding box.
		return target != owner && !target.isSpectator() && target.isAlive() && target.isPickable();
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit && result.getType() == HitResult.Type.BLOCK)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
