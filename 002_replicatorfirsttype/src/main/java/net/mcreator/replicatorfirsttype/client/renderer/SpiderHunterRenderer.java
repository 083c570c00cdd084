/*
 * Renders the spider hunter with the vanilla spider model, a fixed base texture and two
 * conditional overlay layers. extractRenderState stores the entity in a field, and both layers and
 * the scale step pass it to their procedures each frame. GenGProcedure, also used by
 * ReplicatorSlimeRenderer, gates the first overlay, and GenPoProcedure gates the second.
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
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpiderHunterRenderer extends MobRenderer<SpiderHunterEntity, LivingEntityRenderState, SpiderModel> {
	/**
	 * Read by both layers and by scale; holds the entity from the most recent extractRenderState
	 * call and is null before it.
	 */
	private SpiderHunterEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/spider-16622178.png");

	public SpiderHunterRenderer(EntityRendererProvider.Context context) {
		// Bakes the vanilla spider layer for the model and gives the mob a 0.5f shadow radius.
		super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.5f);
		// Drawn first over the base skin when GenGProcedure returns true. It redraws the full
		// spider model with a cutout texture.
		this.addLayer(new RenderLayer<LivingEntityRenderState, SpiderModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/krespalaerpavyk.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenGProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// Drawn after the first overlay, gated on GenPoProcedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, SpiderModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/poiglaza.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenPoProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The state is filled before the entity is stored, and the stored entity is what the later
	 * layer and scale calls rely on.
	 */
	@Override
	public void extractRenderState(SpiderHunterEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	/**
	 * HeProcedure's result is cast to float and scales the spider and both overlays uniformly. For
	 * example, 1.5 makes the spider half again as large on each axis.
	 */
	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack poseStack) {
		float size = (float) HeProcedure.execute(this.entity);
		poseStack.scale(size, size, size);
	}
}
