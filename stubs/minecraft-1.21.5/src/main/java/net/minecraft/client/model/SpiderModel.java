// Stand-in for Minecraft 1.21.5's SpiderModel: head, neck, body and eight legs (stand-in geometry).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Unlike the game's spider model, there is no setupAnim override here, so the head and legs never
 * move.
 */
public class SpiderModel extends EntityModel<LivingEntityRenderState> {
	public SpiderModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createSpiderBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// No texture offsets are set, unlike the game's, so all cubes map from the texture's
		// top-left corner.
		root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 15.0F, -3.0F));
		root.addOrReplaceChild("body0", CubeListBuilder.create().addBox(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 15.0F, 0.0F));
		root.addOrReplaceChild("body1", CubeListBuilder.create().addBox(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.offset(0.0F, 15.0F, 9.0F));
		String[] legs = {"hind_leg", "middle_hind_leg", "middle_front_leg", "front_leg"};
		for (int i = 0; i < legs.length; i++) {
			float z = 2.0F - i;
			root.addOrReplaceChild("right_" + legs[i], CubeListBuilder.create().addBox(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.offset(-4.0F, 15.0F, z));
			root.addOrReplaceChild("left_" + legs[i], CubeListBuilder.create().addBox(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.offset(4.0F, 15.0F, z));
		}
		return LayerDefinition.create(mesh, 64, 32);
	}
}
