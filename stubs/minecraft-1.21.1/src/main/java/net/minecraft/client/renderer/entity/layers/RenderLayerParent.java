// Stand-in for Minecraft 1.21.1's RenderLayerParent: the renderer a layer draws on top of.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	M getModel();

	ResourceLocation getTextureLocation(T entity);
}
