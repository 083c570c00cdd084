// Stand-in for Minecraft's BonemealableBlock: the mod only tests blocks for it (grass, moss).
package net.minecraft.world.level.block;

public interface BonemealableBlock {
}
