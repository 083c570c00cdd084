/*
 * Runs one tick of a replicator slime's life, keeping its clocks and counters in the entity's
 * persistent data and reading its genes from custom attributes. Each call advances a reproduction
 * timer and a lifespan timer, turns sky exposure into SOLARENERGY points through a fractional
 * counter, and spawns a new slime when time and energy allow. Gene attributes I, J, C and K then
 * set max health, speed, protective effects, an extra daylight drain and the 'un' rate. Last, an
 * infection state machine stored as 'vir', 'virs' and 'uv' grows or shrinks the infection load,
 * may kill the host and spreads to nearby slimes.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReplicatorSlimePriObnovlieniiTikaSushchnostiProcedure {
	/**
	 * Expects one call per tick with the entity's own position; the 're', 'dead', 'path' and
	 * 'solar_energy' timers count calls, so a different call rate changes every duration below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Dead entities are skipped entirely, so no counter advances after death.
		if (entity.isAlive()) {
			// 're' counts ticks toward the next reproduction and is reset once a split happens;
			// 'dead' counts total ticks lived and is never reset here.
			entity.getPersistentData().putDouble("re", (entity.getPersistentData().getDoubleOr("re", 0)) + 1);
			entity.getPersistentData().putDouble("dead", (entity.getPersistentData().getDoubleOr("dead", 0)) + 1);
			// Reproduce once enough time has passed and enough solar energy is stored
			if (entity.getPersistentData().getDoubleOr("re", 0) >= 6000 && (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(MobEffects.SLOWNESS) ? _livingEntity.getEffect(MobEffects.SLOWNESS).getAmplifier() : 0) < 20
					&& (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) >= 20) {
				// Reproduction costs 15 points, so a slime at 22 drops to 7 and must collect back
				// up to 20 before the next split; the new base is computed from the current total
				// value.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
							? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
							: 0) - 15);
				// Resetting here means the next split needs another 6000 ticks, about five minutes
				// at 20 ticks per second.
				entity.getPersistentData().putDouble("re", 0);
				if (world instanceof ServerLevel _level) {
					// The child appears at the parent's block position, and only its yaw is
					// randomised here.
					Entity entityToSpawn = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// Because 'dead' rises by exactly 1 per call, equality is enough: the slime dies on
			// its 20000th living tick, about 16.7 minutes at 20 ticks per second.
			if (entity.getPersistentData().getDoubleOr("dead", 0) == 20000 && entity instanceof LivingEntity _entity) {
				_entity.setHealth(0);
			}
			// J at exactly 1 grants Fire Resistance at amplifier 1 for 60 ticks with no particles;
			// reapplying it every tick keeps it from running out while J stays 1.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0) == 1 && entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 1, false, false));
			}
			// C at exactly 1 likewise keeps Slow Falling active; C also raises contagiousness.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue() : 0) == 1 && entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
			}
			// At zero energy the slime gets Slowness with amplifier 20, which also blocks
			// reproduction because that check needs an amplifier under 20.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 20, false, true));
				// Each tick spent at zero schedules a task that, 400 ticks later and only if
				// energy is still zero, adds 10 to the 'solar_energy' counter.
				ReplicatorFirstTypeMod.queueServerWork(400, () -> {
					if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) == 0)
						entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) + 10);
				});
			}
			// Daylight needs both an open sky above the position and a bright world; if either is
			// missing the tick counts as darkness.
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && world instanceof Level _lvl && _lvl.isBrightOutside()) {
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) + 1);
			} else {
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) - 1);
			}
			// At +1 per tick, 45 ticks of daylight add 1 energy, and at -1 per tick, 200 ticks of
			// darkness remove 1. Fractional drains from K step past these values, so reaching or
			// passing a threshold counts.
			if (entity.getPersistentData().getDoubleOr("solar_energy", 0) >= 45) {
				// The counter restarts at 0 rather than keeping the overshoot, so any excess past
				// 45 is lost.
				entity.getPersistentData().putDouble("solar_energy", 0);
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) + 1);
			}
			// Darkness works the same way: reaching -200 costs one point and the counter returns
			// to 0.
			if (entity.getPersistentData().getDoubleOr("solar_energy", 0) <= -200) {
				entity.getPersistentData().putDouble("solar_energy", 0);
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) - 1);
			}
			// Without sky access, wander around a little to look for it
			if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) < 55) {
				// 'path' counts ticks spent without sky while energy is under 55; it keeps its
				// value if the slime leaves that state.
				entity.getPersistentData().putDouble("path", (entity.getPersistentData().getDoubleOr("path", 0)) + 1);
				// Every 15th such tick the slime walks to a random nearby spot, -2 to 2 blocks in
				// x and z and 0 to 1 upward with bounds inclusive, at speed factor 1, and the
				// counter restarts.
				if (entity.getPersistentData().getDoubleOr("path", 0) == 15) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((x + Mth.nextInt(RandomSource.create(), -2, 2)),
								(y + Mth.nextInt(RandomSource.create(), 0, 1)),
								(z + Mth.nextInt(RandomSource.create(), -2, 2)), 1);
					entity.getPersistentData().putDouble("path", 0);
				}
			}
			// Max health is a downward parabola in I: I=0 gives 295/99 ≈ 2.98, I=1 gives 792/99 =
			// 8 and I=10 gives 3465/99 = 35, peaking near 36.7 around I=12.9. It is rewritten
			// every tick, so it follows changes to I.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue((-20 * Math
						.pow((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0), 2)
						+ 517 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0) + 295) / 99);
			// Speed falls by 0.1 for every tenfold rise in I: I=1 gives 0.2 and I=10 gives 0.1. log10
			// needs I above 0, so at I=0 or below the speed is left as it is.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
					&& _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() > 0)
				_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue(0.2 - 0.1 * Math.log10((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0)));
			// Contagiousness derived from the gene attributes
			entity.getPersistentData().putDouble("cont", (3
					+ ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.B).getBaseValue() : 0)
							+ 1.5 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.C).getBaseValue() : 0)
							+ 3 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.E).getBaseValue() : 0)
							+ Math.pow((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.J).getBaseValue() : 0), 2))
					- ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.H).getBaseValue() : 0)
							+ (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.D).getBaseValue() : 0)
							+ 1.5 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.F).getBaseValue() : 0)
							+ (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.A).getBaseValue() : 0))));
			// K from 1 to 3 drains extra 'solar_energy' in daylight on top of the +1 above: K=1
			// leaves a net +0.75 per tick, so a point takes 60 ticks instead of 45. The drain
			// lands after this tick's threshold checks, so it counts from the next tick.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 1) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && world instanceof Level _lvl && _lvl.isBrightOutside()) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) - 0.25);
				}
				// 'un' is the rate subtracted from infection growth below; when K is not 1, 2 or
				// 3, the last stored value, or 0 if none, is used.
				entity.getPersistentData().putDouble("un", 0.05);
			}
			// K=2 nets +0.5 per daylight tick, so a point takes 90 ticks.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 2) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && world instanceof Level _lvl && _lvl.isBrightOutside()) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) - 0.5);
				}
				entity.getPersistentData().putDouble("un", 0.085);
			}
			// K=3 nets +0.2 per daylight tick, 225 ticks per point, and its 'un' of 5 outweighs
			// any 'uv' below 5, so the infection load shrinks each tick.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 3) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && world instanceof Level _lvl && _lvl.isBrightOutside()) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDoubleOr("solar_energy", 0)) - 0.8);
				}
				entity.getPersistentData().putDouble("un", 5);
			}
			// A fresh infection ('vir' 1 with 'virs' exactly 0) starts with a load of 10. Because
			// this runs first, a load of exactly 0 is restarted rather than cleared; only a
			// negative load reaches the clearing branch.
			if (entity.getPersistentData().getDoubleOr("virs", 0) == 0 && entity.getPersistentData().getDoubleOr("vir", 0) == 1) {
				entity.getPersistentData().putDouble("virs", 10);
			}
			// Rechecked because setHealth(0) above may have killed the slime this tick, and a dead
			// slime must not run or spread its infection.
			if (entity.isAlive()) {
				// While the load is between 0 and 100 it moves by ('uv' - 'un') / 2.8 per tick:
				// with 'uv' 1.5 and 'un' 0.085 it gains about 0.505, so going from 10 to 100 takes
				// about 178 ticks.
				if (entity.getPersistentData().getDoubleOr("vir", 0) == 1 && entity.getPersistentData().getDoubleOr("virs", 0) > 0 && entity.getPersistentData().getDoubleOr("virs", 0) < 100) {
					entity.getPersistentData()
							.putDouble("virs", (entity.getPersistentData().getDoubleOr("virs", 0)) + ((entity.getPersistentData().getDoubleOr("uv", 0)) - (entity.getPersistentData().getDoubleOr("un", 0))) / 2.8);
					// Each tick the host dies with probability 'uv'/1500, 0.1% at 'uv' 1.5; the
					// 9999 damage is far above the roughly 36.7 max health the formula above can
					// give.
					if (Math.random() < (entity.getPersistentData().getDoubleOr("uv", 0)) / 1500) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.GLOW, x, y, z, 1, 0, 1, 0, 0.5);
						world.addParticle(ParticleTypes.GLOW, (x), (y), (z), 0, 1, 0);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 9999);
					}
				} else if (entity.getPersistentData().getDoubleOr("vir", 0) == 1 && entity.getPersistentData().getDoubleOr("virs", 0) >= 100) {
					// Once the load reaches 100 it stops changing, the death chance rises to
					// 'uv'/900 and the slime starts infecting neighbours.
					if (Math.random() < (entity.getPersistentData().getDoubleOr("uv", 0)) / 900) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.GLOW, x, y, z, 1, 0, 1, 0, 0.5);
						world.addParticle(ParticleTypes.GLOW, (x), (y), (z), 0, 1, 0);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 9999);
					}
					// Spread the infection to nearby uninfected replicator slimes
					Vec3 _center = new Vec3(x, y, z);
					// inflate(2) on a zero-size box gives a 4×4×4 block cube centred on the slime;
					// sorting by distance means nearer entities are tried first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only other replicator slimes that are not yet infected can catch it.
						if (entityiterator != entity && entityiterator.getPersistentData().getDoubleOr("vir", 0) == 0 && entityiterator instanceof ReplicatorSlimeEntity) {
							// The chance uses the neighbour's own 'cont', 3 + (B + 1.5C + 3E + J²)
							// − (H + D + 1.5F + A) from base values: with all genes at 0, cont is
							// 3 and the chance is 3/4000 = 0.075% per tick per neighbour.
							if (Math.random() < (entityiterator.getPersistentData().getDoubleOr("cont", 0)) / 4000) {
								entityiterator.getPersistentData().putDouble("vir", 1);
								// The new infection copies 'uv' exactly, except in 12% of cases
								// where it is scaled by a random factor from 0.8 to 1.2; its
								// 'virs' stays 0 until its own tick sets it to 10.
								if (Math.random() < 0.12)
									entityiterator.getPersistentData()
											.putDouble("uv", (entity.getPersistentData().getDoubleOr("uv", 0)) * Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
								else
									entityiterator.getPersistentData().putDouble("uv", entity.getPersistentData().getDoubleOr("uv", 0));
							}
						}
					}
				} else if (entity.getPersistentData().getDoubleOr("vir", 0) == 1 && entity.getPersistentData().getDoubleOr("virs", 0) <= 0) {
					// A load that fell below zero ends the infection and clears all three values,
					// so the slime can be infected again.
					entity.getPersistentData().putDouble("vir", 0);
					entity.getPersistentData().putDouble("virs", 0);
					entity.getPersistentData().putDouble("uv", 0);
				}
			}
		}
	}
}
