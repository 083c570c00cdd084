// Stand-in for Minecraft 1.21.5's EntityModel: a model posed from a render state.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.ResourceLocation;

public abstract class EntityModel<T extends EntityRenderState> extends Model {
	protected EntityModel(ModelPart root) {
		this(root, RenderType::entityCutoutNoCull);
	}

	protected EntityModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		super(root, renderType);
	}

	// The stand-in draws models in their baked pose.
	public void setupAnim(T renderState) {
	}
}
