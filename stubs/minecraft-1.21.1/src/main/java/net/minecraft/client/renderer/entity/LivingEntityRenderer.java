// Stand-in for Minecraft 1.21.1's LivingEntityRenderer: scales the pose, draws the model with the entity's texture, then each layer in order.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	// No limb swing or head turn is tracked by the stand-in, so those arguments are 0.
	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		// The game also rotates the pose by body yaw and flips and shifts it around this scale
		// call; this stub applies only scale, and passes 0 for the white-overlay progress the game
		// computes.
		scale(entity, poseStack, partialTick);
		float ageInTicks = entity.tickCount + partialTick;
		float headPitch = entity.getXRot();
		model.setupAnim(entity, 0.0F, 0.0F, ageInTicks, 0.0F, headPitch);
		model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, getOverlayCoords(entity, 0.0F));
		for (RenderLayer<T, M> layer : layers)
			layer.render(poseStack, bufferSource, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, headPitch);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(entity.hurtTime > 0 || entity.deathTime > 0));
	}
}
