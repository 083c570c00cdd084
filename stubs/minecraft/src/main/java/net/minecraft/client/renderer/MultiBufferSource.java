// Stand-in for Minecraft's MultiBufferSource; BufferSource records each render type asked for and what was drawn into it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		private final List<Buffer> buffers = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			// Each call starts a new recording Buffer, even for a render type asked for before,
			// and nothing is drawn; the game batches vertices by render type and draws them.
			Buffer buffer = new Buffer(renderType);
			buffers.add(buffer);
			return buffer;
		}

		public List<Buffer> buffers() {
			return Collections.unmodifiableList(buffers);
		}

		public List<ResourceLocation> textures() {
			return buffers.stream().map(b -> b.renderType.texture()).toList();
		}

		// The uniform scale of the pose the first vertex was drawn in (NaN if nothing was drawn).
		public float scale() {
			return buffers.stream().filter(b -> b.vertices > 0).findFirst().map(b -> b.scaleX).orElse(Float.NaN);
		}

		public void clear() {
			buffers.clear();
		}
	}

	final class Buffer implements VertexConsumer {
		private final RenderType renderType;
		private int vertices;
		private float scaleX = Float.NaN, scaleY = Float.NaN, scaleZ = Float.NaN;

		Buffer(RenderType renderType) {
			this.renderType = renderType;
		}

		@Override
		public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
			if (vertices++ == 0) {
				scaleX = pose.scaleX();
				scaleY = pose.scaleY();
				scaleZ = pose.scaleZ();
			}
			return this;
		}

		public RenderType renderType() {
			return renderType;
		}

		public int vertices() {
			return vertices;
		}

		public float[] scale() {
			return new float[] {scaleX, scaleY, scaleZ};
		}

		@Override
		public String toString() {
			return renderType + " x" + vertices + " at scale " + scaleX;
		}
	}
}
