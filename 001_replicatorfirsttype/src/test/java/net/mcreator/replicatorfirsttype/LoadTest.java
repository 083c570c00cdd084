/*
 * One JUnit test that loads the mod and checks that holders match registry lookups by id, that the
 * creative tabs list the expected items in order, and that a created slime gets its default
 * attributes.
 */
package net.mcreator.replicatorfirsttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlockEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModTabs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadsRegistriesAndCreativeTabs() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		// assertSame: the holder and the lookup by namespaced id must give the very same instance.
		assertSame(ReplicatorFirstTypeModItems.GEN_CHEKER.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse("replicator_first_type:gen_cheker")));
		assertSame(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("replicator_first_type:mushroom_replicator")));
		assertSame(ReplicatorFirstTypeModBlockEntities.QEEN_SPIDER_EGG.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse("replicator_first_type:qeen_spider_egg")));
		// The expected list is compared in order, so reordering the tab's contents fails the test.
		List<String> gen = ReplicatorFirstTypeModTabs.GEN.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
		assertEquals(List.of("gen_cheker", "meteorite", "meteorite_2", "meteorite_3", "snow_cloud", "tornado", "lightning", "slime_virus_26", "virus_test", "slime_anihilator",
				"slime_anihilator_100", "slime_anihilator_1000", "slime_anihilator_all"), gen);
		// Keeps only spawn egg paths and expects the five mob eggs in the order the entity types
		// are registered.
		List<String> eggs = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath())
				.filter(p -> p.endsWith("_spawn_egg")).toList();
		assertEquals(List.of("replicator_slime_spawn_egg", "spider_hunter_spawn_egg", "spider_queen_spawn_egg", "anti_replicator_spawn_egg", "mushroom_replicator_spawn_egg"), eggs);
		ReplicatorSlimeEntity slime = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().create(new ServerLevel());
		assertEquals(1, slime.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue());
		assertEquals(8, slime.getMaxHealth());
	}
}
