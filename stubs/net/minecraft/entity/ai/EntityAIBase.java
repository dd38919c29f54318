// Stand-in for Minecraft 1.12.2's AI task, not the game's: it records its arguments and runs nothing.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class EntityAIBase {

	private final List<Object> arguments;

	/**
	 * Records the arguments only; these tasks never run, unlike the game's.
	 */
	protected EntityAIBase(Object... arguments) {
		this.arguments = Arrays.asList(arguments);
	}

	/** The task's class and arguments, classes by their simple name. */
	@Override
	public String toString() {
		List<String> shown = new ArrayList<>();
		for (Object argument : arguments)
			shown.add(argument instanceof Class ? ((Class<?>) argument).getSimpleName()
					: argument instanceof Object[] ? Arrays.toString((Object[]) argument) : String.valueOf(argument));
		return getClass().getSimpleName() + shown;
	}
}
