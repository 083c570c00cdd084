/*
 * Defines a one-cube entity model. createBodyLayer builds the mesh and texture size, the client
 * bakes it under LAYER_LOCATION, and the constructor pulls the single bb_main part out of the
 * baked root. Rendering draws only that part, and setupAnim leaves it still.
 */
package net.mcreator.replicatorfirsttype.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The body shared by the slime-like mobs: one slime-sized cube (the geometry is art; a plain cube stands for it).
 * Registered through ReplicatorFirstTypeModModels under LAYER_LOCATION.
 */
public class ModelCustomModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(ReplicatorFirstTypeMod.MODID, "model_custom_model"), "main");
	public final ModelPart bb_main;

	public ModelCustomModel(ModelPart root) {
		// The name must match the one added in createBodyLayer, or the lookup fails when the baked
		// layer reaches this constructor.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// An 8x8x8 pixel cube standing on the ground (y 24 is the model's floor).
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// A 32 by 16 texture fits the cube's box UV layout exactly: the width is 2*(8+8)=32 and
		// the height is 8+8=16.
		return LayerDefinition.create(meshdefinition, 32, 16);
	}

	/**
	 * The method is empty, so the cube keeps the same pose whatever the entity does.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// The colour argument passes unchanged to the one part.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
