// Stand-in for Minecraft 1.12.2's entity render manager, not the game's: it binds textures.
package net.minecraft.client.renderer.entity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class RenderManager {

	public ResourceLocation boundTexture;
	public BufferedImage boundImage;

	/**
	 * Reads the texture from the classpath at assets/domain/path; a missing texture is an error.
	 */
	public void bindTexture(ResourceLocation location) {
		String path = "/assets/" + location.domain + "/" + location.path;
		try (InputStream in = RenderManager.class.getResourceAsStream(path)) {
			// The game shows a placeholder texture here instead.
			if (in == null)
				throw new IllegalStateException("missing texture " + path);
			boundImage = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		boundTexture = location;
	}
}
