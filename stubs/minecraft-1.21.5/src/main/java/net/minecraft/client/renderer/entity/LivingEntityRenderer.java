// Stand-in for Minecraft 1.21.5's LivingEntityRenderer: scales the pose, draws the model with the state's texture, then each layer in order.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	public abstract ResourceLocation getTextureLocation(S state);

	protected void scale(S state, PoseStack poseStack) {
	}

	// The stand-in tracks no head turn apart from the body, so yRot stays 0.
	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.xRot = entity.getXRot();
		state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
	}

	@Override
	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Only the subclass scale is applied, and the white overlay progress is fixed at 0; the
		// game also turns the pose by the body rotation, flips it with scale(-1, -1, 1) and takes
		// the overlay from getWhiteOverlayProgress.
		poseStack.pushPose();
		scale(state, poseStack);
		model.setupAnim(state);
		model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(state))), packedLight, getOverlayCoords(state, 0.0F));
		for (RenderLayer<S, M> layer : layers)
			layer.render(poseStack, bufferSource, packedLight, state, state.yRot, state.xRot);
		poseStack.popPose();
		super.render(state, poseStack, bufferSource, packedLight);
	}

	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
		return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(state.hasRedOverlay));
	}
}
