/*
 * Handles a source entity using another entity while holding one of three mod items, testing the
 * same main-hand stack in three independent if blocks. GEN_CHEKER sends the source player a full
 * readout of the target: generation, the mod attributes A to K plus M and J, the vanilla attack
 * damage, jump strength, movement speed and max health, and SOLARENERGY. SLIME_VIRUS_26 consumes
 * one such item and writes the "vir" and "uv" tags into the target's persistent data. VIRUS_TEST
 * derives a mortality percentage from the target's "uv" and "un" tags and reports it with "vir"
 * and "virs", reading back what the infection branch stored.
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

public class ReplicatorSlimePriShchielchkiePKMPoSushchnostiProcedure {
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
		// Every value in the readout falls back to 0 when the target is not living or lacks that
		// attribute, so a non-living target still gets a message full of zeros.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ReplicatorFirstTypeModItems.GEN_CHEKER.get()) {
			// The message is built and sent only on the logical server; a client-side call skips
			// it. I, J, JS, MS and MH use round(100*v)/100.0 for two decimals, so a speed of
			// 0.2345 shows as 0.23, while the rest are rounded to whole numbers.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("Generation:" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0 : 0)) + " A:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0 : 0)) + " B:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0 : 0)) + " C:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue() : 0 : 0)) + " D:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue() : 0 : 0)) + " E:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue() : 0 : 0)) + " F:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0 : 0)) + " G:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue() : 0 : 0)) + " H:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue() : 0 : 0)) + " I:"
						+ Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0 : 0))))
						/ 100.0)
						+ " K:" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0 : 0)) + " M:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0 : 0)) + " J:"
						+ Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0 : 0))))
										/ 100.0
						+ " AT:" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0 : 0)) + " JS:"
						+ Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getValue() : 0 : 0))))
										/ 100.0
						+ " MS:" + Math
								.round((100
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getValue() : 0 : 0))))
										/ 100.0
						+ " MH:" + Math.round((100 * ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt.getAttribute(Attributes.MAX_HEALTH).getValue() : 0 : 0)))) / 100.0 + "    solar energy:"
						+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0 : 0)) + "/100")),
						false);
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get()) {
			if (sourceentity instanceof Player _player) {
				// The lambda matches by item type, so one item of that type is removed from
				// anywhere in the inventory or craft slots, not necessarily from the held stack; a
				// non-player source keeps its item but the target is still infected.
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// Overwrites earlier values, so repeating the infection resets "uv" to 0.1; "un" is
			// not touched here.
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
			// Absent tags read as 0.0, so a target never infected gives uv = un = 0.
			un = entity.getPersistentData().getDouble("un");
			uv = entity.getPersistentData().getDouble("uv");
			// With uv 0.1 and un 0: diff 0.1, part1 = 0.168*1 = 0.168, part2 =
			// (0.1/900)*(20000-2520) ≈ 1.942, exponent ≈ -2.110, exp_val ≈ 0.121, percent ≈ 87.9,
			// printed as 88.
			if (uv > un) {
				diff = uv - un;
				part1 = 0.168 * (uv / diff);
				// part2 shrinks and can turn negative as diff falls, since 252/diff passes 20000
				// once diff is below 0.0126; a negative total exponent makes exp_val exceed 1 and
				// percent negative.
				part2 = (uv / 900) * (20000 - (252 / diff));
				exp_val = Math.pow(Math.E, -1 * (part1 + part2));
				percent = 100 * (1 - exp_val);
			} else {
				// Reached when uv <= un: uv 0.1 and un 0.2 give diff 0.1, exp_val = e^-0.0187 ≈
				// 0.981 and percent ≈ 1.9, printed as 2; equal positive tags divide by zero to
				// +Infinity, exp_val 0 and percent 100.
				diff = un - uv;
				exp_val = Math.pow(Math.E, -0.0187 * (uv / diff));
				percent = 100 * (1 - exp_val);
			}
			// Keeps percent within 0 to 100; a NaN from 0/0 when both tags are 0 fails both tests
			// and prints as 0, since Math.round(NaN) is 0.
			if (percent < 0) {
				percent = 0;
			} else if (percent > 100) {
				percent = 100;
			}
			// Speed is uv times ten to one decimal: uv 0.1 becomes round(10)/10.0 = 1.0; "vir" and
			// "virs" are rounded to whole numbers.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((("Virus:" + Math.round(entity.getPersistentData().getDouble("vir")) + " infection:" + Math.round(entity.getPersistentData().getDouble("virs")) + "%/100% speed:"
						+ Math.round(100 * entity.getPersistentData().getDouble("uv")) / 10.0 + " mortality:" + Math.round(percent)) + "%")), false);
			// Same sound handling as the infection branch, with a different sound as feedback for
			// the test.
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
