package net.mcreator.replicatorfirsttype.client.renderer;

import net.mcreator.replicatorfirsttype.client.model.ModelCustomModel;
import net.mcreator.replicatorfirsttype.entity.AntiReplicatorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the anti replicator: the slime body model with one fixed texture, no layers and no scaling.
 */
public class AntiReplicatorRenderer extends MobRenderer<AntiReplicatorEntity, ModelCustomModel<AntiReplicatorEntity>> {
	// A blank placeholder texture (the art is not part of the files).
	private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/antireplicator.png");

	public AntiReplicatorRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0.5 blocks. The mushroom renderer passes 0 and casts none.
		super(context, new ModelCustomModel(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AntiReplicatorEntity entity) {
		return entityTexture;
	}
}
