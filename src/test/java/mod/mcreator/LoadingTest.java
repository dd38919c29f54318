/*
 * Checks what a load leaves in the host's registries: the twelve entities, the seven spawn rules
 * and the renderers. Biomes are registered once before all tests, and every spawn rule must list
 * exactly the registry's biomes in its iteration order. The second test loads client then
 * dedicated server, needing the same entity classes both times and renderers only on the client.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.EntityRegistry.SpawnRule;

class LoadingTest {

	@BeforeAll
	static void putBiomes() {
		// Rules are compared with everything in Biome.field_185377_q, so they must name every
		// registered biome, not only these two.
		for (String name : new String[] { "plains", "ocean" })
			Biome.field_185377_q.putObject(new ResourceLocation(name), new Biome(name));
	}

	@Test
	void clientLoadRegistersTheEntitiesAndTheMobsSpawnRules() throws Exception {
		Object mod = Loader.loadMod(robots.class, true);

		List<EntityRegistration> entities = EntityRegistry.entities;
		assertEquals(12, entities.size());
		// Counting distinct ids catches two registrations sharing an id, which the size check
		// alone would miss.
		assertEquals(12, entities.stream().mapToInt(entity -> entity.id).distinct().count());
		for (EntityRegistration entity : entities) {
			assertSame(mod, entity.mod, entity.entityName);
			boolean mob = EntityMob.class.isAssignableFrom(entity.entityClass);
			assertTrue(mob || EntityTippedArrow.class.isAssignableFrom(entity.entityClass), entity.entityName);
			// A mob must carry egg colours and a projectile must carry none.
			assertEquals(mob, entity.eggColours != null, entity.entityName);
		}
		assertEquals(7, entities.stream().filter(entity -> entity.eggColours != null).count());

		Map<Class<?>, String> expected = new HashMap<>();
		expected.put(mcreator_turret.Entityturret.class, "5 1-4 MONSTER");
		expected.put(mcreator_fireturret.Entityfireturret.class, "3 1-3 MONSTER");
		expected.put(mcreator_electroturret.Entityelectroturret.class, "3 1-5 MONSTER");
		expected.put(mcreator_frostturret.Entityfrostturret.class, "4 1-4 MONSTER");
		expected.put(mcreator_waterturret.Entitywaterturret.class, "3 1-5 MONSTER");
		expected.put(mcreator_mechachicken.Entitymechachicken.class, "10 1-10 MONSTER");
		expected.put(mcreator_roboLizard.EntityroboLizard.class, "3 1-2 MONSTER");
		List<Biome> allBiomes = new ArrayList<>();
		Biome.field_185377_q.forEach(allBiomes::add);
		Map<Class<?>, String> actual = new HashMap<>();
		for (SpawnRule spawn : EntityRegistry.spawns) {
			// Each rule flattens to "weight min-max type", e.g. weight 5, groups 1 to 4, MONSTER
			// gives "5 1-4 MONSTER"; a second rule for one class would overwrite the first here,
			// leaving the map unequal to the seven expected.
			actual.put(spawn.entityClass, spawn.weight + " " + spawn.minGroup + "-" + spawn.maxGroup + " " + spawn.type);
			assertEquals(allBiomes, spawn.biomes);
		}
		assertEquals(7, EntityRegistry.spawns.size());
		assertEquals(expected, actual);
	}

	@Test
	void everyEntityGetsARendererOnTheClientAndNoneOnTheServer() throws Exception {
		Loader.loadMod(robots.class, true);
		Set<Class<?>> clientEntities = entityClasses();
		// Renderers must be keyed by exactly the registered entity classes, no more and no fewer.
		assertEquals(clientEntities, RenderingRegistry.renderers.keySet());

		// The server load must register the same entity classes while leaving RenderingRegistry
		// empty.
		Loader.loadMod(robots.class, false);
		assertEquals(clientEntities, entityClasses());
		assertTrue(RenderingRegistry.renderers.isEmpty());
	}

	private static Set<Class<?>> entityClasses() {
		return EntityRegistry.entities.stream().map(entity -> entity.entityClass).collect(Collectors.toSet());
	}
}
