/*
 * Loads the mod once and checks what registration produced. The item and entity ids resolve to the
 * same objects the mod's holders return, and no entity type exists under the spider_queen id. The
 * mod's own tab lists nine items with gen_cheker first. Among spawn eggs, the vanilla tab holds
 * just the mod's two, in order. A newly created spider hunter starts with MAX_HUNTER at 2.
 */
package net.mcreator.replicatorfirsttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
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
		// Every assertion below reads registries filled by this load, so it has to come first.
		ModLoader.load(ReplicatorFirstTypeMod.class);
		assertSame(ReplicatorFirstTypeModItems.VIRUS_TEST.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse("replicator_first_type:virus_test")));
		assertSame(ReplicatorFirstTypeModEntities.TORNADOS.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("replicator_first_type:tornados")));
		assertNull(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("replicator_first_type:spider_queen")));
		// Maps each displayed stack to its item's registry path and keeps the tab's display order,
		// so index 0 is the first item the tab shows.
		List<String> gen = ReplicatorFirstTypeModTabs.GEN.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
		assertEquals(9, gen.size());
		assertEquals("gen_cheker", gen.get(0));
		// Only paths ending in "_spawn_egg" are kept. List equality then checks both which eggs
		// the tab holds and their order.
		List<String> eggs = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath())
				.filter(p -> p.endsWith("_spawn_egg")).toList();
		assertEquals(List.of("replicator_slime_spawn_egg", "spider_hunter_spawn_egg"), eggs);
		// create builds the entity without adding it to the level, so the value read is the
		// hunter's starting MAX_HUNTER.
		SpiderHunterEntity hunter = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().create(new ServerLevel());
		assertEquals(2, hunter.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue());
	}
}
