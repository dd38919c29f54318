// Stand-in for Minecraft 1.12.2's model part, not the game's: it keeps its boxes and records draws.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {

	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public final String boxName;
	public float rotationPointX, rotationPointY, rotationPointZ;
	public int textureWidth, textureHeight;
	public final List<Box> boxes = new ArrayList<>();
	/** One entry a draw: scale, then the angles about X, Y and Z at that draw. */
	public final List<float[]> draws = new ArrayList<>();
	private final ModelBase model;
	private int textureOffsetX, textureOffsetY;

	public ModelRenderer(ModelBase model, String boxName) {
		this.model = model;
		this.boxName = boxName;
		textureWidth = model.field_78090_t;
		textureHeight = model.field_78089_u;
		model.boxList.add(this);
	}

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this(model, (String) null);
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		boxes.add(new Box(null, textureOffsetX, textureOffsetY, x, y, z, width, height, depth));
		return this;
	}

	/** A named box takes the texture offset its model set for "this part's name.box name". */
	public ModelRenderer func_78786_a(String partName, float x, float y, float z, int width, int height, int depth) {
		String name = boxName + "." + partName;
		int[] offset = model.textureOffset(name);
		boxes.add(new Box(name, offset[0], offset[1], x, y, z, width, height, depth));
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	/**
	 * Only records the scale and angles; the game draws the boxes, and nothing for a hidden part.
	 */
	public void func_78785_a(float scale) {
		draws.add(new float[] { scale, field_78795_f, field_78796_g, field_78808_h });
	}

	public static class Box {
		public final String name;
		public final int u, v, width, height, depth;
		public final float x, y, z;

		Box(String name, int u, int v, float x, float y, float z, int width, int height, int depth) {
			this.name = name;
			this.u = u;
			this.v = v;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
		}
	}
}
