// Stand-in for Minecraft's LevelData: the level's weather.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean isRaining();
}
