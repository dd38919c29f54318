// Stand-in for Minecraft 1.12.2's AI task of that name, not the game's: it records its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.monster.EntityMob;

public class EntityAIHurtByTarget extends EntityAIBase {

	public EntityAIHurtByTarget(EntityMob creature, boolean entityCallsForHelp, Class<?>[] excludedReinforcementTypes) {
		super(entityCallsForHelp, excludedReinforcementTypes);
	}
}
