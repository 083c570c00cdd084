package net.mcreator.replicatorfirsttype;

import java.util.List;

import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/**
 * Loads part 002 in the stand-in, hatches a replicator slime from its spawn egg on a sunny field, lets it live
 * until it splits, and prints what the gene checker and the virus test answer.
 */
public class Example {
	public static void main(String[] args) {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		for (int x = -96; x <= 96; x++)
			for (int z = -96; z <= 96; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(3.5, 1, 3.5);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.REPLICATOR_SLIME_SPAWN_EGG.get()));
		BlockPos ground = new BlockPos(0, 0, 0);
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false)));
		ReplicatorSlimeEntity slime = slimes(level).get(0);
		for (int i = 0; i < 300; i++)
			level.tick();
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		System.out.println("After 300 ticks, gene checker: " + last(level));
		for (int i = 300; i < 6001 && slimes(level).size() < 2; i++)
			level.tick();
		for (ReplicatorSlimeEntity each : slimes(level))
			System.out.println((each == slime ? "parent" : "child ") + " generation " + each.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() + ", solar energy "
					+ each.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue());
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get()));
		rightClick(level, player, slime, new ItemStack(ReplicatorFirstTypeModItems.VIRUS_TEST.get()));
		System.out.println("Virus test after infecting: " + last(level));
		spiders();
	}

	/** A hunter with one hunt left kills a slime and lays an egg; the egg hatches at the next random tick and the gene checker reads the hatchling. */
	private static void spiders() {
		ServerLevel level = new ServerLevel();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		SpiderHunterEntity hunter = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(0, 1, 0), EntitySpawnReason.MOB_SUMMONED);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue(3);
		hunter.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(1);
		ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(3, 1, 0), EntitySpawnReason.MOB_SUMMONED).setNoAi(true);
		for (int i = 0; i < 600 && hunter.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue() < 1; i++)
			level.tick();
		level.tick();
		BlockPos egg = hunter.blockPosition().below();
		System.out.println("Hunter killed a slime (hunter " + hunter.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue() + ") and laid " + level.getBlockState(egg).getBlock() + " storing "
				+ level.getBlockEntity(egg).getPersistentData());
		level.randomTickSpeed = 4096;
		level.tick();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(3.5, 1, 3.5);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		player.interactOn(level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true).get(0), InteractionHand.MAIN_HAND);
		System.out.println("Egg block is now " + level.getBlockState(egg).getBlock() + "; hatched hunter, gene checker: " + last(level));
	}

	private static List<ReplicatorSlimeEntity> slimes(ServerLevel level) {
		return level.getEntitiesOfClass(ReplicatorSlimeEntity.class, new AABB(-128, -64, -128, 128, 64, 128), e -> true);
	}

	private static void rightClick(ServerLevel level, ServerPlayer player, ReplicatorSlimeEntity slime, ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		player.interactOn(slime, InteractionHand.MAIN_HAND);
	}

	private static String last(ServerLevel level) {
		return level.messages.get(level.messages.size() - 1).getString();
	}
}
