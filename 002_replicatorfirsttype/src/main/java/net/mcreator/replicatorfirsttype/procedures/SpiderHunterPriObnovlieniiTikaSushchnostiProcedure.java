/*
 * Drives a spider hunter's life cycle through its persistent data on each call: a dead counter
 * kills it at 22000, and once its HUNTER base reaches MAX_HUNTER it lays a spider egg carrying its
 * traits and sets egg to 1. With egg at 1 it guards the egg: on the block it is slowed and records
 * the egg position in egx/egy/egz, and off the block it targets nearby EGG_BREAK carriers or walks
 * back. Last, HS and PO set speed, damage, he and max health.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiderHunterPriObnovlieniiTikaSushchnostiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Guarding needs egg 1, not standing on the egg, and y above -60, the same floor that
		// laying uses.
		if (entity.getPersistentData().getDoubleOr("egg", 0) == 1
				&& !(world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == ReplicatorFirstTypeModBlocks.SPIDER_EGG.get()) && y > -60) {
			Vec3 _center = new Vec3(x, y, z);
			for (Entity entityiterator : world
					.getEntitiesOfClass(
							Entity.class,
							new AABB(_center, _center).inflate(2),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList()) {
				// Each living entity with EGG_BREAK becomes the target in turn; since the list is
				// nearest first, the farthest one stays targeted.
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(ReplicatorFirstTypeModMobEffects.EGG_BREAK)) {
					if (entity instanceof Mob _entity) {
						if (entityiterator instanceof LivingEntity _livEnt1)
							_entity.setTarget(_livEnt1);
					}
				}
			}
			// An aggressive mob keeps fighting; otherwise it walks at speed 1 to the stored spot,
			// read as 0,0,0 if never written.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.isAggressive() : false)) {
			} else {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo((entity.getPersistentData().getDoubleOr("egx", 0)), (entity.getPersistentData().getDoubleOr("egy", 0)),
							(entity.getPersistentData().getDoubleOr("egz", 0)), 1);
			}
		}
		if (entity.getPersistentData().getDoubleOr("egg", 0) == 1
				&& world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == ReplicatorFirstTypeModBlocks.SPIDER_EGG.get() && y > -60) {
			// Slowness for 5 ticks at amplifier 20 is renewed on each call while the hunter stands
			// on the egg.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 5, 20));
			entity.getPersistentData().putDouble("egx", (entity.getX()));
			// The hunter stands one block above the egg, so Y minus 1 gives the egg block's level
			// for the navigation above.
			entity.getPersistentData().putDouble("egy", (entity.getY() - 1));
			entity.getPersistentData().putDouble("egz", (entity.getZ()));
		}
		// dead is kept on the entity and grows by one per call.
		entity.getPersistentData().putDouble("dead", (entity.getPersistentData().getDoubleOr("dead", 0) + 1));
		if (entity.getPersistentData().getDoubleOr("dead", 0) >= 22000) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(0);
		}
		// Lay an egg storing this hunter's traits once its hunt count reaches the limit
		if (entity.getPersistentData().getDoubleOr("egg", 0) == 0 && (entity instanceof LivingEntity _livEnt
				&& _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER)
						? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getBaseValue()
						: 0) >= (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getBaseValue()
								: 0)
				&& world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.AIR && !world.isClientSide() && y > -60) {
			// The laying test compares base values and reads missing attributes as 0, e.g.
			// MAX_HUNTER 3 lays once HUNTER reaches 3, and an entity lacking both passes at 0 >=
			// 0; setting egg to 1 first stops the branch from repeating.
			entity.getPersistentData().putDouble("egg", 1);
			Entity _ent = entity;
			// Moving up one block frees the spot for the egg, which the air check above made sure
			// the hunter can enter.
			_ent.teleportTo(x, y + 1, z);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(x, y + 1, z, _ent.getYRot(), _ent.getXRot());
			// Flag 3 places the block with neighbour and client updates; its block entity must
			// exist before the tags below are written.
			world.setBlock(BlockPos.containing(x, y, z), ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null) {
					// These tags store getValue, modifiers included, while the laying test used
					// base values; the egg procedure reads the same names back.
					_blockEntity.getPersistentData().putDouble("hunt",
							(entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
									? _livEnt4.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
									: 0));
					_blockEntity.getPersistentData().putDouble("hs", (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
							? _livEnt5.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
							: 0));
					_blockEntity.getPersistentData().putDouble("po", (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
							? _livEnt6.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
							: 0));
					_blockEntity.getPersistentData().putDouble("g", (entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
							? _livEnt7.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
							: 0));
					_blockEntity.getPersistentData().putDouble("gen",
							(entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
									? _livEnt8.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
									: 0));
				}
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Delay 7000 is passed to queueServerWork; the loop bound is re-read after each pass,
			// so once health is set to 0 the loop ends after one run.
			ReplicatorFirstTypeMod.queueServerWork(7000, () -> {
				for (int index0 = 0; index0 < (int) Math.ceil(entity instanceof LivingEntity _entity ? _entity.getHealth() : -1); index0++) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(0);
				}
			});
		}
		// HS 1 and HS 2 overwrite base speed, damage and he on every call, e.g. HS 2 gives 0.45
		// and 2.4; other values change nothing here.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
				: 0) == 1) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livEnt.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.35);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(3.7);
			entity.getPersistentData().putDouble("he", 0.7);
		}
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
				? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
				: 0) == 2) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livEnt.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.45);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.4);
			entity.getPersistentData().putDouble("he", 0.45);
		}
		// PO 1 sets the max health base to 9; other PO values leave it untouched.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue() : 0) == 1
				&& (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(9);
	}
}
