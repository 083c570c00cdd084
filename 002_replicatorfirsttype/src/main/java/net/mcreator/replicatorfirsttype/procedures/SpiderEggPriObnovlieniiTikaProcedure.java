/*
 * Hatches a spider egg block: it spawns a hunter, copies the trait tags stored on the egg's block
 * entity (hunt, gen, hs, po, g) onto the nearest SpiderHunterEntity's attributes with random
 * mutations, removes the block and queues a second spawn. The hunter tick procedure in this
 * document writes these tags when it lays an egg, so GENERATION rises by one per egg. Every read
 * goes through getBlockNBTNumber and every write targets the hunter returned by
 * findEntityInWorldRange, so the block must still exist while traits are copied.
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
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiderEggPriObnovlieniiTikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			// Spawning happens only on a ServerLevel; anywhere else _ent stays null and no hunter
			// appears here.
			Entity _ent = world instanceof ServerLevel _serverWorld
					? ((EntityType<?>) ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get()).spawn(_serverWorld, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED)
					: null;
			if (_ent != null)
				_ent.setYRot(world.getRandom().nextFloat() * 360.0F);
		}
		// The body runs once per entity of any kind in the 1x1x1 box around the egg, and each pass
		// works on the nearest hunter rather than on the loop entity, so two entities mean two
		// copies and two sets of rolls, while an empty box skips everything.
		Vec3 _center = new Vec3(x, y, z);
		// Copy the traits stored in the egg onto the nearest hunter, with random mutations
		for (Entity entityiterator : world
				.getEntitiesOfClass(
						Entity.class,
						new AABB(_center, _center).inflate(0.5),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
				.toList()) {
			// With range 1 the search cube reaches half a block each way, so a hunter must stand
			// almost at the egg's coordinates to be found.
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
					&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
				_entity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hunt"));
			// The child's generation is the stored gen plus one, e.g. gen 3 gives GENERATION 4;
			// without a block entity the helper returns -1, giving 0.
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
					&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION))
				_entity.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "gen")) + 1);
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
					&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
				_entity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs"));
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
					&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
				_entity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po"));
			if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
					&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
				_entity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g"));
			// A 7.5% roll shifts MAX_HUNTER by one, up or down with equal odds.
			if (Math.random() < 0.075) {
				// This reads the hunter's current MAX_HUNTER value, modifiers included, not the
				// egg tag, e.g. hunt 5 copied above becomes 6.
				if (Math.random() < 0.5) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
							&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
						_entity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								.setBaseValue(((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt4
										&& _livEnt4.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
												? _livEnt4.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
												: 0) + 1);
				} else {
					// Same read-then-write with minus one, so hunt 5 becomes 4.
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
							&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
						_entity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								.setBaseValue(((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt6
										&& _livEnt6.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
												? _livEnt6.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
												: 0) - 1);
				}
			}
			// A 6.5% roll steps HS by one, keyed on the egg's tag rather than on the hunter: 0
			// goes to 1, 2 goes to 1, and 1 moves to 2 or 0 with equal odds; any other stored
			// value, including -1, keeps the copied HS.
			if (Math.random() < 0.065) {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 0) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
							&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
						_entity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
				} else {
					if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 1) {
						if (Math.random() < 0.5) {
							if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
									&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
								_entity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
						} else {
							if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
									&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
								_entity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(0);
						}
					} else {
						if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hs") == 2) {
							if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
									&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
								_entity.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
						}
					}
				}
			}
			// A separate 6.5% roll flips G between 0 and 1; other stored values are left as
			// copied.
			if (Math.random() < 0.065) {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g") == 0) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
							&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
						_entity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
				} else {
					if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "g") == 1) {
						if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity
								&& _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
							_entity.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
			}
			// PO gets its own 6.5% roll; on a miss, continue skips the flip and moves on to the
			// next entity in the box.
			if (!(Math.random() < 0.065)) {
				continue;
			}
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po") == 0) {
				if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
					_entity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(1);
			} else {
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "po") == 1) {
					if (findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
						_entity.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(0);
				}
			}
		}
		// The block is removed without drops only after the loop, because every read above needs
		// its block entity.
		world.destroyBlock(BlockPos.containing(x, y, z), false);
		// A second hunter spawns at the same spot through queueServerWork with delay 1; this
		// procedure copies no traits to it, as the block and its data are gone by then.
		ReplicatorFirstTypeMod.queueServerWork(1, () -> {
			{
				Entity _ent = world instanceof ServerLevel _serverWorld
						? ((EntityType<?>) ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get()).spawn(_serverWorld, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED)
						: null;
				if (_ent != null)
					_ent.setYRot(world.getRandom().nextFloat() * 360.0F);
			}
		});
	}

	/**
	 * Returns the tag from the block entity's persistent data, 0 when the tag is absent, and -1
	 * when there is no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor level, BlockPos pos, String tag) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}

	/**
	 * Returns the entity of the class closest to (x, y, z) within a cube of side range centred
	 * there, or null; callers pattern-match the result, so null fails their instanceof test.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
