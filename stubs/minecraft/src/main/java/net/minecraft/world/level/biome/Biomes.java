// Stand-in for Minecraft's Biomes: the biome keys the mod tests, registered in the biome registry.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
	public static final ResourceKey<Biome> PLAINS = register("plains");
	public static final ResourceKey<Biome> SWAMP = register("swamp");
	public static final ResourceKey<Biome> MANGROVE_SWAMP = register("mangrove_swamp");
	public static final ResourceKey<Biome> JUNGLE = register("jungle");
	public static final ResourceKey<Biome> SPARSE_JUNGLE = register("sparse_jungle");
	public static final ResourceKey<Biome> BAMBOO_JUNGLE = register("bamboo_jungle");
	public static final ResourceKey<Biome> RIVER = register("river");
	public static final ResourceKey<Biome> WARM_OCEAN = register("warm_ocean");
	public static final ResourceKey<Biome> DESERT = register("desert");

	private static ResourceKey<Biome> register(String id) {
		ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(id));
		// Registers an empty Biome in BuiltInRegistries, while in Minecraft biomes load from data.
		BuiltInRegistries.BIOME.register(key, new Biome());
		return key;
	}
}
