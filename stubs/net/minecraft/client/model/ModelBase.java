// Stand-in for Minecraft 1.12.2's model base, not the game's: its parts and named texture offsets.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public abstract class ModelBase {

	public int field_78090_t = 64;
	public int field_78089_u = 32;
	/** Every part made for this model, in the order made. */
	public final List<ModelRenderer> boxList = new ArrayList<>();
	private final Map<String, int[]> textureOffsets = new HashMap<>();

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
	}

	protected void func_78085_a(String partName, int x, int y) {
		textureOffsets.put(partName, new int[] { x, y });
	}

	/** The offset set for a named part, or none (0, 0). */
	int[] textureOffset(String partName) {
		return textureOffsets.getOrDefault(partName, new int[2]);
	}
}
