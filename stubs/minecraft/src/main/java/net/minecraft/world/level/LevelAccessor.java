// Stand-in for Minecraft's LevelAccessor: what procedures read and change through a level they got as a parameter.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean removeBlock(BlockPos pos, boolean isMoving);

	boolean destroyBlock(BlockPos pos, boolean dropBlock);

	BlockEntity getBlockEntity(BlockPos pos);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		// Accepts every entity here, while Minecraft's two-argument form leaves out spectators.
		return getEntitiesOfClass(type, area, e -> true);
	}

	List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter);

	default List<Entity> getEntities(Entity except, AABB area) {
		// Accepts every entity here, while Minecraft also leaves out spectators.
		return getEntities(except, area, e -> true);
	}

	List<? extends Player> players();

	boolean addFreshEntity(Entity entity);

	RandomSource getRandom();

	boolean isClientSide();

	LevelData getLevelData();

	Holder<Biome> getBiome(BlockPos pos);

	boolean canSeeSky(BlockPos pos);

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	int getMaxLocalRawBrightness(BlockPos pos);

	void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void scheduleTick(BlockPos pos, Block block, int delay);

	@SuppressWarnings("unchecked")
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.registry());
		// Looks only in built-in registries, while Minecraft resolves data-driven registries such
		// as biomes through the level's registry access.
		return registry.getHolderOrThrow(key);
	}
}
