// Stand-in for Minecraft 1.21.1's ThrownItemRenderer: draws the item the entity supplies, in a render type of that item's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		// This stub ignores fullBright, which in Minecraft draws the item at block light 15.
		this.scale = scale;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	// The item is drawn as one flat quad (the stand-in has no item models).
	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		poseStack.scale(scale, scale, scale);
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.itemEntityTranslucentCull(getTextureLocation(entity)));
		for (int i = 0; i < 4; i++)
			buffer.addVertex(poseStack.last(), (i & 1) == 0 ? -0.5F : 0.5F, (i & 2) == 0 ? -0.25F : 0.75F, 0.0F);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	// The texture of the supplied item: <namespace>:textures/item/<path>.png of its registry id.
	@Override
	public ResourceLocation getTextureLocation(T entity) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(entity.getItem().getItem());
		return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
	}
}
