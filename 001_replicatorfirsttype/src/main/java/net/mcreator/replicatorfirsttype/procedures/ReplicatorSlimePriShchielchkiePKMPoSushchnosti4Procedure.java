/*
 * Handles a source entity using another entity while holding one of three mod items, testing the
 * same main-hand stack in three independent if blocks. With GEN_CHEKER it sends the source player
 * a readout of the target's generation, A, B, F, I, M, J, max health and SOLARENERGY. With
 * SLIME_VIRUS_26 it consumes one such item and writes the "vir" and "uv" tags into the target's
 * persistent data. With VIRUS_TEST it derives a mortality percentage from the target's "uv" and
 * "un" tags and reports it with "vir" and "virs", so it reads back values the infection branch
 * wrote.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReplicatorSlimePriShchielchkiePKMPoSushchnosti4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are used below without further checks, so a missing one ends the call with
		// no effect.
		if (entity == null || sourceentity == null)
			return;
		double uv = 0;
		double un = 0;
		double diff = 0;
		double part1 = 0;
		double part2 = 0;
		double exp_val = 0;
		double percent = 0;
		// Each attribute falls back to 0 when the target is not living or lacks it; most values
		// are whole numbers via Math.round, while I, J and MH use round(100*v)/100.0, so 1.236
		// prints as 1.24.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ReplicatorFirstTypeModItems.GEN_CHEKER.get()) {
			// The readout is sent only on the logical server; on the client this branch does
			// nothing.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("Generation:" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0 : 0)) + " A:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0 : 0)) + " B:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0 : 0)) + " F:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0 : 0)) + " I:"
						+ Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0 : 0))))
						/ 100.0)
						+ " M:" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0 : 0)) + " J:" + Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0 : 0))))
										/ 100.0
						+ " MH:" + Math.round((100 * ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt.getAttribute(Attributes.MAX_HEALTH).getValue() : 0 : 0)))) / 100.0 + " Energy:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0 : 0)) + "/100")),
						false);
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get()) {
			if (sourceentity instanceof Player _player) {
				// Removes one item of the held item's type from anywhere in the inventory, craft
				// slots included, so the held stack itself need not be the one that shrinks; a
				// non-player source keeps its item but still infects.
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// Overwrites earlier values, so a re-infected target restarts at "uv" 0.1; "un" is
			// left as it was.
			entity.getPersistentData().putDouble("vir", 1);
			entity.getPersistentData().putDouble("uv", 0.1);
			// The server broadcasts the sound to nearby players with none excluded, while a client
			// call only plays it locally, so either side gives audible feedback.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("event.mob_effect.bad_omen")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("event.mob_effect.bad_omen")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ReplicatorFirstTypeModItems.VIRUS_TEST.get()) {
			// Absent tags read as 0.0, so an untouched target gives uv = un = 0.
			un = entity.getPersistentData().getDouble("un");
			uv = entity.getPersistentData().getDouble("uv");
			// With uv 0.1 and un 0: diff 0.1, part1 0.168, part2 (0.1/900)*(20000-2520) ≈ 1.942,
			// exponent ≈ -2.110, exp_val ≈ 0.121, percent ≈ 87.9, shown as 88.
			if (uv > un) {
				diff = uv - un;
				part1 = 0.168 * (uv / diff);
				// When diff is small, 252/diff exceeds 20000 and part2 turns negative; if it
				// outweighs part1, exp_val exceeds 1 and percent goes below zero.
				part2 = (uv / 900) * (20000 - (252 / diff));
				exp_val = Math.pow(Math.E, -1 * (part1 + part2));
				percent = 100 * (1 - exp_val);
			} else {
				// Reached when uv <= un: uv 0.1 and un 0.2 give exp_val = e^-0.0187 ≈ 0.981 and
				// percent ≈ 1.9, shown as 2; equal positive values divide by zero to +Infinity,
				// giving percent 100.
				diff = un - uv;
				exp_val = Math.pow(Math.E, -0.0187 * (uv / diff));
				percent = 100 * (1 - exp_val);
			}
			// When both tags are 0, 0/0 yields NaN, which passes both comparisons unchanged and
			// prints as mortality 0 because Math.round(NaN) is 0.
			if (percent < 0) {
				percent = 0;
			} else if (percent > 100) {
				percent = 100;
			}
			// Speed shows uv times ten to one decimal: uv 0.1 gives round(10)/10.0 = 1.0.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("Virus:" + Math.round(entity.getPersistentData().getDouble("vir")) + " infection:" + Math.round(entity.getPersistentData().getDouble("virs")) + "%/100% speed:"
						+ Math.round(100 * entity.getPersistentData().getDouble("uv")) / 10.0 + " mortality:" + Math.round(percent)) + "%")), false);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.iron_xylophone")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.iron_xylophone")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
