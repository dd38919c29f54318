// Stand-in for Minecraft 1.12.2's damage source, not the game's: what dealt the damage, if anything.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

	private Entity trueSource;

	/** Damage dealt by the player. */
	public static DamageSource func_76365_a(EntityPlayer player) {
		DamageSource source = new DamageSource();
		source.trueSource = player;
		return source;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
