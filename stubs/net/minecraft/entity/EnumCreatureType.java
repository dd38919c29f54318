// Stand-in for Minecraft 1.12.2's spawn categories, not the game's.
package net.minecraft.entity;

public enum EnumCreatureType {
	/**
	 * Only two of the game's four categories.
	 */
	MONSTER, CREATURE
}
