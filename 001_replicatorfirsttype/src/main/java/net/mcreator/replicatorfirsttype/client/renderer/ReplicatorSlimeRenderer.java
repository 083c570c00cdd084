/*
 * Draws the replicator slime on the client as a custom model with one fixed base texture, followed
 * by a stack of seventeen overlay layers that redraw the same model with other textures. Each
 * layer asks its own procedure, on every frame and for each entity, whether to draw, so which
 * overlays appear depends only on what those procedures read from the entity. Overlays are drawn
 * through the parent model, so they take that frame's animation and posing and sit exactly on the
 * body. The scale comes from another procedure and is applied to the shared pose stack before the
 * body and layers are drawn, so every overlay grows or shrinks with the body.
 */
package net.mcreator.replicatorfirsttype.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.replicatorfirsttype.client.model.ModelCustomModel;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.procedures.GenAProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenBProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenCProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenDProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenEProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenFProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenGProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenHProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenIProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenJ2Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenJProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenK2Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenK3Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenKProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenM1Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenM2Procedure;
import net.mcreator.replicatorfirsttype.procedures.GenM3Procedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * The type parameters tie this renderer to the slime entity and its custom model, and each layer
 * below is declared with the same pair so that getParentModel returns that model.
 */
public class ReplicatorSlimeRenderer extends MobRenderer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>> {
	/**
	 * The base texture is the same for every slime in every state; all visual variation comes from
	 * the conditional overlay layers, not from this field.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/slimereboress.png");

	public ReplicatorSlimeRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked geometry registered under its layer location. A shadow
		// radius of 0 means no round ground shadow is drawn under the slime at any scale.
		super(context, new ModelCustomModel(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0f);
		// Layers are kept in the order they are added and drawn in that order after the body, so
		// where two active overlays cover the same pixels, the later one ends up on top.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			// Each anonymous layer holds its own texture location, parsed once when the layer is
			// built rather than on every frame.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/fire.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// The overlay is drawn only on frames where the procedure returns true, so toggling
				// the state shows or hides it without rebuilding the renderer.
				if (GenJProcedure.execute(entity)) {
					// Cutout rendering discards low-alpha texels, so the transparent parts of an
					// overlay texture leave the body beneath visible. No-cull also draws back
					// faces, so inner faces of the model show the overlay too.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Passing the same packed light as the body makes the overlay lit the same
					// way. The overlay coordinates carry the entity's hurt or death tint, and the
					// 0 argument adds no white flash.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/moroz.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// The conditions are independent, so this layer can show at the same time as the
				// one above; if both procedures are true, this texture is drawn over the first.
				if (GenJ2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// The next three layers each test a separate procedure. Any number of them can be active
		// at once, and they stack in the order they were added.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/grib1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenM1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/grib2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenM2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/grib3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenM3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// The following three layers also have separate conditions, so two or three of them can be
		// drawn over one another on the same frame.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenKProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenK2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenK3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// This overlay is shown whenever its procedure returns true for the entity, regardless of
		// which other layers are active.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/brovisoprotivlenie.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenAProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/krilia.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenCProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// Like every other layer, this one draws nothing and leaves the frame unchanged when its
		// procedure returns false.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/rotick.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenEProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/redglazdawn.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenFProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// The layers here and just below use different procedures, so either texture can appear on
		// its own or both can appear together.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/yshi1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenHProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/yshi2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenDProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/brovisoprotivlenie.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenAProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/meshkipanika.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenBProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
		// This is the last layer added, so its texture is drawn over every other active overlay
		// where they overlap.
		this.addLayer(new RenderLayer<ReplicatorSlimeEntity, ModelCustomModel<ReplicatorSlimeEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/belglazdawn.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ReplicatorSlimeEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (GenGProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f));
				}
			}
		});
	}

	/**
	 * The same location is returned for every entity, so the base skin never changes with the
	 * slime's state.
	 */
	@Override
	public ResourceLocation getTextureLocation(ReplicatorSlimeEntity entity) {
		return entityTexture;
	}

	@Override
	protected void scale(ReplicatorSlimeEntity entity, PoseStack poseStack, float f) {
		// The procedure's result is cast to float before it is used. For example, a value of 1.5
		// becomes 1.5f and draws the slime and all overlays at one and a half times the model's
		// size.
		float scale = (float) GenIProcedure.execute(entity);
		// All three axes use the same factor, so proportions stay the same. A factor of 0
		// collapses the model to a point, and a negative factor mirrors it.
		poseStack.scale(scale, scale, scale);
	}
}
