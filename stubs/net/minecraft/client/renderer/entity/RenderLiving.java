// Stand-in for Minecraft 1.12.2's living-entity renderer, not the game's: texture, then model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving extends Render<EntityLivingBase> {

	public final ModelBase mainModel;

	/** No shadows are drawn here, so the shadow size is not kept. */
	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.mainModel = model;
	}

	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** Binds the entity's texture and draws its model in the given pose, at 1/16 scale. */
	public void doRender(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		renderManager.bindTexture(func_110775_a(entity));
		mainModel.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 0.0625F);
	}
}
