// Stand-in for Minecraft 1.12.2's item stack, not the game's.
package net.minecraft.item;

public class ItemStack {

	private final Item item;
	private final int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		// There is no empty stack here; the game treats a count of 0 or less as empty.
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int getCount() {
		return count;
	}

	@Override
	public String toString() {
		return count + "x " + item;
	}
}
