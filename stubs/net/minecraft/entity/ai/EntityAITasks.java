// Stand-in for Minecraft 1.12.2's task list, not the game's: the tasks added, with their priorities.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {

	/** One entry a task, in the order added: "priority task". */
	public final List<String> entries = new ArrayList<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		// Keeps only text; the game's list runs the tasks.
		entries.add(priority + " " + task);
	}
}
