// Stand-in for Minecraft's AbstractArrow: flies under gravity; the first block with collision -> onHitBlock, the first hittable entity -> onHitEntity.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	protected int inGroundTime;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * pickupItemStack and firedFromWeapon are ignored here, unlike Minecraft, which keeps the
	 * pickup stack to give back when a player picks the arrow up.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		setOwner(owner);
	}

	protected abstract ItemStack getDefaultPickupItem();

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}

	@Override
	public void tick() {
		super.tick();
		// Once in ground the arrow stays put until discarded; Minecraft's arrow starts falling
		// again when the block it stuck in is removed.
		if (inGround) {
			inGroundTime++;
			if (inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 from = position();
		Vec3 motion = getDeltaMovement();
		Vec3 to = from.add(motion);
		BlockHitResult blockHit = clipBlocks(from, to);
		Vec3 end = blockHit != null ? blockHit.getLocation() : to;
		EntityHitResult entityHit = findHitEntity(from, end);
		if (entityHit != null) {
			onHit(entityHit);
			if (isRemoved())
				return;
		} else if (blockHit != null) {
			onHit(blockHit);
			return;
		}
		setPos(to);
		updateRotation();
		setDeltaMovement(motion.scale(isInWater() ? 0.6 : 0.99).add(0, -getGravity(), 0));
	}

	/** The first block with collision that the segment enters, with the face it enters through. */
	private BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
		double length = to.subtract(from).length();
		int steps = Math.max(1, Mth.ceil(length / 0.05));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.add(to.subtract(from).scale((double) i / steps));
			BlockPos pos = BlockPos.containing(p);
			if (pos.equals(last))
				continue;
			last = pos;
			if (level().getBlockState(pos).blocksMotion()) {
				Optional<Vec3> hit = new AABB(pos).clip(from, to);
				Vec3 at = hit.orElse(p);
				return new BlockHitResult(at, faceOf(pos, at, to.subtract(from)), pos, false);
			}
		}
		return null;
	}

	private static Direction faceOf(BlockPos pos, Vec3 at, Vec3 motion) {
		double[] d = {at.x - pos.getX(), at.y - pos.getY(), at.z - pos.getZ()};
		Direction[] low = {Direction.WEST, Direction.DOWN, Direction.NORTH}, high = {Direction.EAST, Direction.UP, Direction.SOUTH};
		for (int i = 0; i < 3; i++) {
			if (d[i] < 1.0E-6)
				return low[i];
			if (d[i] > 1 - 1.0E-6)
				return high[i];
		}
		return Direction.getNearest(-motion.x, -motion.y, -motion.z);
	}

	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : level().getEntities(this, getBoundingBox().expandTowards(to.subtract(from)).inflate(1.0), this::canHitEntity)) {
			Optional<Vec3> hit = e.getBoundingBox().inflate(0.3).clip(from, to);
			if (hit.isPresent() && from.distanceToSqr(hit.get()) < bestDist) {
				bestDist = from.distanceToSqr(hit.get());
				best = e;
			}
		}
		return best == null ? null : new EntityHitResult(best);
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		// Minecraft adds a random bonus to this damage for critical arrows; this stub has no
		// critical arrows.
		int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0.0, Integer.MAX_VALUE));
		Entity owner = getOwner();
		if (target.hurt(damageSources().arrow(this, owner == null ? this : owner), damage)) {
			playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F / (random.nextFloat() * 0.2F + 0.9F));
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			setYRot(getYRot() + 180.0F);
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 motion = getDeltaMovement();
		Vec3 back = motion.normalize().scale(0.05);
		setPos(result.getLocation().subtract(back));
		setDeltaMovement(Vec3.ZERO);
		playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F / (random.nextFloat() * 0.2F + 0.9F));
		inGround = true;
	}
}
