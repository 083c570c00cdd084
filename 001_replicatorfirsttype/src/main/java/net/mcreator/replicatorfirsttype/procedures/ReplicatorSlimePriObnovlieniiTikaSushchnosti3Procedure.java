/*
 * Runs one update step for a mob driven by custom attributes. While the entity lives, it counts
 * calls in persistent data, kills the entity at a fixed count, and recomputes its max health from
 * attribute I. When attribute GROWING equals 1, it adds SOLARENERGY from darkness, certain biomes
 * or rain, nearby carrion blocks and open sky. Once SOLARENERGY equals exactly 100, it resets it
 * and summons a MushroomReplicatorEntity. The same branch applies damage or effects, chosen by
 * attributes F and L, to entities in a box sized by I. Each attribute read falls back to 0 when
 * the entity is not a LivingEntity or lacks the attribute, so a missing attribute disables its
 * step instead of throwing.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReplicatorSlimePriObnovlieniiTikaSushchnosti3Procedure {
	/**
	 * Every world query and the spawn use the passed coordinates, not the entity's own position,
	 * so callers must pass the point where effects should apply. Nothing is returned: all results
	 * are side effects on the entity, nearby entities and the world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world lookup or spawn.
		if (entity == null)
			return;
		// Only the counter, fire resistance and max-health steps need the entity alive; the
		// GROWING branch below sits outside this check and still runs for a dead entity.
		if (entity.isAlive()) {
			{
				Entity _ent = entity;
				// The counter is kept in persistent data, so it survives saving and loading; an
				// absent key reads as 0, so the first call stores 1.
				_ent.getPersistentData().putDouble("dead", (entity.getPersistentData().getDouble("dead") + 1));
			}
			// Because the test is exact equality, the kill happens on the 30000th live call
			// counted from an absent key; a non-LivingEntity is left untouched.
			if (entity.getPersistentData().getDouble("dead") == 30000) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(0);
			}
			// When J is exactly 1, fire resistance is reapplied on each call for 60 ticks at
			// amplifier 1 with the ambient and particle flags off; the client-side check keeps
			// clients from adding the effect themselves.
			if (((entity instanceof LivingEntity _livEnt22 && _livEnt22.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
					? _livEnt22.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
					: 0) == 1) {
				if (entity instanceof LivingEntity _livingEntity21 && !_livingEntity21.level().isClientSide())
					_livingEntity21.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 1, false, false));
			}
			if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity23.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue(
								(-20 * Math.pow((entity instanceof LivingEntity _livEnt24 && _livEnt24.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
										? _livEnt24.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
										: 0, 2)
										+ 517
												* ((entity instanceof LivingEntity _livEnt25 && _livEnt25.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
														? _livEnt25.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
														: 0)
										+ 295)
										/ 99 / 1.5);
		}
		// All energy gains, the summon and the area effects below need GROWING to be exactly 1.
		// The gains from light, biome or rain, carrion and sky add up within a single call.
		if (((entity instanceof LivingEntity _livEnt26 && _livEnt26.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GROWING))
				? _livEnt26.getAttribute(ReplicatorFirstTypeModAttributes.GROWING).getValue()
				: 0) == 1) {
			// A light level of 5 or less at the given block adds 0.01 per call.
			if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) <= 5) {
				if (entity instanceof LivingEntity _livingEntity31 && _livingEntity31.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity31.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
							.setBaseValue(((entity instanceof LivingEntity _livEnt32 && _livEnt32.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
									? _livEnt32.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
									: 0) + 0.01);
			}
			// Any listed biome at the position, or rain anywhere in the level, adds 0.02. The rain
			// flag comes from level data, so it counts even under cover or outside these biomes.
			if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("swamp"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("mangrove_swamp"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("jungle"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("sparse_jungle"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("river"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("warm_ocean"))
					|| world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("bamboo_jungle"))
					|| world.getLevelData().isRaining()) {
				if (entity instanceof LivingEntity _livingEntity47 && _livingEntity47.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity47.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
							.setBaseValue(((entity instanceof LivingEntity _livEnt48 && _livEnt48.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
									? _livEnt48.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
									: 0) + 0.02);
			}
			// Looks at the block itself and its four horizontal neighbours (not above, below or
			// diagonal) for any of three carrion blocks; one match adds 0.06. Each block is
			// compared by identity with that block's default state, so a carrion block in any
			// other state does not count.
			if ((((world.getBlockState(BlockPos.containing(x, y, z + 1))) == ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x - 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z - 1))) == ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x + 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z + 1))) == ReplicatorFirstTypeModBlocks.CARRION_2.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x - 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_2.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z - 1))) == ReplicatorFirstTypeModBlocks.CARRION_2.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x + 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_2.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_2.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z + 1))) == ReplicatorFirstTypeModBlocks.CARRION_3.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x - 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_3.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z - 1))) == ReplicatorFirstTypeModBlocks.CARRION_3.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x + 1, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_3.get().defaultBlockState())
					|| ((world.getBlockState(BlockPos.containing(x, y, z))) == ReplicatorFirstTypeModBlocks.CARRION_3.get().defaultBlockState()))) {
				if (entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity75.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
							.setBaseValue(((entity instanceof LivingEntity _livEnt76 && _livEnt76.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
									? _livEnt76.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
									: 0) + 0.06);
			}
			// The summon needs SOLARENERGY to equal exactly 100. The value is reset to 0 before
			// spawning, so it is spent even when the level is not a ServerLevel and nothing
			// spawns.
			if (((entity instanceof LivingEntity _livEnt78 && _livEnt78.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					? _livEnt78.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
					: 0) == 100) {
				if (entity instanceof LivingEntity _livingEntity79 && _livingEntity79.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
					_livingEntity79.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).setBaseValue(0);
				if (world instanceof ServerLevel _level) {
					// Spawns at the block containing the coordinates as a summoned mob; spawn can
					// return null, which is why the rotation below is guarded.
					Entity entityToSpawn = ((EntityType<?>) ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Gives the new mob a random yaw in [0, 360) degrees.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// When F is exactly 1, each entity in an axis-aligned box centred on the position
			// takes 1 generic damage credited to this entity. The box has a half-width of I / 2:
			// with I = 10 it reaches 5 blocks each way, a 10-block cube, and with I = 0 it shrinks
			// to a point.
			if (((entity instanceof LivingEntity _livEnt82 && _livEnt82.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
					? _livEnt82.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
					: 0) == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The query accepts all entity types and sorts them nearest first, which only
					// sets the order in which damage lands. The calling entity lies inside its own
					// box and is hit as well unless it is a MushroomReplicatorEntity.
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class,
									new AABB(_center, _center).inflate(
											(((entity instanceof LivingEntity _livEnt84 && _livEnt84.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
													? _livEnt84.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
													: 0) / 2)),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// MushroomReplicatorEntity instances, including ones summoned above, are
						// never damaged here.
						if (!(entityiterator instanceof MushroomReplicatorEntity)) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC), entity), 1);
						}
					}
				}
			}
			// L equal to 1 gives Speed at amplifier 0 for 40 ticks to living entities in the same
			// I / 2 box. The effect is short, so it lasts only while further calls keep renewing
			// it.
			if (((entity instanceof LivingEntity _livEnt85 && _livEnt85.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.L))
					? _livEnt85.getAttribute(ReplicatorFirstTypeModAttributes.L).getValue()
					: 0) == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class,
									new AABB(_center, _center).inflate(
											(((entity instanceof LivingEntity _livEnt87 && _livEnt87.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
													? _livEnt87.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
													: 0) / 2)),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof MushroomReplicatorEntity)) {
							if (entityiterator instanceof LivingEntity _livingEntity89 && !_livingEntity89.level().isClientSide())
								_livingEntity89.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 0));
						}
					}
				}
			}
			// L equal to -1 gives Jump Boost instead, so at most one of these two branches runs
			// per call.
			if (((entity instanceof LivingEntity _livEnt90 && _livEnt90.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.L))
					? _livEnt90.getAttribute(ReplicatorFirstTypeModAttributes.L).getValue()
					: 0) == -1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class,
									new AABB(_center, _center).inflate(
											(((entity instanceof LivingEntity _livEnt92 && _livEnt92.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
													? _livEnt92.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
													: 0) / 2)),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof MushroomReplicatorEntity)) {
							if (entityiterator instanceof LivingEntity _livingEntity94 && !_livingEntity94.level().isClientSide())
								_livingEntity94.addEffect(new MobEffectInstance(MobEffects.JUMP, 40, 0));
							// The upward push of 1 is added to velocity outside the living and
							// server-side checks, so items and other non-living entities in the
							// box are lifted too.
							entityiterator.push(0, 1, 0);
						}
					}
				}
			}
			// The three M checks exclude each other: -1 adds 0.005, -2 adds 0.025, and -3 or lower
			// adds 0.04, each only when the sky can be seen from the position through water. A
			// value such as -1.5, or anything above -1, adds nothing.
			if (((entity instanceof LivingEntity _livEnt98 && _livEnt98.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
					? _livEnt98.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
					: 0) == -1) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
					if (entity instanceof LivingEntity _livingEntity102 && _livingEntity102.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
						_livingEntity102.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
								.setBaseValue(((entity instanceof LivingEntity _livEnt103 && _livEnt103.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
										? _livEnt103.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
										: 0) + 0.005);
				}
			}
			if (((entity instanceof LivingEntity _livEnt105 && _livEnt105.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
					? _livEnt105.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
					: 0) == -2) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
					if (entity instanceof LivingEntity _livingEntity109 && _livingEntity109.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
						_livingEntity109.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
								.setBaseValue(((entity instanceof LivingEntity _livEnt110 && _livEnt110.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
										? _livEnt110.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
										: 0) + 0.025);
				}
			}
			if (((entity instanceof LivingEntity _livEnt112 && _livEnt112.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
					? _livEnt112.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
					: 0) <= -3) {
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
					if (entity instanceof LivingEntity _livingEntity116 && _livingEntity116.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
						_livingEntity116.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY)
								.setBaseValue(((entity instanceof LivingEntity _livEnt117 && _livEnt117.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY))
										? _livEnt117.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue()
										: 0) + 0.04);
				}
			}
		}
	}
}
