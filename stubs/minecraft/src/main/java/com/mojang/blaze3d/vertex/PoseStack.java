// Stand-in for Mojang's PoseStack: a stack of poses; a pose here is a per-axis scale and a translation (no rotation).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose());
	}

	public void pushPose() {
		poses.push(poses.peek().copy());
	}

	public void popPose() {
		poses.pop();
	}

	public Pose last() {
		return poses.peek();
	}

	public void translate(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z) {
		Pose p = last();
		p.tx += p.sx * x;
		p.ty += p.sy * y;
		p.tz += p.sz * z;
	}

	public void scale(float x, float y, float z) {
		Pose p = last();
		p.sx *= x;
		p.sy *= y;
		p.sz *= z;
	}

	public static final class Pose {
		private float sx = 1, sy = 1, sz = 1, tx, ty, tz;

		private Pose copy() {
			Pose p = new Pose();
			p.sx = sx;
			p.sy = sy;
			p.sz = sz;
			p.tx = tx;
			p.ty = ty;
			p.tz = tz;
			return p;
		}

		public float scaleX() {
			return sx;
		}

		public float scaleY() {
			return sy;
		}

		public float scaleZ() {
			return sz;
		}

		public float[] transform(float x, float y, float z) {
			return new float[] {tx + sx * x, ty + sy * y, tz + sz * z};
		}
	}
}
