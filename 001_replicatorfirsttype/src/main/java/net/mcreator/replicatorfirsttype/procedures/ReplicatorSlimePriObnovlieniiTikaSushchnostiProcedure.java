/*
 * Runs the replicator slime's per-call upkeep for one entity, driven entirely by its custom
 * attributes and the number keys in its persistent data. Counters advance each call and trigger a
 * spawned copy, a forced death, or conversion into a mushroom replicator. The "solar_energy"
 * counter is fed by daylight sky exposure and delayed bonuses, and is converted into the
 * SOLARENERGY attribute. Max health and speed are rebuilt from I. A vir/virs/uv state in
 * persistent data can kill the slime, spread to nearby slimes or clear itself.
 * findEntityInWorldRange supports the conversion step.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick update for the replicator slime. Counters and energy live in persistent data as
 * doubles. The solar charge, which K drains in fractions, converts once it reaches or passes a
 * threshold.
 */
public class ReplicatorSlimePriObnovlieniiTikaSushchnostiProcedure {

	/**
	 * Does nothing for a null entity, and all updates are gated on isAlive. Each attribute is read
	 * through a pattern that yields 0 when the entity is not living or lacks the attribute.
	 * Missing persistent keys read as 0. Copies are spawned only on a ServerLevel, and effects are
	 * added only server side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			// "re" is reset only when a copy spawns. "dead" is never reset here, so it counts up
			// once per call for the whole life of the entity.
			entity.getPersistentData().putDouble("re", (entity.getPersistentData().getDouble("re") + 1));
			entity.getPersistentData().putDouble("dead", (entity.getPersistentData().getDouble("dead") + 1));
			// Three conditions must hold: re is at least 6000, the slowness amplifier is below 20
			// (it reads 0 with no slowness), and SOLARENERGY is at least 20. The amplifier-20
			// slowness given at zero SOLARENERGY therefore blocks copying. If energy is short, re
			// keeps climbing past 6000, and a copy spawns on the first call where the other two
			// conditions hold.
			if (entity.getPersistentData().getDouble("re") >= 6000 && ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)) ? _livEnt.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier() : 0) < 20
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) >= 20) {
				// Spends 15 SOLARENERGY by setting the base to the current value minus 15. For
				// example, 22 becomes 7.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(ReplicatorFirstTypeModAttributes.SOLARENERGY);
					if (_livEntAttrInstance != null)
						_livEntAttrInstance.setBaseValue((
								(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) - 15);
				}
				entity.getPersistentData().putDouble("re", 0);
				// spawn may return null, so the yaw is only randomised when an entity was actually
				// created.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// Exact equality works because "dead" starts at 0 and rises by exactly 1 per call, so
			// it lands on 20000.
			if (entity.getPersistentData().getDouble("dead") == 20000) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(0.0f);
			}
			// These effects last 60 ticks and are re-added on every call while the attribute
			// matches. They hold continuously and run out within 60 ticks after the value changes.
			// Passing false for visibility hides their particles.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 1, false, false));
			}
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue() : 0) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
			}
			// M values 1, 2 and 3 give slowness amplifiers 0, 1 and 2 (M minus 1). None of these
			// reaches the amplifier of 20 that blocks copying.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0, false, false));
			}
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0) == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1, false, false));
			}
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0) == 3) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 2, false, false));
			}
			// at level 4 the slime turns into a mushroom replicator
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0) == 4) {
				// Lowering M to 3 first means the next call no longer sees 4, so only one mushroom
				// replicator is spawned during the 3-unit delay before death.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(ReplicatorFirstTypeModAttributes.M);
					if (_livEntAttrInstance != null)
						_livEntAttrInstance.setBaseValue(3);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				// On the server, the null player makes the sound play for everyone nearby. On the
				// client it plays only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("replicator_first_type:ecolition")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("replicator_first_type:ecolition")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Searches a 1×1×1 box centred on the slime's position. The helper then picks the
				// nearest match, which can be the entity spawned just above, and sets its GROWING
				// base to 1.
				if (!world.getEntitiesOfClass(MushroomReplicatorEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
					if (findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GROWING)) {
						AttributeInstance _livEntAttrInstance = _livEnt.getAttributes().getInstance(ReplicatorFirstTypeModAttributes.GROWING);
						if (_livEntAttrInstance != null)
							_livEntAttrInstance.setBaseValue(1);
					}
				}
				// Death is handed to queueServerWork with a delay of 3. The lambda keeps the
				// entity reference and zeroes its health when the work runs.
				ReplicatorFirstTypeMod.queueServerWork(3, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(0.0f);
				});
			}
			// At exactly 0 SOLARENERGY, a visible amplifier-20 slowness is applied, which also
			// blocks copying. A delayed task is queued with delay 400−100·M, for example 400 at
			// M=0 and 200 at M=2. When it runs, if SOLARENERGY is still 0, it adds 10·M+8 to
			// "solar_energy" (28 at M=2). One task is queued per call while the value stays 0. M
			// is read at queue time for the delay and at run time for the amount.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) == 0) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 20, false, true));
				ReplicatorFirstTypeMod.queueServerWork((int) (400 - 100 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0)), () -> {
					if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) == 0) {
						entity.getPersistentData().putDouble("solar_energy",
								(entity.getPersistentData().getDouble("solar_energy") + 10 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0) + 8));
					}
				});
			}
			// Gains 1 only when both the sky check and isDay hold. At night, indoors or on a
			// non-Level accessor, the counter loses 1.
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (world instanceof Level _lvl ? _lvl.isDay() : false)) {
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") + 1));
			} else {
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - 1));
			}
			// Reaching 45+15*M converts the stored charge into +1 SOLARENERGY and subtracts the
			// threshold, so the counter keeps only what went past it. The fractional K drains below
			// move the counter off whole numbers, so it can step past the value without landing on it.
			if (entity.getPersistentData().getDouble("solar_energy") >= (45 + 15 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0))) {
				// Example at M=1: the threshold is 60, so a counter of 60.5 becomes 0.5 and
				// SOLARENERGY rises by 1. Only one conversion happens per call. A counter far
				// above the threshold, such as after the delayed bonus, converts over several
				// calls.
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - (45 + 15 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0))));
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(ReplicatorFirstTypeModAttributes.SOLARENERGY);
					if (_livEntAttrInstance != null)
						_livEntAttrInstance.setBaseValue((
								(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) + 1);
				}
			}
			// Reaching -200+30*M converts the deficit into -1 SOLARENERGY and adds the threshold
			// back. For example, at M=2 the threshold is -140. Nothing here stops SOLARENERGY from
			// going below 0.
			if (entity.getPersistentData().getDouble("solar_energy") <= (-200 + 30 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0))) {
				// Subtracting a negative threshold adds it back. At M=2, a counter of −140.25
				// becomes −0.25.
				entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - (-200 + 30 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0))));
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(ReplicatorFirstTypeModAttributes.SOLARENERGY);
					if (_livEntAttrInstance != null)
						_livEntAttrInstance.setBaseValue((
								(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) - 1);
				}
			}
			// While the slime has no sky view and SOLARENERGY is below 55, "path" counts up. On
			// every 15th such call it navigates to a random point within ±2 blocks in x and z and
			// 0 or 1 block up, then resets. The counter pauses while the condition fails.
			if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0) < 55) {
				entity.getPersistentData().putDouble("path", (entity.getPersistentData().getDouble("path") + 1));
				if (entity.getPersistentData().getDouble("path") == 15) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((x + Mth.nextInt(RandomSource.create(), -2, 2)), (y + Mth.nextInt(RandomSource.create(), 0, 1)), (z + Mth.nextInt(RandomSource.create(), -2, 2)), 1);
					entity.getPersistentData().putDouble("path", 0);
				}
			}
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) {
				AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(Attributes.MAX_HEALTH);
				if (_livEntAttrInstance != null)
					_livEntAttrInstance.setBaseValue(((-20 * Math.pow((
							(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0), 2)
							+ 517 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0) + 295)
							/ 99
					));
			}
			// Speed = 0.2 - 0.1*log10(I). I=1 gives 0.2 and I=10 gives 0.1. log10 needs I above 0, so
			// at I=0 or below the speed is left as it is.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) && _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
					&& _entity.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() > 0) {
				AttributeInstance _livEntAttrInstance = _entity.getAttributes().getInstance(Attributes.MOVEMENT_SPEED);
				if (_livEntAttrInstance != null)
					_livEntAttrInstance.setBaseValue(0.2 - 0.1 * Math.log10((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0));
			}
			// cont = 3 + (B + 1.5·C + 3·E + J²) − (H + D + 1.5·F + A), using base values so
			// modifiers are ignored. All zeros give 3. B=1, J=2 and D=1 give 7. Other slimes read
			// this value as their chance of picking up vir, at cont/4000 per call.
			entity.getPersistentData()
					.putDouble(
							"cont", (3
									+ (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getBaseValue()
											: 0)
									+ 1.5 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getBaseValue() : 0) + 3
									* ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getBaseValue() : 0)
									+ Math.pow(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getBaseValue() : 0), 2))
									- (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getBaseValue() : 0)
									+ ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getBaseValue() : 0)
									+ 1.5 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getBaseValue() : 0)
									+ ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getBaseValue() : 0))));
			// In daylight with sky view, K values 1, 2 and 3 cut the +1 gain to a net +0.75, +0.5
			// or +0.2. They also set "un" to 0.05, 0.085 or 5. Other K values leave "un" as last
			// set. These drains run after the threshold checks, so they count toward the next
			// call's conversion.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 1) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (world instanceof Level _lvl1 ? _lvl1.isDay() : false)) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - 0.25));
				}
				entity.getPersistentData().putDouble("un", 0.05);
			}
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 2) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (world instanceof Level _lvl2 ? _lvl2.isDay() : false)) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - 0.5));
				}
				entity.getPersistentData().putDouble("un", 0.085);
			}
			if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0) == 3) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (world instanceof Level _lvl3 ? _lvl3.isDay() : false)) {
					entity.getPersistentData().putDouble("solar_energy", (entity.getPersistentData().getDouble("solar_energy") - 0.8));
				}
				entity.getPersistentData().putDouble("un", 5);
			}
			// A slime whose vir was just set to 1 by a neighbour still has virs 0. Seeding virs at
			// 10 here keeps the clearing branch, which needs virs ≤ 0, from resetting it at once.
			if (entity.getPersistentData().getDouble("virs") == 0 && entity.getPersistentData().getDouble("vir") == 1) {
				entity.getPersistentData().putDouble("virs", 10);
			}
			// Re-checked because the steps above, such as zeroing health at "dead" = 20000, can
			// kill the entity earlier in the same call.
			if (entity.isAlive()) {
				// While virs is between 0 and 100, it changes by (uv − un)/2.8 per call. With uv=1
				// and un=0.05 it gains about 0.339, so it climbs from 10 past 100 in about 266
				// calls. With un=5 (K=3) it loses about 1.43 and falls to 0 in 7 calls.
				if (entity.getPersistentData().getDouble("vir") == 1 && entity.getPersistentData().getDouble("virs") > 0 && entity.getPersistentData().getDouble("virs") < 100) {
					entity.getPersistentData().putDouble("virs",
							(entity.getPersistentData().getDouble("virs") + (entity.getPersistentData().getDouble("uv") - entity.getPersistentData().getDouble("un")) / 2.8));
					// Chance uv/1500 per call of particles, a sound and 9999 generic damage.
					if (Math.random() < entity.getPersistentData().getDouble("uv") / 1500) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.GLOW, x, y, z, 1, 0, 1, 0, 0.5);
						world.addParticle(ParticleTypes.GLOW, x, y, z, 0, 1, 0);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 9999);
					}
				} else if (entity.getPersistentData().getDouble("vir") == 1 && entity.getPersistentData().getDouble("virs") >= 100) {
					if (Math.random() < entity.getPersistentData().getDouble("uv") / 900) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.GLOW, x, y, z, 1, 0, 1, 0, 0.5);
						world.addParticle(ParticleTypes.GLOW, x, y, z, 0, 1, 0);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.endermite.hurt")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 9999);
					}
					// the infection spreads to nearby uninfected slimes
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box is inflated by 2 on each side, a 4×4×4 cube around the slime.
						// The list is sorted nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								if (entityiterator.getPersistentData().getDouble("vir") == 0) {
									if (entityiterator instanceof ReplicatorSlimeEntity) {
										// The chance uses the neighbour's own cont, which its own
										// execute computes.
										if (Math.random() < entityiterator.getPersistentData().getDouble("cont") / 4000) {
											// The neighbour's virs is not touched here. Its own
											// next call seeds it to 10 at the vir/virs check.
											entityiterator.getPersistentData().putDouble("vir", 1);
											// In 12% of infections, uv is scaled by a random
											// factor from 0.8 to 1.2. Otherwise it is copied
											// unchanged.
											if (Math.random() < 0.12) {
												entityiterator.getPersistentData().putDouble("uv", (entity.getPersistentData().getDouble("uv") * Mth.nextDouble(RandomSource.create(), 0.8, 1.2)));
											} else {
												entityiterator.getPersistentData().putDouble("uv", entity.getPersistentData().getDouble("uv"));
											}
										}
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().getDouble("vir") == 1 && entity.getPersistentData().getDouble("virs") <= 0) {
					// Clears all three keys together, so the slime can pick up vir again from
					// neighbours.
					entity.getPersistentData().putDouble("vir", 0);
					entity.getPersistentData().putDouble("virs", 0);
					entity.getPersistentData().putDouble("uv", 0);
				}
			}
		}
	}

	/**
	 * AABB.ofSize takes range as the full side length, so range 1 spans ±0.5 around the point.
	 * Returns the entity with the smallest squared distance, or null when the box is empty.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
