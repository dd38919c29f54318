// Stand-in for Minecraft 1.12.2's AI task of that name, not the game's: it records its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.IRangedAttackMob;

public class EntityAIAttackRanged extends EntityAIBase {

	public EntityAIAttackRanged(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		super(moveSpeed, maxAttackTime, maxAttackDistance);
	}
}
