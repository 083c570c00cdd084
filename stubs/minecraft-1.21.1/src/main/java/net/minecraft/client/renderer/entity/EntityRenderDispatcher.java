// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher: builds every registered renderer over the layer definitions known now, and renders an entity with its type's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers;

	public EntityRenderDispatcher() {
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(LayerDefinitions.createRoots())));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.getType());
	}

	/**
	 * The game's dispatcher also applies the renderer's render offset and can draw the shadow and
	 * fire here; this stub only translates and calls the renderer.
	 */
	public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		poseStack.translate(x, y, z);
		getRenderer(entity).render(entity, rotationYaw, partialTicks, poseStack, buffer, packedLight);
		poseStack.popPose();
	}
}
