/*
 * Scripted demo that loads the mod, builds flat grass fields in fresh ServerLevel instances,
 * advances them by calling tick directly and prints what the mod's content does. After main's
 * slime run, four scenarios follow, each on its own level: projectiles, mushroom replicators,
 * rendering and spider hunters. Results are read back from the level's messages, sounds, particles
 * and explosions lists and from entity attributes. main must run first, since only it loads the
 * mod.
 */
package net.mcreator.replicatorfirsttype;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/**
 * Loads part 001 in the stand-in, hatches a replicator slime from its spawn egg on a walled sunny field, lets it live
 * until it splits, and prints what the gene checker and the virus test answer.
 */
public class Example {
	public static void main(String[] args) {
		// Fills the registries; every holder get() in this class, including those in the helper
		// scenarios, depends on this call having run.
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		// A 193 by 193 grass floor at y 0, from -96 to 96 on both axes.
		for (int x = -96; x <= 96; x++)
			for (int z = -96; z <= 96; z++) {
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
				// Only the border ring, where x or z is ±96, gets stone at y 1 and 2, walling the
				// floor in for the slime and its offspring.
				if (Math.abs(x) == 96 || Math.abs(z) == 96)
					for (int y = 1; y <= 2; y++)
						level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
			}
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(3.5, 1, 3.5);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.REPLICATOR_SLIME_SPAWN_EGG.get()));
		BlockPos ground = new BlockPos(0, 0, 0);
		// Clicks the top face of the grass block at the origin with the egg, as a player would, so
		// the slime hatches through the item's own placement path.
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false)));
		// get(0) throws if the egg produced no slime; this reference is later told apart from its
		// child by identity.
		ReplicatorSlimeEntity slime = slimes(level).get(0);
		for (int i = 0; i < 300; i++)
			level.tick();
		// The answer arrives as a chat message, so it is read back as the level's last message.
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		System.out.println("After 300 ticks, gene checker: " + last(level));
		// i starts at 300 to continue the count, so the run stops at tick 6001 at most or as soon
		// as a second slime exists; with no split only the parent prints.
		for (int i = 300; i < 6001 && slimes(level).size() < 2; i++)
			level.tick();
		for (ReplicatorSlimeEntity each : slimes(level))
			System.out.println((each == slime ? "parent" : "child ") + " generation " + each.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() + ", solar energy "
					+ each.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue());
		// Infect first, then test, so the virus test reads the infection the previous click left.
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get()));
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.VIRUS_TEST.get()));
		System.out.println("Virus test after infecting: " + last(level));
		projectiles();
		mushrooms();
		render();
		spiders();
	}

	/** A player shoots a meteorite at the ground, then a tornado at the ground next to a spider hunter. */
	private static void projectiles() {
		ServerLevel level = new ServerLevel();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		// Yaw -90 faces +x and pitch 30 tilts the look downward, so the meteorite heads for the
		// ground east of the player.
		player.moveTo(0.5, 1, 0.5, -90, 30);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.METEORITE.get()));
		player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
		for (int i = 0; i < 5; i++)
			level.tick();
		System.out.println("Meteorite explosion: " + level.explosions);
		List<BlockPos> fire = new ArrayList<>();
		// Scans the whole field from y 0 to 2 for fire blocks left around the impact.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				for (int y = 0; y <= 2; y++)
					if (level.getBlockState(new BlockPos(x, y, z)).is(Blocks.FIRE))
						fire.add(new BlockPos(x, y, z));
		System.out.println("Fire blocks: " + fire);
		SpiderHunterEntity hunter = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(-4, 1, 1), MobSpawnType.MOB_SUMMONED);
		Vec3 before = hunter.position();
		// Yaw 90 turns the player toward -x, where the hunter stands at x -4.
		player.moveTo(0.5, 1, 0.5, 90, 30);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.TORNADO.get()));
		player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
		// Ticks until the wind burst sound shows up in level.sounds, at most five times.
		for (int i = 0; i < 5 && level.sounds.stream().noneMatch(s -> s.sound().getPath().equals("entity.wind_charge.wind_burst")); i++)
			level.tick();
		System.out.println("Tornado pushed the hunter: velocity " + hunter.getDeltaMovement() + ", " + level.particles.size() + " particles, "
				+ level.sounds.stream().filter(s -> s.sound().getPath().startsWith("entity.wind")).count() + " wind sounds");
		// Ten more ticks so the push shows as a change of position, not only of velocity.
		for (int i = 0; i < 10; i++)
			level.tick();
		System.out.println("Hunter moved from " + before + " to " + hunter.position());
	}

	/** Renders a slime with genes J = 1, K = 2 and I = 2 through the renderer the part registers. */
	private static void render() {
		ReplicatorSlimeEntity slime = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(new ServerLevel(), BlockPos.ZERO, MobSpawnType.MOB_SUMMONED);
		slime.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(1);
		slime.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(2);
		slime.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(2);
		MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
		new EntityRenderDispatcher().render(slime, 0, 0, 0, 0f, 1f, new PoseStack(), src, 15728880);
		System.out.println("Slime J=1 K=2 I=2 drawn with " + src.textures() + " at scale " + src.scale());
	}

	/** A slime at gene M 4 leaves a growing mushroom beside a carrion block; in daylight it grows on the carrion until it makes another. */
	private static void mushrooms() {
		ServerLevel level = new ServerLevel();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		// Carrion at 1,1,0 sits directly beside the slime's spot at 0,1,0.
		level.setBlock(new BlockPos(1, 1, 0), ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState(), 3);
		ReplicatorSlimeEntity slime = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, BlockPos.ZERO.above(), MobSpawnType.MOB_SUMMONED);
		// No AI keeps the slime on its spot, so the mushroom it leaves ends up beside the carrion.
		slime.setNoAi(true);
		slime.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(4);
		// One tick is enough for the slime at M 4 to leave the mushroom.
		level.tick();
		AABB around = new AABB(-16, -8, -16, 16, 8, 16);
		// get(0) assumes the slime's mushroom is the only one in the box.
		MushroomReplicatorEntity mushroom = level.getEntitiesOfClass(MushroomReplicatorEntity.class, around, e -> true).get(0);
		mushroom.setNoAi(true);
		System.out.println("Slime at M 4 left a mushroom replicator, growing " + mushroom.getAttribute(ReplicatorFirstTypeModAttributes.GROWING).getValue() + ", beside carrion at light "
				+ level.getMaxLocalRawBrightness(mushroom.blockPosition()));
		// count starts at 1 for the first mushroom; the loop ends at tick 3000 or once a second
		// one exists.
		for (int t = 1, count = 1; t <= 3000 && count < 2; t++) {
			level.tick();
			count = level.getEntitiesOfClass(MushroomReplicatorEntity.class, around, e -> true).size();
			if (t % 400 == 0 || count > 1)
				System.out.printf("tick %d: energy %.2f, mushrooms %d%s%n", t, mushroom.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue(), count,
						count > 1 ? " (energy reached 100, reset, and made another)" : "");
		}
	}

	/**
	 * A hunter with one hunt left kills a slime and lays an egg; the egg hatches at the next random tick and the gene checker reads the hatchling. The field
	 * is wide enough that the hunter cannot run off it, and random ticks wait until the egg is printed.
	 */
	private static void spiders() {
		ServerLevel level = new ServerLevel();
		// With randomTickSpeed 0 no block gets random ticks, so the egg cannot hatch during the
		// hunt.
		level.randomTickSpeed = 0;
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		SpiderHunterEntity hunter = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(0, 1, 0), MobSpawnType.MOB_SUMMONED);
		// The hunt loop below watches HUNTER; with MAX_HUNTER at 1, one kill is all this hunter
		// makes.
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue(3);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(1);
		ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(3, 1, 0), MobSpawnType.MOB_SUMMONED).setNoAi(true);
		for (int i = 0; i < 600 && hunter.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue() < 1; i++)
			level.tick();
		level.tick();
		// Falls back to the block under the hunter; the 3 by 2 by 3 search around and below it
		// replaces that with the last egg block found.
		BlockPos egg = hunter.blockPosition().below();
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 0; dy++)
				for (int dz = -1; dz <= 1; dz++)
					if (level.getBlockState(hunter.blockPosition().offset(dx, dy, dz)).is(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get()))
						egg = hunter.blockPosition().offset(dx, dy, dz);
		System.out.println("Hunter killed a slime (hunter " + hunter.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue() + ") and laid " + level.getBlockState(egg).getBlock() + " storing "
				+ level.getBlockEntity(egg).getPersistentData());
		// Raises the random tick rate to 4096 just before the single tick in which the egg is
		// expected to hatch.
		level.randomTickSpeed = 4096;
		level.tick();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(3.5, 1, 3.5);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		// Looks for the hatched hunter inside the egg block's own box; get(0) throws if none is
		// there.
		player.interactOn(level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true).get(0), InteractionHand.MAIN_HAND);
		System.out.println("Egg block is now " + level.getBlockState(egg).getBlock() + "; hatched hunter, gene checker: " + last(level));
	}

	/**
	 * A box wider than the walled 193 by 193 field, so every slime on it is counted.
	 */
	private static List<ReplicatorSlimeEntity> slimes(ServerLevel level) {
		return level.getEntitiesOfClass(ReplicatorSlimeEntity.class, new AABB(-128, -64, -128, 128, 64, 128), e -> true);
	}

	/**
	 * Swaps the held item first, so each call interacts with exactly the stack passed in.
	 */
	private static void rightClick(ServerLevel level, ServerPlayer player, ReplicatorSlimeEntity slime, ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		player.interactOn(slime, InteractionHand.MAIN_HAND);
	}

	private static String last(ServerLevel level) {
		// The newest chat message; get throws on an empty list, so call this only after an
		// interaction that replies.
		return level.messages.get(level.messages.size() - 1).getString();
	}
}
