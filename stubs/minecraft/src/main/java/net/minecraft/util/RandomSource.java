// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return new Impl(new Random());
	}

	static RandomSource create(long seed) {
		return new Impl(new Random(seed));
	}

	int nextInt();

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	final class Impl implements RandomSource {
		private final Random random;

		Impl(Random random) {
			this.random = random;
		}

		public int nextInt() {
			return random.nextInt();
		}

		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
