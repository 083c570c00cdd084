// Stand-in for Minecraft's SoundType: a block's sounds (here only the step sound is played).
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
	public static final SoundType EMPTY = of("empty");
	public static final SoundType STONE = of("stone");
	public static final SoundType GRASS = of("grass");
	public static final SoundType GRAVEL = of("gravel");
	public static final SoundType WOOL = of("wool");
	public static final SoundType SNOW = of("snow");
	public static final SoundType POWDER_SNOW = of("powder_snow");
	public static final SoundType MOSS = of("moss");
	public static final SoundType SLIME_BLOCK = of("slime_block");

	private final float volume;
	private final float pitch;
	private final SoundEvent stepSound;

	private SoundType(float volume, float pitch, SoundEvent stepSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.stepSound = stepSound;
	}

	private static SoundType of(String name) {
		// Every type gets volume and pitch 1 and only a step sound, while Minecraft's also carry
		// break, place, hit and fall sounds.
		return new SoundType(1.0F, 1.0F, SoundEvents.register("block." + name + ".step"));
	}

	public float getVolume() {
		return volume;
	}

	public float getPitch() {
		return pitch;
	}

	public SoundEvent getStepSound() {
		return stepSound;
	}
}
