/*
 * Registers four sound events under the mod namespace. Each event's location reuses its registry
 * name, so the sound definitions must list the same four paths.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReplicatorFirstTypeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, ReplicatorFirstTypeMod.MODID);
	/**
	 * createVariableRangeEvent sets no fixed hearing range, so how far the sound carries follows
	 * the volume it is played at. The path string is written twice, and both copies must match so
	 * that the event's location equals its registry key.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBIET = REGISTRY.register("ambiet",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ReplicatorFirstTypeMod.MODID, "ambiet")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DEAD = REGISTRY.register("dead",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ReplicatorFirstTypeMod.MODID, "dead")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANBIRTI = REGISTRY.register("anbirti",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ReplicatorFirstTypeMod.MODID, "anbirti")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ECOLITION = REGISTRY.register("ecolition",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ReplicatorFirstTypeMod.MODID, "ecolition")));
}
