// Stand-in for Minecraft's Entity: position, rotation, motion, box, fire, air, persistent data, removal.
package net.minecraft.world.entity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected final RandomSource random = RandomSource.create();
	private Vec3 position = Vec3.ZERO;
	private BlockPos blockPosition = BlockPos.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	public double xo;
	public double yo;
	public double zo;
	private AABB bb;
	private EntityDimensions dimensions;
	public int tickCount;
	protected boolean onGround;
	public boolean horizontalCollision;
	public boolean isInPowderSnow;
	private float walkDist;
	private float nextStep = 1.0F;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private int ticksFrozen;
	private int airSupply;
	private int remainingFireTicks;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.airSupply = getMaxAirSupply();
		setPos(0, 0, 0);
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public RandomSource getRandom() {
		return random;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public Component getName() {
		return Component.translatable(type.getDescriptionId());
	}

	// ---- ticking

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		xo = getX();
		yo = getY();
		zo = getZ();
		xRotO = xRot;
		yRotO = yRot;
		// Unlike the game's baseTick, water and rain never put the fire out here, and portal, lava
		// and freezing handling are absent.
		if (remainingFireTicks > 0) {
			if (fireImmune()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					hurt(damageSources().onFire(), 1.0F);
				remainingFireTicks--;
			}
		}
		if (getY() < level.getMinBuildHeight() - 64)
			onBelowWorld();
	}

	protected void onBelowWorld() {
		discard();
	}

	// ---- position and rotation

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return blockPosition;
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(position.x, position.y - 0.2, position.z);
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		blockPosition = BlockPos.containing(x, y, z);
		bb = makeBoundingBox();
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		xo = x;
		yo = y;
		zo = z;
		yRotO = yRot;
		xRotO = xRot;
	}

	public void moveTo(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Mth.clamp(xRot % 360.0F, -90.0F, 90.0F);
	}

	public Vec3 getLookAngle() {
		return calculateViewVector(getXRot(), getYRot());
	}

	public Vec3 getViewVector(float partialTick) {
		// partialTick is ignored here, whereas the game interpolates pitch and yaw between the
		// previous and current tick.
		return calculateViewVector(getXRot(), getYRot());
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		float pitch = xRot * Mth.DEG_TO_RAD;
		float yaw = -yRot * Mth.DEG_TO_RAD;
		float cp = Mth.cos(pitch);
		return new Vec3(Mth.sin(yaw) * cp, -Mth.sin(pitch), Mth.cos(yaw) * cp);
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(x, y, z);
	}

	public double distanceToSqr(Entity other) {
		return position.distanceToSqr(other.position);
	}

	public double distanceToSqr(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	// ---- size

	public AABB getBoundingBox() {
		return bb;
	}

	protected AABB makeBoundingBox() {
		return dimensions.makeBoundingBox(position);
	}

	public Pose getPose() {
		// Always standing in this stub; the game reads the pose from synced entity data, so
		// crouching, swimming or sleeping sizes never apply here.
		return Pose.STANDING;
	}

	public EntityDimensions getDimensions(Pose pose) {
		return type.getDimensions();
	}

	public void refreshDimensions() {
		dimensions = getDimensions(getPose());
		bb = makeBoundingBox();
	}

	public float getBbWidth() {
		return dimensions.width();
	}

	public float getBbHeight() {
		return dimensions.height();
	}

	public float getEyeHeight() {
		return dimensions.eyeHeight();
	}

	public double getEyeY() {
		return position.y + getEyeHeight();
	}

	// ---- motion

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	protected double getDefaultGravity() {
		return 0.0;
	}

	public final double getGravity() {
		return getDefaultGravity();
	}

	public float maxUpStep() {
		return 0.0F;
	}

	/**
	 * Moves by the offset, stopping at blocks with collision and stepping up to maxUpStep(); then reacts to the
	 * blocks touched: stepOn for the block under an entity on the ground, fire, powder snow, step sounds.
	 */
	public void move(MoverType moverType, Vec3 movement) {
		// This stub keeps no fall distance and deals no fall damage, and ignores block speed and
		// jump factors, sneaking at edges and the stuck-in-block slowdown that the game's move
		// applies.
		Vec3 allowed = collide(movement);
		setPos(getX() + allowed.x, getY() + allowed.y, getZ() + allowed.z);
		boolean blockedX = Math.abs(movement.x - allowed.x) > 1.0E-5, blockedZ = Math.abs(movement.z - allowed.z) > 1.0E-5;
		boolean blockedY = Math.abs(movement.y - allowed.y) > 1.0E-5;
		horizontalCollision = blockedX || blockedZ;
		onGround = blockedY && movement.y < 0;
		if (horizontalCollision || blockedY)
			setDeltaMovement(blockedX ? 0 : deltaMovement.x, blockedY ? 0 : deltaMovement.y, blockedZ ? 0 : deltaMovement.z);
		BlockState inside = level.getBlockState(blockPosition);
		isInPowderSnow = inside.is(Blocks.POWDER_SNOW);
		if (inside.is(Blocks.FIRE)) {
			if (!fireImmune())
				igniteForSeconds(8.0F);
			hurt(damageSources().inFire(), 1.0F);
		}
		BlockPos on = getOnPos();
		BlockState below = level.getBlockState(on);
		if (onGround) {
			below.getBlock().stepOn(level, on, below, this);
			walkDist += (float) Math.sqrt(allowed.x * allowed.x + allowed.z * allowed.z) * 0.6F;
			if (walkDist > nextStep && !below.isAir()) {
				nextStep = walkDist + 1.0F;
				playStepSound(on, below);
			}
		}
	}

	private Vec3 collide(Vec3 v) {
		float step = maxUpStep();
		AABB box = getBoundingBox();
		// Only block shapes are gathered; the game also collides with solid entities such as boats
		// and with the world border.
		List<AABB> obstacles = level.getBlockCollisions(this, box.expandTowards(v).expandTowards(0, step, 0).inflate(1.0E-7));
		double dy = collideAxis(1, box, v.y, obstacles);
		AABB b = box.move(0, dy, 0);
		// X is always clipped before Z, while the game clips the larger horizontal component
		// first, so sliding around corners can differ.
		double dx = collideAxis(0, b, v.x, obstacles);
		double dz = collideAxis(2, b.move(dx, 0, 0), v.z, obstacles);
		boolean grounded = onGround || v.y < 0 && dy != v.y;
		if (step > 0 && grounded && (dx != v.x || dz != v.z)) {
			double sy = collideAxis(1, box, step, obstacles);
			AABB s = box.move(0, sy, 0);
			double sx = collideAxis(0, s, v.x, obstacles);
			s = s.move(sx, 0, 0);
			double sz = collideAxis(2, s, v.z, obstacles);
			double down = collideAxis(1, s.move(0, 0, sz), -sy + Math.min(v.y, 0), obstacles);
			if (sx * sx + sz * sz > dx * dx + dz * dz + 1.0E-7)
				return new Vec3(sx, sy + down, sz);
		}
		return new Vec3(dx, dy, dz);
	}

	private static double collideAxis(int axis, AABB box, double d, List<AABB> obstacles) {
		for (AABB o : obstacles) {
			boolean overlapX = box.maxX > o.minX && box.minX < o.maxX, overlapY = box.maxY > o.minY && box.minY < o.maxY, overlapZ = box.maxZ > o.minZ && box.minZ < o.maxZ;
			if (axis == 0 && overlapY && overlapZ)
				d = clip(d, box.minX, box.maxX, o.minX, o.maxX);
			else if (axis == 1 && overlapX && overlapZ)
				d = clip(d, box.minY, box.maxY, o.minY, o.maxY);
			else if (axis == 2 && overlapX && overlapY)
				d = clip(d, box.minZ, box.maxZ, o.minZ, o.maxZ);
		}
		return d;
	}

	private static double clip(double d, double min, double max, double oMin, double oMax) {
		if (d > 0 && oMin >= max - 1.0E-7)
			return Math.min(d, oMin - max);
		if (d < 0 && oMax <= min + 1.0E-7)
			return Math.max(d, oMax - min);
		return d;
	}

	protected void playStepSound(BlockPos pos, BlockState state) {
		SoundType soundType = state.getSoundType();
		playSound(soundType.getStepSound(), soundType.getVolume() * 0.15F, soundType.getPitch());
	}

	// ---- fluids, air, freezing, fire

	public boolean isInWater() {
		// Only a plain water block at the feet counts, unlike the game, which measures fluid
		// height and counts waterlogged blocks.
		return level.getBlockState(blockPosition).is(Blocks.WATER);
	}

	public boolean isUnderWater() {
		// Likewise only a water block at eye level counts, with no check of the fluid surface
		// height.
		return level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Blocks.WATER);
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public int getTicksRequiredToFreeze() {
		return 140;
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0 && !fireImmune();
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20.0F));
	}

	// ---- sounds, damage, interaction

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean isSpectator() {
		return false;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- life and removal

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), type, id, getX(), getY(), getZ());
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
