/*
 * Responds to one entity acting on another (`sourceentity` on `entity`), and the action taken
 * depends on the item in the source's main hand. A gen-checker item sends the player a line with
 * the target's mod and vanilla attribute values. A slime-virus item uses up one item and marks the
 * target as infected. A virus-test item reads the target's persistent "uv" and "un" values, turns
 * them into a mortality percentage and reports it with a sound. The three checks are separate ifs
 * on the held item, so at most one branch matches. All state lives on the target's attributes and
 * persistent data.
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
	/**
	 * `world` and x, y, z are used only to place the sounds. In the gen-checker message, a missing
	 * attribute prints as 0. Most values are rounded to whole numbers, but I, J, JS, MS and MH
	 * keep two decimals through round(100*v)/100.0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
	    // Check for valid entities
	    if (entity == null || sourceentity == null) {
	        // Every branch below dereferences both entities, so a null either way ends the call
	        // with no effect.
	        return;
	    }

	    // Declare local variables
	    double uv = 0;
	    // `uv` and `un` are filled only in the virus-test branch. `diff` and the later locals are
	    // working values for its mortality formula.
	    double un = 0;
	    double diff = 0.0; // difference |uv - un|
	    double part1 = 0.0; // part 1
	    double part2 = 0.0; // part 2
	    double exp_val = 0.0; // exponent
	    // `percent` starts at 0, which is the value reported if neither formula assigns it.
	    double percent = 0.0; // percent

    // Check if the source entity is a player and has the specific item in the main hand
    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
            .getItem() 
            == ReplicatorFirstTypeModItems.GEN_CHEKER.get()) 
            // Only on the server side
            && sourceentity instanceof Player _player && !_player.level().isClientSide()) {
        // Display the message only on the server side
            _player.displayClientMessage(Component.literal(("Generation:" 
        		+ Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0)) 
				+ " A:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.A) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0)
				+ " B:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.B) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0)
				+ " C:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.C)
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue() : 0)
				+ " D:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.D) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue() : 0)
				+ " E:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.E) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue() : 0)
				+ " F:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.F) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0)
				+ " G:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
                                    .hasAttribute(ReplicatorFirstTypeModAttributes.G) 
                                            ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue() : 0)
                + " H:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
                                    .hasAttribute(ReplicatorFirstTypeModAttributes.H) 
                                            ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue() : 0)
                + " I:" + Math.round(100*(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.I) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0))/100.0 
				+ " K:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.K) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0)
				+ " J:" + Math.round(100*(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(ReplicatorFirstTypeModAttributes.J) 
											? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0))/100.0
													
				+ " AT:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0)
				+ " JS:" + Math.round(100*(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(Attributes.JUMP_STRENGTH) 
											? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getValue() : 0))/100.0
				+ " MS:" + Math.round(100*(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(Attributes.MOVEMENT_SPEED) 
											? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getValue() : 0))/100.0
				+ " MH:" + Math.round(100*(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
									.hasAttribute(Attributes.MAX_HEALTH)
											? _livEnt.getAttribute(Attributes.MAX_HEALTH).getValue() : 0))/100.0
                + "    solar energy:" + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes()
								    .hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) 
												? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0)
                + "/100"), false);
    }
				     				
    // The infection branch needs no side check here; the player check below only decides whether
    // an item is consumed.
    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
            .getItem() == ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get())) {
        // Only a player source gives up an item; any other living source infects without cost.
        if (sourceentity instanceof Player _player) {
            ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
            // Removes at most one item whose type matches the held item. It may come from anywhere
            // in the inventory or the crafting grid, so it is not necessarily the held stack.
            _player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
        }
        // The flag and speed are written unconditionally, so infecting an already infected entity
        // resets "uv" back to 0.1.
        entity.getPersistentData().putDouble("vir", 1); // set virus
        entity.getPersistentData().putDouble("uv", 0.1); // set uv = 0.1

        // Play infection sound
        if (world instanceof Level _level) {
    	// The server broadcasts to nearby players with no excluded player, while the client plays
    	// only locally. Either way the sound is heard once.
    	if (!_level.isClientSide()) {
        _level.playSound(null, BlockPos.containing(x, y, z),
        BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("event.mob_effect.bad_omen")), SoundSource.NEUTRAL, 1, 1);
    						} 		 
	    else {
        _level.playLocalSound(x, y, z,
        BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("event.mob_effect.bad_omen")),
        SoundSource.NEUTRAL, 1, 1, false);
	        }	
                }
    }
     
	// Check for virus
    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
            .getItem() == ReplicatorFirstTypeModItems.VIRUS_TEST.get())) {
        // Get uv, un
	    un = entity.getPersistentData().getDoubleOr("un", 0);
	    // A missing key reads as 0, so an entity never infected has uv = un = 0.
	    uv = entity.getPersistentData().getDoubleOr("uv", 0);
		// Example with uv = 0.1 and un = 0: diff = 0.1, part1 = 0.168, part2 = (0.1/900)*(20000 -
		// 2520) ≈ 1.942, giving e^-2.110 ≈ 0.121 and percent ≈ 87.9, shown as 88%.
		if (uv > un)
		{   
			diff = uv - un;
			part1 = (0.168) * (uv / diff);
			// A small diff makes 252/diff large, which shrinks or even negates part2. That is why
			// the result is clamped below.
			part2 = (uv / 900) * (20000 - (252 / diff));
			exp_val = Math.pow(Math.E, -1.0 * (part1 + part2)); // calculate e^(-(part1 + part2))
			percent = (100.0 * (1 - exp_val)); // percent
		}
        
		// Equal values land here with diff = 0. For uv > 0, uv/diff is infinite, exp gives 0 and
		// percent is 100. For uv = un = 0 the ratio is NaN, which slips past both clamps, and
		// Math.round reports it as 0.
		if (uv <= un)
		{   
			diff = un - uv;
			// Example with uv = 0.1 and un = 0.3: diff = 0.2, the exponent is -0.00935, exp ≈
			// 0.9907 and percent ≈ 0.93, shown as 1%.
			exp_val = Math.pow(Math.E, -0.0187 * (uv / diff)); // calculate e^(-0.0187 * (uv / diff))
			percent = (100.0 * (1 - exp_val));
		}
			
		// Check boundaries
        // if percent < 0; percent = 0
        if (percent < 0) percent = 0.0;
        // These clamps keep the reported mortality within 0 to 100 for any finite result.
        if (percent > 100) percent = 100.0;
			
        // The chat report is sent only on the server, but the sound below runs on either side.
        if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
	        // Speed is shown as round(100*uv)/10.0, which is ten times uv to one decimal, so a
	        // fresh infection at 0.1 shows 1.0.
	        _player.displayClientMessage(Component.literal(("Virus:" 
        		+ Math.round(entity.getPersistentData().getDoubleOr("vir", 0))
					 + " infection:" + Math.round((entity.getPersistentData().getDoubleOr("virs", 0)))
					 + "%/100%" + " speed:" + Math.round(100*entity.getPersistentData().getDoubleOr("uv", 0))/10.0
					 + " mortality:" + Math.round(percent) + "%")), false);        
	 			}	
		// The server/client split mirrors the infection sound, so the chime is heard once by
		// nearby players.
		if (world instanceof Level _level) {
            if (!_level.isClientSide()) {
                _level.playSound(null, BlockPos.containing(x, y, z),
                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.iron_xylophone")),
                SoundSource.NEUTRAL, 1, 1);
                } 
				else {
                _level.playLocalSound(x, y, z,
                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.iron_xylophone")),
                SoundSource.NEUTRAL, 1, 1, false);
                }
            }
				
    }
    
	}
}
