// Stand-in for Mojang's VertexConsumer: takes the vertices a model draws, each with the pose it was drawn in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
}
