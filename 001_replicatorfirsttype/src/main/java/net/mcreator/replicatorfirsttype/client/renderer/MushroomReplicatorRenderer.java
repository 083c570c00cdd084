/*
 * Draws the mushroom replicator with the shared cube model and a fixed base texture, then adds
 * fifteen conditional overlay layers. Each frame the living-entity renderer calls scale before
 * drawing, so the size from GenI2Procedure applies to the body and to every layer alike. Each
 * layer then asks its own procedure about the entity and, when the answer is true, redraws the
 * same model with its texture in a cutout buffer. The layers share the parent model and hold no
 * state beyond their texture location, so any number of them can draw in one frame, and none
 * depends on another.
 */
package net.mcreator.replicatorfirsttype.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.replicatorfirsttype.client.model.ModelCustomModel;
import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.procedures.GenAUpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenBUpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenFUpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenI2Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenJ1UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenJ2UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenM4Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenM4UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenM5Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenM5UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenM6Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenM6UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenlProcedure;
import net.mcreator.replicatorfirsttype.procedures.Genl1UpProcedure;
import net.mcreator.replicatorfirsttype.procedures.Genl2Procedure;
import net.mcreator.replicatorfirsttype.procedures.Genl2UpProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the mushroom replicator: the slime body model, scaled by GenI2Procedure, with one overlay layer per
 * gene check. Where the slime renderer has a texture for the same gene (A, B, F, J, J2) the layer reuses it; the L
 * and M (-1..-3) overlays use blank placeholder textures, one per gene value, shared by the plain and the "Up" check
 * (guess: no file names their art).
 */
public class MushroomReplicatorRenderer extends MobRenderer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>> {
	// A blank placeholder texture (the art is not part of the files).
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/mushroomreplicator.png");

	/**
	 * Builds the renderer once per entity type; the fifteen layers are created here and reused for
	 * every mushroom replicator that is drawn.
	 */
	public MushroomReplicatorRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0 means no ground shadow at any scale. The model is baked from the same
		// LAYER_LOCATION that AntiReplicatorRenderer uses.
		super(context, new ModelCustomModel(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0f);
		// Layers draw in the order they are added, after the base model.
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			// Parsed once, when the renderer is built, not per frame; the path names a file under
			// the mod's textures/entities folder.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/brovisoprotivlenie.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// The gate reads the entity each frame, and whatever GenAUpProcedure returns alone
				// decides this overlay, with no link to the other layers.
				if (GenAUpProcedure.execute(entity)) {
					// entityCutoutNoCull drops transparent texels and also draws back faces, so
					// only the painted parts of this overlay cover the body.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Redraws the parent cube with this texture on the same pose stack, so the
					// size set in scale() carries over. Overlay coords with a white value of 0
					// still take the entity's hurt and death state, so the overlay tints red
					// together with the body.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/meshkipanika.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Same pattern as the layer above, gated by GenBUpProcedure and textured with
				// meshkipanika.png.
				if (GenBUpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// getParentModel is this renderer's ModelCustomModel, so all layers draw the
					// one bb_main part in its single, unchanged pose.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/redglazdawn.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// GenFUpProcedure alone decides whether redglazdawn.png is drawn.
				if (GenFUpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Overlay coords follow the entity's hurt and death state, so a damaged
					// mushroom flashes red in this layer too.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/fire.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// fire.png shows when GenJ1UpProcedure returns true.
				if (GenJ1UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/moroz.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// moroz.png is gated by GenJ2UpProcedure; the J1 and J2 layers can both draw in
				// one frame if both checks pass.
				if (GenJ2UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_l1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// First of the L overlays, where GenlProcedure gates mushroom_l1.png.
				if (GenlProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_l1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Genl1UpProcedure shares mushroom_l1.png with the layer above. If both it and
				// GenlProcedure return true, the same texture is drawn twice on the same faces.
				if (Genl1UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_l2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Genl2Procedure gates mushroom_l2.png.
				if (Genl2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_l2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Pairs with the layer above on mushroom_l2.png, but is gated by Genl2UpProcedure
				// instead.
				if (Genl2UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// GenM4Procedure gates mushroom_m4.png. The M layers come as three plain checks,
				// then three Up checks that reuse the same three files in the same order.
				if (GenM4Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m5.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// mushroom_m5.png is drawn under GenM5Procedure, whether or not the M4 layer drew.
				if (GenM5Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m6.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// GenM6Procedure gates mushroom_m6.png, the last of the plain M checks.
				if (GenM6Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// GenM4UpProcedure reuses mushroom_m4.png, so this texture can appear from the
				// plain check, the Up check, or both.
				if (GenM4UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m5.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Reuses mushroom_m5.png under GenM5UpProcedure.
				if (GenM5UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<MushroomReplicatorEntity, ModelCustomModel<MushroomReplicatorEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/mushroom_m6.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MushroomReplicatorEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// The last layer draws mushroom_m6.png again, under GenM6UpProcedure.
				if (GenM6UpProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(MushroomReplicatorEntity entity) {
		// The body texture never changes; gene overlays come only from the layers, never from
		// swapping the base texture.
		return entityTexture;
	}

	/**
	 * Called before the body and layers are drawn, so everything on this pose stack shares one
	 * size.
	 */
	@Override
	protected void scale(MushroomReplicatorEntity entity, PoseStack poseStack, float f) {
		// GenI2 gives I for a growing mushroom and 0.1 otherwise, used on all three axes.
		float scale = (float) GenI2Procedure.execute(entity);
		// Scales equally on all three axes about the entity's feet; for example, 0.5 shrinks the
		// 8-pixel cube to 4 pixels per side, and the smaller body still rests on the ground.
		poseStack.scale(scale, scale, scale);
	}
}
