// Stand-in for Minecraft 1.12.2's item list, not the game's: each item named by its field.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item field_151137_ax = new Item("field_151137_ax");
	public static final Item field_151154_bQ = new Item("field_151154_bQ");
	public static final Item field_185166_h = new Item("field_185166_h");
	public static final Item field_179562_cC = new Item("field_179562_cC");
	public static final Item field_151042_j = new Item("field_151042_j");
	public static final Item field_151131_as = new Item("field_151131_as");
	public static final Item field_151043_k = new Item("field_151043_k");
	public static final Item field_151077_bg = new Item("field_151077_bg");
	public static final Item field_151059_bz = new Item("field_151059_bz");
}
