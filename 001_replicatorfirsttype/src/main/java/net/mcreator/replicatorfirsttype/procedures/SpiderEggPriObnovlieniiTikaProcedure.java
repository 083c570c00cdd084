/*
 * Hatches a spider egg block. It spawns a hunter at the block and copies the trait numbers kept in
 * the block entity's persistent data onto the nearest hunter. It then rolls random mutations,
 * removes the block and queues a second hunter spawn. Traits are read through getBlockNBTNumber
 * and the hunter is found through findEntityInWorldRange, both at the same block position. Every
 * read of the block must come before destroyBlock, because afterwards no block entity remains and
 * each read would give -1. The keys read here (hunt, gen, hs, po, g) are the ones the hunter
 * procedure below writes when it lays its egg.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state: everything comes in through the call's arguments and nothing is kept between
 * calls.
 */
public class SpiderEggPriObnovlieniiTikaProcedure {
	/**
	 * Spawning happens only on a ServerLevel. On any other LevelAccessor the copy loop still runs
	 * but can only find hunters already present, and the block is still destroyed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// spawn may return null, and then no yaw is set. Otherwise the facing is a random
			// value from 0 up to 360 degrees.
			Entity entityToSpawn = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
		// Copy the traits stored in the egg onto the hatched hunter, with a chance of small mutations
		Vec3 _center = new Vec3(x, y, z);
		// The body runs once per entity inside a box reaching 0.5 from the point, nearest first.
		// Each pass acts on the same nearest hunter rather than on entityiterator. Every pass
		// resets the traits from the block and then rerolls the mutations, so only the last pass's
		// rolls remain. With no entity in the box, nothing is copied.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
			// findEntityInWorldRange is called again for each step and returns the nearest
			// SpiderHunterEntity or null. Null fails the instanceof test, so that step is skipped.
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
					&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
				_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hunt"));
			}
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
					&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)) {
				// The child's generation is one more than the stored one: an egg holding gen 3
				// gives 4. Without a block entity the read is -1, so generation becomes 0 and the
				// other traits become -1.
				_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "gen") + 1);
			}
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
					&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
				_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs"));
			}
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
					&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
				_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po"));
			}
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
					&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
				_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g"));
			}
			// About 7.5% of passes shift MAX_HUNTER by one, up or down with equal odds. The value
			// just copied from hunt is read back through getValue and stepped, so hunt 6 gives 5
			// or 7.
			if (Math.random() < 0.075) {
				if (Math.random() < 0.5) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								.setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt
										&& _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
												? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
												: 0) + 1);
					}
				} else {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								.setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt
										&& _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
												? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
												: 0) - 1);
					}
				}
			}
			// HS mutates with 6.5% odds and moves one step within 0 to 2: 0 becomes 1, 2 becomes
			// 1, and 1 becomes 2 or 0 with equal odds. The branch tests the egg's stored value,
			// not the hunter's, so any other stored value stays as copied.
			if (Math.random() < 0.065) {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 0) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					}
				} else if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 1) {
					if (Math.random() < 0.5) {
						if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
								&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
							_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
						}
					} else {
						if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
								&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
							_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(0);
						}
					}
				} else if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 2) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					}
				}
			}
			// G here and PO below follow the same 6.5% rule as a toggle between 0 and 1. A stored
			// value outside 0 and 1 is never changed.
			if (Math.random() < 0.065) {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g") == 0) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
					}
				} else if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g") == 1) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.065) {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po") == 0) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(1);
					}
				} else if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po") == 1) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livingEntity
							&& _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
						_livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(0);
					}
				}
			}
		}
		// The block is removed without drops only after all reads, and its block entity data goes
		// with it.
		world.destroyBlock(BlockPos.containing(x, y, z), false);
		// The second hunter is queued with a delay argument of 1 and gets no traits here, since
		// the block it would read from is already gone.
		ReplicatorFirstTypeMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn1 = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn1 != null) {
					entityToSpawn1.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
		});
	}

	/**
	 * Returns the named number from the block entity's persistent data. A missing key gives 0, as
	 * CompoundTag.getDouble does, and a missing block entity gives -1, so a stored -1 can't be
	 * told apart from an absent block.
	 */
	private static double getBlockNBTNumber(LevelAccessor level, BlockPos pos, String tag) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}

	/**
	 * AABB.ofSize takes full widths, so range 1 reaches 0.5 on each side of the point. The result
	 * is the match with the smallest squared distance, or null when nothing matches.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor level, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return level.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true)
				.stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
