// Stand-in for Minecraft 1.12.2's world, not the game's: it keeps the entities and particles spawned.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;

public class World {

	public final List<Entity> entities = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double speedX, double speedY,
			double speedZ, int... parameters) {
		// Keeps only the type and position and drops the speeds and parameters, which the game
		// passes on to its world's listeners.
		particles.add(new Particle(type, x, y, z));
	}

	public static class Particle {
		public final EnumParticleTypes type;
		public final double x, y, z;

		Particle(EnumParticleTypes type, double x, double y, double z) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String toString() {
			return String.format("%s at (%.2f, %.2f, %.2f)", type, x, y, z);
		}
	}
}
