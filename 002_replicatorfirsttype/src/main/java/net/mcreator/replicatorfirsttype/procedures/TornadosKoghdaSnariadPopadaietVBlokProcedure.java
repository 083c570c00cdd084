/*
 * Produces a burst effect at a point. Every entity within a 6-block cube centred on (x, y, z) gets
 * a random push, six sonic-boom particles appear scattered around the point one block up, and the
 * wind-burst sound plays five times with different volumes and pitches. The single static method
 * keeps no state between calls. Particles are sent only through a server level, while each sound
 * call branches on whether the level is client-side or server-side.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TornadosKoghdaSnariadPopadaietVBlokProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {

		// Sorting by squared distance to the point puts the nearest entities first; each push is
		// independent, so the order only decides which entity is pushed first.
		Comparator<Entity> comparator = Comparator.comparingDouble(entity -> entity.distanceToSqr(new Vec3(x, y, z)));
		// The box starts with zero size at the point, and inflate(3) widens it by 3 in every
		// direction, giving a 6x6x6 cube; the filter accepts every entity type found there.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(6 / 2d), e -> true).stream().sorted(comparator)
				.toList()) {
			// A new RandomSource is created for each component. Mth.nextInt includes both bounds,
			// so horizontal values are -2 to 2 and vertical values are 1 or 2, always upward. push
			// adds to the entity's current motion rather than replacing it.
			entityiterator.push(Mth.nextInt(RandomSource.create(), -2, 2), Mth.nextInt(RandomSource.create(), 1, 2), Mth.nextInt(RandomSource.create(), -2, 2));
		}
		// Each particle is offset by a random -1.5 to 1.5 on x and z and sits at y + 1, with count
		// 1, zero spread and speed 0.4; a non-server level skips all six.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SONIC_BOOM, x + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), y + 1, z + Mth.nextDouble(RandomSource.create(), -3 / 2d, 3 / 2d), 1, 0, 0, 0,
					0.4);
		{
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// BlockPos.containing floors the coordinates. On the server, a null player
					// sends the sound to nearby players; on the client, playLocalSound plays it
					// only locally, and false means no distance delay.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
		{
			// The remaining sounds play at y + 1; the last three drop the volume to 1, and the
			// final two halve the pitch to 0.5, layering a deeper tone.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 0.5f);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 0.5f,
							false);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 0.5f);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.wind_charge.wind_burst")), SoundSource.NEUTRAL, 1, 0.5f,
							false);
				}
			}
		}
	}
}
