// Stand-in for Minecraft's ParticleTypes: the particle kinds the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Not registered, unlike Minecraft's.
	 */
	public static final SimpleParticleType GLOW = new SimpleParticleType("minecraft:glow");
	public static final SimpleParticleType SONIC_BOOM = new SimpleParticleType("minecraft:sonic_boom");
}
