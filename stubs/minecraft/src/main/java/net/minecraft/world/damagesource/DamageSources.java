// Stand-in for Minecraft's DamageSources: ready-made sources over the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getHolderOrThrow(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getHolderOrThrow(key), direct, causing);
	}

	/**
	 * Builds a new source on each call; Minecraft's DamageSources returns one instance, made at
	 * construction, for each argument-free source.
	 */
	public DamageSource inFire() {
		return source(DamageTypes.IN_FIRE);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE);
	}

	public DamageSource fellOutOfWorld() {
		return source(DamageTypes.FELL_OUT_OF_WORLD);
	}

	public DamageSource genericKill() {
		return source(DamageTypes.GENERIC_KILL);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob, mob);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource explosion(Entity direct, Entity causing) {
		return source(DamageTypes.EXPLOSION, direct, causing);
	}
}
