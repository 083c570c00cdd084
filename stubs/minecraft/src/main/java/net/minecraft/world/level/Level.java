// Stand-in for Minecraft's Level: entities, block states (air by default), block entities, weather, biome, and public records of what was sent in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Holds blocks, block entities and entities in plain in-memory maps and lists with no chunks, and
 * appends sounds, particles and explosions to public lists instead of sending them to players.
 */
public abstract class Level implements LevelAccessor {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	private int highestBlockY = Integer.MIN_VALUE;
	private boolean day = true;
	private boolean raining;
	private ResourceKey<Biome> biome = Biomes.PLAINS;
	protected long gameTime;

	/** Stand-in records: what the code sent in this level, in order. */
	public final List<SoundRecord> sounds = new ArrayList<>();
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<ExplosionRecord> explosions = new ArrayList<>();
	public final List<Component> messages = new ArrayList<>();

	public record SoundRecord(ResourceLocation sound, Vec3 pos, SoundSource source, float volume, float pitch) {
	}

	public record ParticleRecord(ParticleOptions type, Vec3 pos, int count) {
	}

	public record ExplosionRecord(Entity source, Vec3 pos, float radius, ExplosionInteraction interaction) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}

	private final LevelData levelData = () -> raining;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	// ---- stand-in setters

	public void setDay(boolean day) {
		this.day = day;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public void setBiome(ResourceKey<Biome> biome) {
		this.biome = biome;
	}

	// ---- time, weather, light, biome

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public long getGameTime() {
		return gameTime;
	}

	public boolean isDay() {
		return day;
	}

	public boolean isBrightOutside() {
		return day;
	}

	public boolean isRaining() {
		return raining;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return BuiltInRegistries.BIOME.getHolderOrThrow(biome);
	}

	/**
	 * Fixed at -64 here, while Minecraft reads the lowest build height from the dimension type.
	 */
	public int getMinBuildHeight() {
		return -64;
	}

	@Override
	public boolean canSeeSky(BlockPos pos) {
		// Scans the column above up to the highest Y ever set and treats any block with collision
		// as cover, while Minecraft checks sky light, so glass, for example, does not hide the sky
		// there.
		for (int y = pos.getY() + 1; y <= highestBlockY; y++)
			if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).blocksMotion())
				return false;
		return true;
	}

	/** Water does not block the sky here; any block with collision above does. */
	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return canSeeSky(pos);
	}

	/** Sky light only: 15 by day (12 in rain), 4 at night, 0 under a block with collision. */
	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		if (!canSeeSky(pos))
			return 0;
		return !day ? 4 : raining ? 12 : 15;
	}

	// ---- blocks

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blockStates.get(pos);
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blockStates.remove(pos);
		else
			blockStates.put(pos, state);
		highestBlockY = Math.max(highestBlockY, pos.getY());
		BlockEntity oldEntity = blockEntities.get(pos);
		if (oldEntity != null && old.getBlock() != state.getBlock()) {
			oldEntity.setRemoved();
			blockEntities.remove(pos);
		}
		old.onRemove(this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null)
				setBlockEntity(blockEntity);
		}
		state.onPlace(this, pos, old, false);
		return true;
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// Always sets air here, while Minecraft leaves behind the fluid the position held, such as
		// water.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		return destroyBlock(pos, dropBlock, null);
	}

	/**
	 * dropBlock and entity are ignored, so there are no drops, break particles or sound, unlike
	 * Minecraft.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}

	/** The boxes of the blocks with collision that touch the area. */
	public List<AABB> getBlockCollisions(Entity entity, AABB area) {
		List<AABB> boxes = new ArrayList<>();
		// Every block with collision counts as a full cube here, while Minecraft uses each block's
		// own shape, such as a slab's half-height box.
		for (int x = Mth.floor(area.minX); x <= Mth.floor(area.maxX); x++)
			for (int y = Mth.floor(area.minY); y <= Mth.floor(area.maxY); y++)
				for (int z = Mth.floor(area.minZ); z <= Mth.floor(area.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					if (getBlockState(pos).blocksMotion())
						boxes.add(new AABB(pos));
				}
		return boxes;
	}

	// ---- entities

	public Iterable<Entity> getAllEntities() {
		return entities;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.contains(entity))
			return false;
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(e))
				found.add(e);
		return found;
	}

	@Override
	public List<? extends Player> players() {
		return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
	}

	// ---- sounds, particles, explosions

	@Override
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundRecord(sound == null ? null : sound.getLocation(), new Vec3(x, y, z), source, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playSound(null, x, y, z, sound, source, volume, pitch);
	}

	public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new ParticleRecord(particle, new Vec3(x, y, z), 1));
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	/**
	 * Records the explosion, hurts living entities within twice the radius (vanilla's falloff, no cover), and,
	 * unless the interaction is NONE, clears the blocks within the radius.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Vec3 center = new Vec3(x, y, z);
		explosions.add(new ExplosionRecord(source, center, radius, interaction));
		double reach = radius * 2.0;
		for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, AABB.ofSize(center, reach * 2, reach * 2, reach * 2))) {
			double dist = Math.sqrt(e.distanceToSqr(center)) / reach;
			if (dist <= 1.0) {
				double impact = 1.0 - dist;
				e.hurt(damageSources.explosion(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			}
		}
		// Clears every stored block whose centre lies within the radius, whatever its blast
		// resistance, and nothing drops, unlike Minecraft's ray-based explosion.
		if (interaction != ExplosionInteraction.NONE)
			for (BlockPos pos : new ArrayList<>(blockStates.keySet()))
				if (pos.getCenter().distanceToSqr(center) <= radius * radius)
					setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
}
