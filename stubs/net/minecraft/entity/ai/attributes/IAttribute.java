// Stand-in for Minecraft 1.12.2's attribute, not the game's: a named quantity an entity may have.
package net.minecraft.entity.ai.attributes;

public class IAttribute {

	public final String name;

	public IAttribute(String name) {
		this.name = name;
	}
}
