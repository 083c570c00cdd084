// Stand-in for Minecraft's DamageTypes: the keys, with the types registered in the damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = register("generic", "generic");
	ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob");
	ResourceKey<DamageType> ARROW = register("arrow", "arrow");
	ResourceKey<DamageType> EXPLOSION = register("explosion", "explosion");
	ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", "genericKill");
	ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire");
	ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("out_of_world", "outOfWorld");

	private static ResourceKey<DamageType> register(String id, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id));
		// Every type gets exhaustion 0.1 here, whereas Minecraft sets exhaustion per type and also
		// gives types scaling and effects that this record lacks.
		BuiltInRegistries.DAMAGE_TYPE.register(key, new DamageType(msgId, 0.1F));
		return key;
	}
}
