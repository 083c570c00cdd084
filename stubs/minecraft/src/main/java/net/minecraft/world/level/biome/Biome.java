// Stand-in for Minecraft's Biome: only its identity (the key in the biome registry) matters here.
package net.minecraft.world.level.biome;

public class Biome {
}
