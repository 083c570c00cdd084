// Stand-in for Minecraft's Mth: math helpers.
package net.minecraft.util;

public class Mth {
	public static final float DEG_TO_RAD = (float) Math.PI / 180.0F;
	public static final float RAD_TO_DEG = 180.0F / (float) Math.PI;

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static int floor(double v) {
		return (int) Math.floor(v);
	}

	public static int floor(float v) {
		return (int) Math.floor(v);
	}

	public static int ceil(double v) {
		return (int) Math.ceil(v);
	}

	/**
	 * Exact Math.sin here, as with cos below; Minecraft's Mth reads both from a lookup table, so
	 * results differ slightly.
	 */
	public static float sin(float v) {
		return (float) Math.sin(v);
	}

	public static float cos(float v) {
		return (float) Math.cos(v);
	}

	public static int clamp(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float clamp(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double clamp(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float wrapDegrees(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static double wrapDegrees(double deg) {
		double f = deg % 360.0;
		if (f >= 180.0)
			f -= 360.0;
		if (f < -180.0)
			f += 360.0;
		return f;
	}

	/**
	 * Exact here, unlike Minecraft's table-based approximation.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}
}
