// Stand-in for Minecraft 1.12.2's damage source, not the game's.
package net.minecraft.util;

public class DamageSource {
}
