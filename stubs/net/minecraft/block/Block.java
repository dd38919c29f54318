// Stand-in for Minecraft 1.12.2's block, not the game's: a block with its item form.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {

	public final Item item;

	public Block(String name) {
		item = new Item(name);
	}
}
