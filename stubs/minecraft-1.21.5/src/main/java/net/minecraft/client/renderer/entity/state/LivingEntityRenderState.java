// Stand-in for Minecraft 1.21.5's LivingEntityRenderState: adds the look angles and the hurt flag.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float yRot, xRot;
	public boolean hasRedOverlay;
}
