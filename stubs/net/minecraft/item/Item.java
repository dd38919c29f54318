// Stand-in for Minecraft 1.12.2's item, not the game's: known here by the name it is read under.
package net.minecraft.item;

public class Item {

	private final String name;

	public Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
