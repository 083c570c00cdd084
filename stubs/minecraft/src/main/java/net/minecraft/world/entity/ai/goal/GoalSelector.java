// Stand-in for Minecraft's GoalSelector: goals in priority order (lower runs first), started and stopped each tick by their flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Has no removeGoal and no way to disable flags, unlike Minecraft's GoalSelector.
 */
public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		int i = 0;
		while (i < availableGoals.size() && availableGoals.get(i).getPriority() <= priority)
			i++;
		availableGoals.add(i, new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() && !w.canContinueToUse())
				w.stop();
		}
		lockedFlags.values().removeIf(w -> !w.isRunning());
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() || !flagsFreeFor(w) || !w.canUse())
				continue;
			for (Goal.Flag flag : w.getFlags()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					holder.stop();
			}
			lockedFlags.values().removeIf(h -> !h.isRunning());
			for (Goal.Flag flag : w.getFlags())
				lockedFlags.put(flag, w);
			w.start();
		}
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning())
				w.tick();
		}
	}

	private boolean flagsFreeFor(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && !holder.canBeReplacedBy(goal))
				return false;
		}
		return true;
	}

	public Set<WrappedGoal> getAvailableGoals() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(availableGoals));
	}

	public Stream<WrappedGoal> getRunningGoals() {
		return availableGoals.stream().filter(WrappedGoal::isRunning);
	}
}
