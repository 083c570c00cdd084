// Stand-in for Minecraft's ModelPart: baked boxes and child parts; render sends each box's corners to the consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void loadPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		xRot = pose.xRot();
		yRot = pose.yRot();
		zRot = pose.zRot();
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
		render(poseStack, consumer, packedLight, packedOverlay, -1);
	}

	// Rotations are kept on the part but not applied: the stand-in pose carries only scale and translation.
	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
		if (!visible)
			return;
		poseStack.pushPose();
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), consumer);
		for (ModelPart child : children.values())
			child.render(poseStack, consumer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public static final class Cube {
		public final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
		}

		/**
		 * Sends each box's 8 corners once, with no texture coordinates, light, overlay or colour;
		 * the game sends 4 vertices for each of the 6 faces, with all of these.
		 */
		public void compile(PoseStack.Pose pose, VertexConsumer consumer) {
			for (int i = 0; i < 8; i++)
				consumer.addVertex(pose, ((i & 1) == 0 ? minX : maxX) / 16.0F, ((i & 2) == 0 ? minY : maxY) / 16.0F, ((i & 4) == 0 ? minZ : maxZ) / 16.0F);
		}
	}
}
