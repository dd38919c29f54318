// Stand-in for Minecraft 1.12.2's shared attributes, not the game's.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {

	/**
	 * Unlike the game's, these carry no default value or allowed range.
	 */
	public static final IAttribute field_111263_d = new IAttribute("movement speed");
	public static final IAttribute field_111267_a = new IAttribute("max health");
	public static final IAttribute field_111264_e = new IAttribute("attack damage");
}
