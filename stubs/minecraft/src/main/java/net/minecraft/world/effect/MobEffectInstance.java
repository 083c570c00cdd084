// Stand-in for Minecraft's MobEffectInstance: an effect on an entity, with duration and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		// Ambient and visible are ignored here; Minecraft keeps both flags on the instance.
		this(effect, duration, amplifier);
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/** Vanilla's merge rule: a stronger effect wins, an equal one extends the duration. */
	public boolean update(MobEffectInstance other) {
		if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		return false;
	}

	/** Counts down one tick; false once the effect has run out. */
	public boolean tick() {
		if (duration > 0)
			duration--;
		return duration > 0;
	}

	@Override
	public String toString() {
		return effect.unwrapKey().map(k -> k.location().toString()).orElse("effect") + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
