// Stand-in for Minecraft's BuiltInRegistries. The damage type and biome registries (data-driven in the game) live here too.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);
	public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
	public static final Registry<Block> BLOCK = create(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<Item> ITEM = create(Registries.ITEM);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	public static final Registry<DamageType> DAMAGE_TYPE = create(Registries.DAMAGE_TYPE);
	public static final Registry<Biome> BIOME = create(Registries.BIOME);

	static {
		// Runs after the registry fields above are set, so the classes Bootstrap loads can
		// register into them; Minecraft instead needs Bootstrap.bootStrap called from outside
		// before registries are used.
		Bootstrap.bootStrap();
	}

	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = new MappedRegistry<>(key);
		REGISTRY.register(ResourceKey.create(REGISTRY.key(), key.location()), registry);
		return registry;
	}
}
