// Stand-in for Minecraft's ServerLevel. Stand-in entry points: new ServerLevel(), tick(), the public randomTickSpeed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class ServerLevel extends Level {
	/** Random ticks per 16x16x16 section per tick, as the game rule: each block is picked with chance randomTickSpeed / 4096. */
	public int randomTickSpeed = 3;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	private record ScheduledTick(BlockPos pos, Block block, long triggerTick) {
	}

	public ServerLevel() {
		super(false);
	}

	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public List<ServerPlayer> players() {
		return getEntitiesOfClass(ServerPlayer.class, new net.minecraft.world.phys.AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Only type, position and count are kept; spread and speed are dropped.
		particles.add(new ParticleRecord(type, new Vec3(x, y, z), count));
		// Counts all players, unlike Minecraft, which counts only those close enough to get them.
		return players().size();
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/**
	 * One server tick of this level: ticks every entity (entities added meanwhile start next tick), runs due
	 * scheduled block ticks and random block ticks, drops removed entities, advances the clock, then posts
	 * ServerTickEvent.Post.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			entity.tickCount++;
			entity.tick();
		}
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.triggerTick() <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			BlockState state = getBlockState(t.pos());
			if (state.is(t.block()))
				state.tick(this, t.pos(), random);
		}
		for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blockStates.entrySet()))
			if (e.getValue().isRandomlyTicking() && getBlockState(e.getKey()) == e.getValue() && random.nextInt(4096) < randomTickSpeed)
				e.getValue().randomTick(this, e.getKey(), random);
		entities.removeIf(Entity::isRemoved);
		gameTime++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
