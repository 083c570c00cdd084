// Stand-in for Minecraft 1.21.5's EntityRenderState: what a renderer copied out of an entity for one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public double x, y, z;
	public float ageInTicks;
}
