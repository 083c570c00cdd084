/*
 * Harmful mob effect with a fixed colour and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EggBreakMobEffect extends MobEffect {
	public EggBreakMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
