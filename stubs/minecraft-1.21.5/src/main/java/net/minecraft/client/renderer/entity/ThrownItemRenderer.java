// Stand-in for Minecraft 1.21.5's ThrownItemRenderer: draws the item the entity supplies, in a render type of that item's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.ThrownItemRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T, ThrownItemRenderState> {
	private final float scale;

	/**
	 * fullBright is ignored here; the game draws such items at full light.
	 */
	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	public ThrownItemRenderState createRenderState() {
		return new ThrownItemRenderState();
	}

	@Override
	public void extractRenderState(T entity, ThrownItemRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.item = entity.getItem().copy();
	}

	// The item is drawn as one flat quad in a render type of its texture, <namespace>:textures/item/<path>.png of its
	// registry id (the stand-in has no item models).
	@Override
	public void render(ThrownItemRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		poseStack.scale(scale, scale, scale);
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(state.item.getItem());
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.itemEntityTranslucentCull(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png")));
		for (int i = 0; i < 4; i++)
			buffer.addVertex(poseStack.last(), (i & 1) == 0 ? -0.5F : 0.5F, (i & 2) == 0 ? -0.25F : 0.75F, 0.0F);
		poseStack.popPose();
		super.render(state, poseStack, bufferSource, packedLight);
	}
}
