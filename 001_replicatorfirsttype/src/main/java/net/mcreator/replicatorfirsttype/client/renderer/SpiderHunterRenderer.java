/*
 * Draws the spider hunter on the client with the standard spider model and geometry, one fixed
 * base texture, and two overlay layers. Each overlay is drawn over the spider only on frames where
 * its own procedure returns true for the entity. The body and both overlays are scaled uniformly
 * by a value from a third procedure.
 */
package net.mcreator.replicatorfirsttype.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.procedures.GenGProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenPoProcedure;
import net.mcreator.replicatorfirsttype.procedures.HeProcedure;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class SpiderHunterRenderer extends MobRenderer<SpiderHunterEntity, SpiderModel<SpiderHunterEntity>> {
	/**
	 * Every spider hunter uses this base texture; changes in appearance come only from the two
	 * overlays.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/spider-16622178.png");

	public SpiderHunterRenderer(EntityRendererProvider.Context context) {
		// The built-in spider layer is baked here, so the mesh and animation match the standard
		// spider. The 0.5f sets the radius of the ground shadow.
		super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.5f);
		this.addLayer(new RenderLayer<SpiderHunterEntity, SpiderModel<SpiderHunterEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/krespalaerpavyk.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SpiderHunterEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// This same procedure class also gates an overlay on the replicator slime, so its
				// parameter must accept both entity types.
				if (GenGProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<SpiderHunterEntity, SpiderModel<SpiderHunterEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/poiglaza.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SpiderHunterEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// This layer is added second, so where both overlays are active and cover the same
				// pixels, this texture is drawn on top.
				if (GenPoProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(SpiderHunterEntity entity) {
		return entityTexture;
	}

	@Override
	protected void scale(SpiderHunterEntity entity, PoseStack poseStack, float f) {
		// The procedure's result is cast to float; a value of 2.0 draws the spider, its
		// shadow-independent body and both overlays at twice the model's size.
		float scale = (float) HeProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}
}
