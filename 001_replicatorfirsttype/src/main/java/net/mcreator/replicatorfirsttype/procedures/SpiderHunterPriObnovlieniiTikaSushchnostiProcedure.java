/*
 * Drives a hunter on each call. It raises a zero MAX_HUNTER base to 2, turns a hunter whose base
 * is exactly 25 into a queen, guards or tracks its egg, counts calls toward a forced death, lays
 * an egg once HUNTER reaches MAX_HUNTER, and applies stats from its traits. State lives in the mod
 * attributes and in the persistent data keys egg, egx, egy, egz, dead and he. The egg flag orders
 * the steps: 0 means no egg has been laid, 1 means the hunter now stays by its egg. Traits written
 * into the egg block are read back by the egg procedure above when it hatches.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiderHunterPriObnovlieniiTikaSushchnostiProcedure {
	/**
	 * A null entity does nothing. An entity that is not a LivingEntity, or lacks an attribute,
	 * reads 0 for that attribute in every check below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A base of 0 is raised to 2 before the egg step runs, so that step already sees 2 on the
		// same call, and a fresh hunter needs HUNTER of at least 2 to lay.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
				? _livEnt3.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getBaseValue()
				: 0) == 0) {
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
				_livEnt4.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(2);
			}
		}
		// When the base reaches exactly 25, a living hunter spawns a queen one block up, plays the
		// sound and kills itself, once: it is dead on the later ticks of its death. Values that
		// step past 25 through mutation never trigger this.
		if (entity.isAlive() && (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
				? _livEnt8.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getBaseValue()
				: 0) == 25) {
			if (world instanceof ServerLevel _level) {
				ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get().spawn(_level, BlockPos.containing(x, (y + 1), z), MobSpawnType.MOB_SUMMONED);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("replicator_first_type:ecolition")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("replicator_first_type:ecolition")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(0);
		}
		// Guarding an egg: attack nearby egg breakers, otherwise return to the egg
		if (entity.getPersistentData().getDouble("egg") == 1) {
			if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() != ReplicatorFirstTypeModBlocks.SPIDER_EGG.get() && y > -60) {
				Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if ((entityiterator instanceof LivingEntity _livEnt25 && _livEnt25.hasEffect(ReplicatorFirstTypeModMobEffects.EGG_BREAK)) && entity instanceof Mob _mob) {
						_mob.setTarget(entityiterator instanceof LivingEntity _livEnt17 ? _livEnt17 : null);
					}
				}
				if ((entity instanceof Mob _mobEnt ? _mobEnt.isAggressive() : false) == false) {
					if (entity instanceof Mob _mobEnt)
						_mobEnt.getNavigation().moveTo((entity.getPersistentData().getDouble("egx")), (entity.getPersistentData().getDouble("egy")),
								(entity.getPersistentData().getDouble("egz")), 1);
				}
			}
		}
		// This is the opposite case: standing on the egg. Slowness with amplifier 20 for 5 ticks
		// is renewed on each call there, and the egg position is saved as the block under the
		// hunter (y minus 1), which the branch above walks back to.
		if (entity.getPersistentData().getDouble("egg") == 1) {
			if (world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == ReplicatorFirstTypeModBlocks.SPIDER_EGG.get() && y > -60) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 20));
				entity.getPersistentData().putDouble("egx", entity.getX());
				entity.getPersistentData().putDouble("egy", (entity.getY() - 1));
				entity.getPersistentData().putDouble("egz", entity.getZ());
			}
		}
		// dead counts calls in persistent data. Health is set to 0 once it reaches 22000, whether
		// or not an egg was laid.
		entity.getPersistentData().putDouble("dead", (entity.getPersistentData().getDouble("dead") + 1));
		if (entity.getPersistentData().getDouble("dead") >= 22000) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(0);
		}
		// Lay an egg once enough has been hunted, storing the hunter's traits in the egg block
		if (entity.getPersistentData().getDouble("egg") == 0) {
			// Fires at most once, because egg is set to 1 first. It needs HUNTER base at least
			// MAX_HUNTER base, air above, the server side and y above -60; HUNTER 2 against
			// MAX_HUNTER 2 lays. The hunter moves up one block so the egg takes its old place, and
			// on later calls it stands on the egg.
			if (((entity instanceof LivingEntity _livEnt40 && _livEnt40.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER)
					? _livEnt40.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getBaseValue()
					: 0) >= (entity instanceof LivingEntity _livEnt42 && _livEnt42.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
							? _livEnt42.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getBaseValue()
							: 0)) && world.getBlockState(BlockPos.containing(x, (y + 1), z)).getBlock() == Blocks.AIR && !world.isClientSide() && y > -60) {
				entity.getPersistentData().putDouble("egg", 1);
				entity.teleportTo(x, (y + 1), z);
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport(x, (y + 1), z, _player.getYRot(), _player.getXRot());
				world.setBlock(BlockPos.containing(x, y, z), ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					// The egg stores getValue, which includes modifiers, while the checks above
					// compare base values. gen holds the parent's generation unchanged, and the
					// hatch adds 1. Each key is written only if the new block has a block entity.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("hunt",
								(entity instanceof LivingEntity _livEnt47 && _livEnt47.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
										? _livEnt47.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
										: 0));
					if (_blockEntity != null)
						_blockEntity.getPersistentData()
								.putDouble("hs", (entity instanceof LivingEntity _livEnt49 && _livEnt49.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
										? _livEnt49.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
										: 0));
					if (_blockEntity != null)
						_blockEntity.getPersistentData()
								.putDouble("po", (entity instanceof LivingEntity _livEnt51 && _livEnt51.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
										? _livEnt51.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
										: 0));
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("g",
								(entity instanceof LivingEntity _livEnt53 && _livEnt53.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
										? _livEnt53.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
										: 0));
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("gen",
								(entity instanceof LivingEntity _livEnt55 && _livEnt55.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
										? _livEnt55.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
										: 0));
					// The same state is passed as old and new, so this call only sends out an
					// update for the block at _bp.
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				// After a delay argument of 7000, health is set to 0. The loop bound ceil(health)
				// is read again on each pass, so once the first pass sets health to 0 the loop
				// ends. A dead entity, or a non-living one that reads -1, gets no pass.
				ReplicatorFirstTypeMod.queueServerWork(7000, () -> {
					for (int index0 = 0; index0 < (int) Math.ceil((entity instanceof LivingEntity _entity ? _entity.getHealth() : -1)); index0++) {
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth(0);
					}
				});
			}
		}
		// HS 1 and HS 2 set speed, attack damage and he on every call. With HS 1 the hunter is
		// slower and hits harder (0.35 speed, 3.7 damage, he 0.7) than with HS 2 (0.45, 2.4,
		// 0.45). Any other HS value leaves these stats as they are.
		if ((entity instanceof LivingEntity _livEnt60 && _livEnt60.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
				? _livEnt60.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
				: 0) == 1) {
			if (entity instanceof LivingEntity _livEnt62 && _livEnt62.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
				_livEnt62.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.35);
			}
			if (entity instanceof LivingEntity _livEnt63 && _livEnt63.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
				_livEnt63.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(3.7);
			}
			entity.getPersistentData().putDouble("he", 0.7);
		}
		if ((entity instanceof LivingEntity _livEnt64 && _livEnt64.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
				? _livEnt64.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
				: 0) == 2) {
			if (entity instanceof LivingEntity _livEnt65 && _livEnt65.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
				_livEnt65.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.45);
			}
			if (entity instanceof LivingEntity _livEnt66 && _livEnt66.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
				_livEnt66.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.4);
			}
			entity.getPersistentData().putDouble("he", 0.45);
		}
		// PO 1 sets the max health base to 9 on each call. PO 0 leaves max health unchanged, even
		// after a change back from 1.
		if ((entity instanceof LivingEntity _livEnt67 && _livEnt67.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
				? _livEnt67.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
				: 0) == 1) {
			if (entity instanceof LivingEntity _livEnt68 && _livEnt68.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) {
				_livEnt68.getAttribute(Attributes.MAX_HEALTH).setBaseValue(9);
			}
		}
	}
}
