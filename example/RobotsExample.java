import java.util.Map;

import mod.mcreator.robots;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.EntityRegistry.SpawnRule;

/**
 * Does the host's part: puts a few biomes into the game, loads the mod as the client (or as a
 * dedicated server, given "server") and prints what the mod registered.
 */
public class RobotsExample {

	public static void main(String[] args) throws Exception {
		for (String name : new String[] { "plains", "desert", "forest" })
			Biome.field_185377_q.putObject(new ResourceLocation(name), new Biome(name));
		boolean client = !(args.length > 0 && args[0].equals("server"));
		Loader.loadMod(robots.class, client);
		System.out.println("Loaded the mod as the " + (client ? "client" : "dedicated server"));

		System.out.println(EntityRegistry.entities.size() + " entities:");
		for (EntityRegistration entity : EntityRegistry.entities)
			System.out.printf("  id %2d %-25s egg %s%n", entity.id, entity.entityName, entity.eggColours == null ? "none"
					: String.format("#%06x on #%06x", entity.eggColours[0] & 0xffffff, entity.eggColours[1] & 0xffffff));
		System.out.println(EntityRegistry.spawns.size() + " spawn rules:");
		for (SpawnRule spawn : EntityRegistry.spawns)
			System.out.printf("  %-42s weight %2d, groups of %d to %2d, %s, in %s%n", name(spawn.entityClass), spawn.weight,
					spawn.minGroup, spawn.maxGroup, spawn.type, spawn.biomes);
		System.out.println(RenderingRegistry.renderers.size() + " renderers:");
		for (Map.Entry<Class<? extends Entity>, Render<?>> renderer : RenderingRegistry.renderers.entrySet())
			System.out.printf("  %-42s %s (a %s)%n", name(renderer.getKey()), name(renderer.getValue().getClass()),
					renderer.getValue().getClass().getSuperclass().getSimpleName());
	}

	private static String name(Class<?> type) {
		return type.getName().replace("mod.mcreator.", "");
	}
}
