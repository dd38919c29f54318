/*
 * Checks each mob's stats, AI, drops, shots and spray by building it by reflection, passing it to
 * world.func_72838_d, and reading what the constructor or one call leaves behind. Each later check
 * takes the newest entry of world.entities, or the world's particles, as the result of the call
 * just made, so calls must not be interleaved. JUnit's fresh instance per test gives each test its
 * own World, and the water turret test makes one per position so only its own drops are counted.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

class MobsTest {

	/**
	 * Each entry reads as priority, task class and bracketed arguments; list equality also fixes
	 * the order the tasks are added in.
	 */
	private static final List<String> RANGED_TASKS = Arrays.asList("1 EntityAIWander[1.0]", "2 EntityAILookIdle[]",
			"3 EntityAISwimming[]", "1 EntityAIAttackRanged[1.25, 20, 10.0]");
	private static final List<String> RANGED_TARGETS = Arrays.asList("4 EntityAIHurtByTarget[true, []]",
			"5 EntityAINearestAttackableTarget[EntityPlayer, true, true]",
			"6 EntityAINearestAttackableTarget[EntityWolf, true, true]");

	private final World world = new World();

	@Test
	void eachMobSpawnsWithTheSizeStatsAndAiItsClassSets() throws Exception {
		// size, experience, fire immunity, speed, max health, attack damage; then tasks and target tasks
		Object[][] table = {
				{ mcreator_turret.Entityturret.class, "0.4x1.0 xp 5 fire false speed 0.3 health 20.0 attack 4.0",
						RANGED_TASKS, RANGED_TARGETS },
				{ mcreator_fireturret.Entityfireturret.class, "0.4x1.0 xp 25 fire true speed 0.3 health 18.0 attack 4.0",
						RANGED_TASKS, RANGED_TARGETS },
				{ mcreator_electroturret.Entityelectroturret.class,
						"0.4x1.0 xp 30 fire true speed 0.4 health 22.0 attack 3.0", RANGED_TASKS, RANGED_TARGETS },
				{ mcreator_frostturret.Entityfrostturret.class, "0.4x1.0 xp 22 fire false speed 0.2 health 22.0 attack 4.0",
						RANGED_TASKS, RANGED_TARGETS },
				{ mcreator_waterturret.Entitywaterturret.class, "0.4x1.0 xp 15 fire true speed 0.3 health 10.0 attack 2.0",
						RANGED_TASKS, RANGED_TARGETS },
				{ mcreator_mechachicken.Entitymechachicken.class,
						"0.4x0.8 xp 5 fire true speed 0.6 health 14.0 attack 1.0",
						Arrays.asList("1 EntityAIWander[1.0]", "2 EntityAILookIdle[]", "3 EntityAISwimming[]",
								"5 EntityAIAttackMelee[1.2, true]"),
						Arrays.asList("4 EntityAIHurtByTarget[true, []]",
								"6 EntityAINearestAttackableTarget[EntityPlayer, true, true]",
								"7 EntityAINearestAttackableTarget[EntityWolf, true, true]") },
				{ mcreator_roboLizard.EntityroboLizard.class, "1.2x0.4 xp 5 fire true speed 0.3 health 30.0 attack 5.0",
						Arrays.asList("1 EntityAIWander[1.0]", "2 EntityAILookIdle[]", "3 EntityAISwimming[]",
								"4 EntityAIAttackMelee[1.2, true]"),
						Arrays.asList("5 EntityAIHurtByTarget[true, []]",
								"6 EntityAINearestAttackableTarget[EntityPlayer, true, true]",
								"7 EntityAINearestAttackableTarget[EntityWolf, true, true]") } };
		for (Object[] row : table) {
			EntityMob mob = spawn((Class<?>) row[0]);
			String name = ((Class<?>) row[0]).getSimpleName();
			// All six values are joined into one string so a mismatch shows them at once, e.g. the
			// turret must read 0.4x1.0 xp 5 fire false speed 0.3 health 20.0 attack 4.0.
			assertEquals(row[1], mob.width + "x" + mob.height + " xp " + mob.field_70728_aV + " fire "
					+ mob.field_70178_ae + " speed " + value(mob, SharedMonsterAttributes.field_111263_d) + " health "
					+ value(mob, SharedMonsterAttributes.field_111267_a) + " attack "
					+ value(mob, SharedMonsterAttributes.field_111264_e), name);
			// Every mob must keep its AI on, since the task lists below would otherwise not run.
			assertFalse(mob.noAI, name);
			assertEquals(row[2], mob.field_70714_bg.entries, name);
			assertEquals(row[3], mob.field_70715_bh.entries, name);
		}
	}

	@Test
	void aDeadMobDropsItsItemAndSoundsComeFromTheRegistry() throws Exception {
		Map<Class<?>, Item> drops = new LinkedHashMap<>();
		drops.put(mcreator_turret.Entityturret.class, Items.field_151137_ax);
		drops.put(mcreator_fireturret.Entityfireturret.class, Items.field_151137_ax);
		drops.put(mcreator_electroturret.Entityelectroturret.class, Items.field_151137_ax);
		drops.put(mcreator_frostturret.Entityfrostturret.class, Items.field_151137_ax);
		drops.put(mcreator_waterturret.Entitywaterturret.class, Items.field_151042_j);
		drops.put(mcreator_mechachicken.Entitymechachicken.class, Items.field_151077_bg);
		drops.put(mcreator_roboLizard.EntityroboLizard.class, Items.field_151042_j);
		for (Map.Entry<Class<?>, Item> drop : drops.entrySet()) {
			EntityMob mob = spawn(drop.getKey());
			// Setting field_70165_t to -2 before death lets the check below show the drop takes
			// the mob's own value rather than a default.
			mob.field_70165_t = -2;
			mob.onDeath(new DamageSource());
			// The drop is the newest entity, so onDeath must add one stack of count 1 last.
			EntityItem item = (EntityItem) world.entities.get(world.entities.size() - 1);
			assertSame(drop.getValue(), item.stack.func_77973_b(), drop.getKey().getSimpleName());
			assertEquals(1, item.stack.getCount());
			assertEquals(-2, item.field_70165_t);
		}

		// The sound is registered under its own name first, so func_184601_bQ must return this
		// very object; func_184639_G must return null.
		SoundEvent anvil = new SoundEvent(new ResourceLocation("block.anvil.land"));
		SoundEvent.field_187505_a.putObject(anvil.name, anvil);
		mcreator_turret.Entityturret turret = new mcreator_turret.Entityturret(world);
		assertSame(anvil, turret.func_184601_bQ(new DamageSource()));
		assertNull(turret.func_184639_G());
	}

	@Test
	void eachTurretFiresItsOwnProjectileAtTheTargetWithTheLift() throws Exception {
		Map<Class<?>, Class<?>> projectiles = new LinkedHashMap<>();
		projectiles.put(mcreator_turret.Entityturret.class, mcreator_turret.EntityArrowCustom.class);
		projectiles.put(mcreator_fireturret.Entityfireturret.class, mcreator_fireturret.EntityArrowCustom.class);
		projectiles.put(mcreator_electroturret.Entityelectroturret.class, mcreator_electroturret.EntityArrowCustom.class);
		projectiles.put(mcreator_frostturret.Entityfrostturret.class, mcreator_frostturret.EntityArrowCustom.class);
		projectiles.put(mcreator_waterturret.Entitywaterturret.class, mcreator_waterturret.EntityArrowCustom.class);
		EntityPlayer target = new EntityPlayer(world);
		// The target is offset 6 on field_70165_t and 8 on field_70161_v from each turret, a
		// distance of sqrt(36 + 64) = 10 across those two, and 6 on field_70163_u.
		target.field_70165_t = 1 + 6;
		target.field_70163_u = 70;
		target.field_70161_v = 2 + 8;
		for (Map.Entry<Class<?>, Class<?>> projectile : projectiles.entrySet()) {
			EntityMob turret = spawn(projectile.getKey());
			turret.field_70165_t = 1;
			turret.field_70163_u = 64;
			turret.field_70161_v = 2;
			((IRangedAttackMob) turret).func_82196_d(target, 1);

			// The newest entity must be the turret's own nested EntityArrowCustom class, not a
			// shared arrow type.
			EntityTippedArrow arrow = (EntityTippedArrow) world.entities.get(world.entities.size() - 1);
			String name = projectile.getKey().getSimpleName();
			assertSame(projectile.getValue(), arrow.getClass(), name);
			// 1.1 below the target's eyes, lifted 0.2 a block over the 10 blocks between them
			double[] heading = { 6, target.field_70163_u + target.func_70047_e() - 1.1 - arrow.field_70163_u + 2, 8 };
			// The expected motion is the unit heading times 1.6, e.g. were the middle term 0, the
			// length would be 10 and motionX 6 / 10 × 1.6 = 0.96.
			double length = Math.sqrt(heading[0] * heading[0] + heading[1] * heading[1] + heading[2] * heading[2]);
			assertEquals(heading[0] / length * 1.6, arrow.motionX, 1e-6, name);
			assertEquals(heading[1] / length * 1.6, arrow.motionY, 1e-6, name);
			assertEquals(heading[2] / length * 1.6, arrow.motionZ, 1e-6, name);
		}
	}

	@Test
	void theWaterTurretsFourDropsCentreOnItsOwnBlock() {
		// One position is negative on both coordinates so flooring is checked below zero, e.g.
		// -3.7 floors to -4, not -3 as truncation gives.
		double[][] positions = { { 2.3, 64, 5.6 }, { -3.7, 64, -0.2 } };
		for (double[] position : positions) {
			World world = new World();
			mcreator_waterturret.Entitywaterturret turret = new mcreator_waterturret.Entitywaterturret(world);
			turret.field_70165_t = position[0];
			turret.field_70163_u = position[1];
			turret.field_70161_v = position[2];
			// a random offset of zero puts each drop at the centre of the spray
			turret.field_70146_Z = new Random() {
				// Only nextFloat is replaced, so the spray must draw its offsets from nextFloat
				// for this to pin them.
				@Override
				public float nextFloat() {
					return 0.5f;
				}
			};
			turret.func_70636_d();

			// One func_70636_d call must add exactly four particles, all WATER_DROP.
			assertEquals(4, world.particles.size());
			for (World.Particle drop : world.particles) {
				assertEquals(EnumParticleTypes.WATER_DROP, drop.type);
				// Only the block column is compared, e.g. a drop at 2.9 still passes for a turret
				// at 2.3, both flooring to 2.
				assertEquals(Math.floor(position[0]), Math.floor(drop.x), drop.toString());
				assertEquals(Math.floor(position[2]), Math.floor(drop.z), drop.toString());
			}
		}
	}

	private EntityMob spawn(Class<?> mobClass) throws Exception {
		EntityMob mob = (EntityMob) mobClass.getConstructor(World.class).newInstance(world);
		world.func_72838_d(mob);
		return mob;
	}

	private static double value(EntityLivingBase mob, IAttribute attribute) {
		// Reads the base value, which each mob class sets; modifiers applied on top would not
		// show.
		return mob.func_110148_a(attribute).getBaseValue();
	}
}
