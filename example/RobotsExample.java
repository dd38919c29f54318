/*
 * Drives the mod through the host's static registries: biomes go in first, Loader.loadMod runs the
 * mod, and every later step only reads what that load left in EntityRegistry and
 * RenderingRegistry. The client half shares one World for every mob, so each mob's shot, particles
 * and drops are found at the tail of world.entities or in world.particles right after the call
 * that adds them. Drawing goes through Minecraft.func_71410_x(), whose RenderManager keeps the
 * last texture bound and whose RenderItem keeps every stack drawn.
 */
import java.lang.reflect.Field;
import java.util.Map;

import mod.mcreator.robots;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.EntityRegistry.SpawnRule;

/**
 * Does the host's part: puts a few biomes into the game, loads the mod as the client (or as a
 * dedicated server, given "server") and prints what the mod registered. On the client it then
 * spawns one of each mob in a world, has the turrets fire, updates the water turret and kills
 * each mob; and draws each entity through its renderer.
 */
public class RobotsExample {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		// Biomes must exist before the load so the spawn rules made at pre-init have them to list;
		// the loading test expects each rule to name every registered biome.
		for (String name : new String[] { "plains", "desert", "forest" })
			Biome.field_185377_q.putObject(new ResourceLocation(name), new Biome(name));
		// Any first argument other than "server", or none at all, loads as the client.
		boolean client = !(args.length > 0 && args[0].equals("server"));
		Loader.loadMod(robots.class, client);
		System.out.println("Loaded the mod as the " + (client ? "client" : "dedicated server"));

		System.out.println(EntityRegistry.entities.size() + " entities:");
		// Egg colours are masked to their low 24 bits so %06x prints at most six hex digits, e.g.
		// -1 prints as ffffff; entities without eggs, which the loading test shows are the
		// projectiles, print none.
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
		// The loading test expects no renderers after a server load, so a server run ends after
		// the listings.
		if (!client)
			return;

		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 10;
		System.out.println("One of each mob, spawned in a world, with a player ten blocks away:");
		for (EntityRegistration entity : EntityRegistry.entities) {
			if (!EntityMob.class.isAssignableFrom(entity.entityClass))
				continue;
			EntityMob mob = (EntityMob) entity.entityClass.getConstructor(World.class).newInstance(world);
			world.func_72838_d(mob);
			System.out.printf("  %s: %.1f by %.1f, health %.0f, speed %.1f, attack %.0f, experience %d, %s%n",
					entity.entityName, mob.width, mob.height, value(mob, SharedMonsterAttributes.field_111267_a),
					value(mob, SharedMonsterAttributes.field_111263_d), value(mob, SharedMonsterAttributes.field_111264_e),
					mob.field_70728_aV, mob.field_70178_ae ? "immune to fire" : "not immune to fire");
			// The newest entry of world.entities is taken as the shot, so the cast holds only if
			// the attack added its projectile last.
			if (mob instanceof IRangedAttackMob) {
				((IRangedAttackMob) mob).func_82196_d(player, 1);
				EntityTippedArrow shot = (EntityTippedArrow) world.entities.get(world.entities.size() - 1);
				System.out.printf("    fires %s, heading (%.2f, %.2f, %.2f)%n", name(shot.getClass()), shot.motionX,
						shot.motionY, shot.motionZ);
			}
			// Clearing first makes the check below report only this mob's particles, not those
			// left by earlier mobs.
			world.particles.clear();
			mob.func_70636_d();
			if (!world.particles.isEmpty())
				System.out.println("    sprays " + world.particles);
			// Counting beforehand lets subList pick out exactly what onDeath added; an empty range
			// prints nothing.
			int before = world.entities.size();
			mob.onDeath(DamageSource.func_76365_a(player));
			for (Entity drop : world.entities.subList(before, world.entities.size()))
				System.out.println("    killed by the player, drops " + ((EntityItem) drop).stack);
		}

		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
		System.out.println("Each entity drawn by its renderer, the mobs walking with their heads turned:");
		for (EntityRegistration entity : EntityRegistry.entities) {
			Render<?> renderer = RenderingRegistry.renderers.get(entity.entityClass);
			Entity drawn = entity.entityClass.getConstructor(World.class).newInstance(world);
			if (renderer instanceof RenderLiving) {
				RenderLiving living = (RenderLiving) renderer;
				// The pose is limb swing 1.2, swing amount 0.8, age 10, head yaw 30 and head pitch
				// -15; doRender binds the texture before drawing, so boundTexture and boundImage
				// below belong to this entity.
				living.doRender((EntityLivingBase) drawn, 1.2f, 0.8f, 10, 30, -15);
				System.out.printf("  %s, texture %s (%dx%d):%n", entity.entityName, renderManager.boundTexture,
						renderManager.boundImage.getWidth(), renderManager.boundImage.getHeight());
				// Every declared field of the model must be a ModelRenderer drawn at least once;
				// draws.get(0) holds scale at index 0, then the X, Y and Z angles at 1 to 3.
				for (Field field : living.mainModel.getClass().getDeclaredFields()) {
					field.setAccessible(true);
					float[] draw = ((ModelRenderer) field.get(living.mainModel)).draws.get(0);
					System.out.printf("    %-13s drawn at angles (%5.2f, %5.2f, %5.2f)%n", field.getName(), draw[1], draw[2],
							draw[3]);
				}
			} else {
				((RenderSnowball<Entity>) renderer).doRender(drawn);
				// The last stack RenderItem recorded is the one the RenderSnowball doRender just
				// drew.
				System.out.println("  " + entity.entityName + ", a sprite of "
						+ itemRenderer.drawn.get(itemRenderer.drawn.size() - 1));
			}
		}
	}

	private static double value(EntityMob mob, IAttribute attribute) {
		return mob.func_110148_a(attribute).getBaseValue();
	}

	/**
	 * Strips the package prefix anywhere in the name, e.g.
	 * mod.mcreator.mcreator_turret$Entityturret prints as mcreator_turret$Entityturret.
	 */
	private static String name(Class<?> type) {
		return type.getName().replace("mod.mcreator.", "");
	}
}
