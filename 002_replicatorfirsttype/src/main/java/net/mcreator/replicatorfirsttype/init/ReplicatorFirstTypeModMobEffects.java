/*
 * Registers one mob effect, egg_break, whose EggBreakMobEffect instance is built only when the
 * effect registry fires and is reached through the EGG_BREAK holder.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.potion.EggBreakMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, ReplicatorFirstTypeMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> EGG_BREAK = REGISTRY.register("egg_break", () -> new EggBreakMobEffect());
}
