// Stand-in for Minecraft 1.12.2's AI task of that name, not the game's: it records its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.monster.EntityMob;

public class EntityAIAttackMelee extends EntityAIBase {

	public EntityAIAttackMelee(EntityMob creature, double speed, boolean useLongMemory) {
		super(speed, useLongMemory);
	}
}
