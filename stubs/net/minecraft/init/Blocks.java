// Stand-in for Minecraft 1.12.2's block list, not the game's: each block named by its field.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

	public static final Block field_150358_i = new Block("field_150358_i");
	public static final Block field_150480_ab = new Block("field_150480_ab");
}
