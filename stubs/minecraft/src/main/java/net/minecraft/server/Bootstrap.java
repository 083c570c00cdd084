// Stand-in for Minecraft's Bootstrap: initialises the vanilla constant classes, which fill the built-in registries.
package net.minecraft.server;

public final class Bootstrap {
	private static boolean isBootstrapped;

	public static void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		for (String name : new String[] {"net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.CreativeModeTabs",
				"net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.level.biome.Biomes"}) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
