/*
 * Renders the mod's entities through the entity render dispatcher and checks which textures are
 * drawn, in what order, and at what pose scale, as gene attributes and persistent data change.
 * render returns the texture file names and stores the scale in a field that each test reads right
 * after the call, so both describe the same render. A final test matches the mod's registered
 * entity types against the renderers built for them, and expects a named failure when a baked
 * model layer lacks its definition.
 */
package net.mcreator.replicatorfirsttype;

import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.replicatorfirsttype.client.model.ModelCustomModel;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class RendererTest {
	/**
	 * Written by each render call and read by the asserts that follow it; only the latest render's
	 * scale is kept.
	 */
	private float scale;

	/**
	 * Loads the mod before resolving the supplier, then spawns at the origin of a new level, so
	 * each entity is rendered alone.
	 */
	private static <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type) {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		return type.get().spawn(new ServerLevel(), BlockPos.ZERO, MobSpawnType.MOB_SUMMONED);
	}

	private static void set(LivingEntity entity, Holder<Attribute> gene, double value) {
		entity.getAttribute(gene).setBaseValue(value);
	}

	// The file names of the textures drawn, in order, each held by this part; the pose scale goes to the field.
	private List<String> render(Entity entity) {
		MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
		new EntityRenderDispatcher().render(entity, 0, 0, 0, 0f, 1f, new PoseStack(), src, 15728880);
		scale = src.scale();
		// Each texture drawn must exist as a resource under /assets/<namespace>/<path>, so a
		// renamed file fails here.
		src.textures().forEach(t -> assertNotNull(RendererTest.class.getResource("/assets/" + t.getNamespace() + "/" + t.getPath()), t.toString()));
		// Keeps only the file name without .png: a path a/b/fire.png comes back as fire.
		return src.textures().stream().map(t -> t.getPath().substring(t.getPath().lastIndexOf('/') + 1).replace(".png", "")).toList();
	}

	@Test
	@SuppressWarnings("unchecked")
	void slimeDrawsOneOverlayPerGeneScaledByI() {
		LivingEntity slime = spawn(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME);
		assertEquals(List.of("slimereboress"), render(slime));
		assertEquals(1, scale);
		set(slime, J, 1);
		set(slime, K, 2);
		set(slime, I, 2);
		// J 1, K 2 and I 2 add two overlays after the base texture and raise the scale from 1 to
		// 2.
		assertEquals(List.of("slimereboress", "fire", "k2"), render(slime));
		assertEquals(2, scale);
		// Each row holds a gene, the value set on a fresh slime, and the textures expected after
		// the base one; the A row lists its texture twice because it is expected to be drawn
		// twice.
		Object[][] overlays = {{J, -1, "moroz"}, {M, 1, "grib1"}, {M, 2, "grib2"}, {M, 3, "grib3"}, {K, 1, "k1"}, {K, 3, "k3"}, {A, 1, "brovisoprotivlenie", "brovisoprotivlenie"},
				{C, 1, "krilia"}, {E, 1, "rotick"}, {F, 1, "redglazdawn"}, {H, 1, "yshi1"}, {D, 1, "yshi2"}, {B, 1, "meshkipanika"}, {G, 1, "belglazdawn"}};
		for (Object[] gene : overlays) {
			// A new slime per row keeps genes from earlier rows from adding overlays.
			LivingEntity each = spawn(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME);
			set(each, (Holder<Attribute>) gene[0], (Integer) gene[1]);
			assertEquals(Stream.concat(Stream.of("slimereboress"), Arrays.stream(gene, 2, gene.length)).toList(), render(each), Arrays.toString(gene));
		}
	}

	@Test
	void hunterDrawsGAndPoOverlaysScaledByHe() {
		LivingEntity hunter = spawn(ReplicatorFirstTypeModEntities.SPIDER_HUNTER);
		assertEquals(List.of("spider-16622178"), render(hunter));
		assertEquals(1, scale);
		set(hunter, G, 1);
		set(hunter, PO, 1);
		set(hunter, HS, 1);
		// The expected scale of 1.5 matches the persistent value he; HS at 1 adds no texture of
		// its own.
		hunter.getPersistentData().putDouble("he", 1.5);
		assertEquals(List.of("spider-16622178", "krespalaerpavyk", "poiglaza"), render(hunter));
		assertEquals(1.5f, scale);
	}

	@Test
	void queenMushroomAndAntiReplicator() {
		LivingEntity queen = spawn(ReplicatorFirstTypeModEntities.SPIDER_QUEEN);
		set(queen, TI, 0.5);
		// TI 0.5 gives one texture at a scale of 1.5.
		assertEquals(List.of("s2"), render(queen));
		assertEquals(1.5f, scale);
		LivingEntity mushroom = spawn(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR);
		set(mushroom, I, 3);
		set(mushroom, A, 1);
		set(mushroom, L, -1);
		set(mushroom, M, -2);
		// With GROWING unset, A 1 adds no texture, and L -1 and M -2 each add one, at a scale of
		// 0.1.
		assertEquals(List.of("mushroomreplicator", "mushroom_l2", "mushroom_m5"), render(mushroom));
		assertEquals(0.1f, scale);
		set(mushroom, GROWING, 1);
		// GROWING 1 adds the A texture, draws each mushroom overlay twice, and raises the scale to
		// 3.
		assertEquals(List.of("mushroomreplicator", "brovisoprotivlenie", "mushroom_l2", "mushroom_l2", "mushroom_m5", "mushroom_m5"), render(mushroom));
		assertEquals(3, scale);
		assertEquals(List.of("antireplicator"), render(spawn(ReplicatorFirstTypeModEntities.ANTI_REPLICATOR)));
		assertEquals(1, scale);
	}

	@Test
	void projectilesDrawTheItemTheySupply() {
		Map<Supplier<? extends EntityType<?>>, String> items = Map.of(ReplicatorFirstTypeModEntities.METEORITES, "meteorite", ReplicatorFirstTypeModEntities.METEORITES_2, "meteorite_2",
				ReplicatorFirstTypeModEntities.METEORITES_3, "meteorite_3", ReplicatorFirstTypeModEntities.METEORITES_4, "meteorite_secret", ReplicatorFirstTypeModEntities.TORNADOS, "tornado",
				ReplicatorFirstTypeModEntities.SNOW, "snowi");
		items.forEach((type, item) -> {
			// Each projectile draws one texture named after its item, and that item must also have
			// a model JSON under models/item.
			assertEquals(List.of(item), render(spawn(type)), item);
			assertNotNull(RendererTest.class.getResource("/assets/replicator_first_type/models/item/" + item + ".json"), item);
		});
	}

	@Test
	void everyTypeHasARendererAndEveryBakedLayerADefinition() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		// A mutable copy, so one layer can be removed below.
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(LayerDefinitions.createRoots());
		// Every entity type registered under replicator_first_type must appear exactly once as a
		// key in the built renderers.
		List<EntityType<?>> types = StreamSupport.stream(BuiltInRegistries.ENTITY_TYPE.spliterator(), false)
				.filter(t -> BuiltInRegistries.ENTITY_TYPE.getKey(t).getNamespace().equals("replicator_first_type")).toList();
		assertEquals(Set.copyOf(types), EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(roots))).keySet());
		// Without the custom model's layer, building the slime's renderer fails, with the missing
		// layer given as the cause.
		roots.remove(ModelCustomModel.LAYER_LOCATION);
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(roots))));
		assertEquals("Failed to create model for replicator_first_type:replicator_slime", e.getMessage());
		assertEquals("No model for layer replicator_first_type:model_custom_model#main", e.getCause().getMessage());
	}
}
