// Stand-in for Minecraft 1.12.2's particle types, not the game's.
package net.minecraft.util;

public enum EnumParticleTypes {
	/**
	 * Only one of the game's many types.
	 */
	WATER_DROP
}
