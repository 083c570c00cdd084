// Stand-in for Minecraft 1.21.5's EntityRenderer: copies an entity into a render state, then draws from the state.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	public final S createRenderState(T entity, float partialTick) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		return state;
	}

	public void extractRenderState(T entity, S state, float partialTick) {
		// Copies the current position; the game interpolates by partialTick.
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
		state.ageInTicks = entity.tickCount + partialTick;
	}

	// The game draws the name tag here; the stand-in has none to draw.
	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}
}
