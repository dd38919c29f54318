// Stand-in for Minecraft 1.12.2's attribute instance, not the game's: one entity's value of it.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {

	/**
	 * Starts at 0, not at the attribute's default as in the game.
	 */
	private double baseValue;

	public void func_111128_a(double value) {
		baseValue = value;
	}

	public double getBaseValue() {
		return baseValue;
	}
}
