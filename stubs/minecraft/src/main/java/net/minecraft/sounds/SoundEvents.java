// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, registered in the sound event registry.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent SLIME_BLOCK_STEP = register("block.slime_block.step");
	public static final SoundEvent SLIME_HURT = register("entity.slime.hurt");
	public static final SoundEvent SLIME_DEATH = register("entity.slime.death");
	public static final SoundEvent NOTE_BLOCK_IRON_XYLOPHONE = register("block.note_block.iron_xylophone");
	public static final SoundEvent ENDERMITE_HURT = register("entity.endermite.hurt");
	public static final SoundEvent APPLY_EFFECT_BAD_OMEN = register("event.mob_effect.bad_omen");
	public static final SoundEvent WIND_CHARGE_BURST = register("entity.wind_charge.wind_burst");
	public static final SoundEvent ARROW_HIT = register("entity.arrow.hit");

	/** Returns the vanilla sound of that id, registering it on first use. */
	public static SoundEvent register(String id) {
		ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
		SoundEvent existing = BuiltInRegistries.SOUND_EVENT.get(location);
		// Reuses an existing entry, whereas registering an id twice throws in Minecraft.
		return existing != null ? existing : Registry.register(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
	}
}
