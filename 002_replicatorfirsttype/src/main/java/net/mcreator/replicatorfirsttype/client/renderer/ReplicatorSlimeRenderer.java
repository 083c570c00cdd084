/*
 * Renders the replicator slime entity as a custom model with one fixed base texture, a size taken
 * from GenIProcedure, and twelve optional overlay layers. Before each draw, the game calls
 * extractRenderState, which copies the standard living-entity data and stores the entity in a
 * field. The overlay layers and the scale step then pass that stored entity to their Gen
 * procedures. Each layer redraws the whole parent model with its own texture only when its
 * procedure returns true. Several overlays can therefore stack on one entity.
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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ReplicatorSlimeRenderer extends MobRenderer<ReplicatorSlimeEntity, LivingEntityRenderState, ModelCustomModel> {
	/**
	 * Set by extractRenderState and read by every layer and by scale, because the plain
	 * LivingEntityRenderState carries no reference to the entity. It stays null until the first
	 * extraction, so the procedures receive whatever entity was extracted last.
	 */
	private ReplicatorSlimeEntity entity = null;
	/**
	 * Base skin, used for every entity of this type whatever its state.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/blocktexture.png");

	/**
	 * The third super argument is the shadow radius; 0f means this mob casts no shadow.
	 */
	public ReplicatorSlimeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0f);
		// Each addLayer call appends a layer, and the renderer draws its layers in the order
		// added, after the base model. This texture is therefore the first overlay drawn over the
		// base skin.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/moroz.png");

			// Ignores the rotation arguments and reuses the parent model's posed parts. The
			// overlay takes exactly the shape and animation of the base model.
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				// The condition is computed from the stored entity, not from renderState, so it
				// depends on extractRenderState having run for this frame.
				if (GenJ2Procedure.execute(entity)) {
					// A cutout, no-cull buffer drops fully transparent texels and draws back
					// faces. Only the painted parts of the overlay texture appear over the model.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The overlay coordinates come from the render state with a white-flash amount
					// of 0f. The overlay follows the same hurt tint as the base model, and the
					// same light value is passed through.
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// Second overlay, gated on GenJProcedure, drawn after the GenJ2Procedure layer.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/fire.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenJProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// The next three layers each use their own procedure (GenKProcedure, GenK2Procedure,
		// GenK3Procedure). Any combination of them can appear together.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenKProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenK2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/k3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenK3Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// Gated on GenGProcedure. SpiderHunterRenderer also uses this procedure to gate one of its
		// layers.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/belglazdawn.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenGProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// Gated on GenFProcedure, drawn after the GenGProcedure layer and before the GenAProcedure
		// one.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/redglazdawn.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenFProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// From here on, the layers use GenAProcedure, GenBProcedure, GenCProcedure, GenDProcedure,
		// GenHProcedure and GenEProcedure in that order. Each one is checked separately every
		// frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/brovisoprotivlenie.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenAProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/meshkipanika.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenBProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/krilia.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenCProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/yshi2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenDProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/yshi1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenHProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		// Last layer added, so it is drawn after all the other overlays.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCustomModel>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("replicator_first_type:textures/entities/rotick.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				if (GenEProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState holds no custom fields, which is why the entity itself is
	 * kept in the renderer field.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills the standard state first, then the entity is stored for the layers and
	 * scale to read later in the same frame.
	 */
	@Override
	public void extractRenderState(ReplicatorSlimeEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
	}

	/**
	 * The state argument is ignored, so the base texture never varies.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	/**
	 * The pose stack is scaled before the model and its layers are drawn, so the overlays scale
	 * with the body. GenIProcedure's double result is narrowed to float and applied uniformly on
	 * all three axes. A result of 2.0 doubles the model in every direction, 1.0 leaves it
	 * unchanged, and 0.5 halves it.
	 */
	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack poseStack) {
		float size = (float) GenIProcedure.execute(this.entity);
		poseStack.scale(size, size, size);
	}
}
