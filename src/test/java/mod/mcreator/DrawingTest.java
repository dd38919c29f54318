/*
 * Checks what each registered renderer draws by reading the recording objects after a direct
 * doRender call: RenderManager keeps the last texture and image bound, each ModelRenderer appends
 * scale and angles per draw, and RenderItem keeps every stack. An assertion therefore holds for
 * the call just made, or for the last entry of a list that grows across calls. Entities are built
 * by reflection into a World that JUnit creates fresh for each test instance, and are not passed
 * to func_72838_d.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;

class DrawingTest {

	private final World world = new World();

	@BeforeEach
	void loadOnTheClient() throws Exception {
		// Loads before every test so RenderingRegistry and Minecraft.func_71410_x() hold what a
		// client load leaves.
		Loader.loadMod(robots.class, true);
	}

	@Test
	void drawingEachMobBindsItsTextureAndDrawsEveryPartOfItsModel() throws Exception {
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		int mobs = 0;
		for (EntityRegistration entity : EntityRegistry.entities) {
			if (!EntityMob.class.isAssignableFrom(entity.entityClass))
				continue;
			mobs++;
			RenderLiving renderer = (RenderLiving) RenderingRegistry.renderers.get(entity.entityClass);
			// The pose is limb swing 0.5, swing amount 1, age 20, head yaw 10 and head pitch 5;
			// the later size check of 1 needs every part to start this test undrawn and be drawn
			// once per doRender.
			renderer.doRender((EntityLivingBase) spawn(entity.entityClass), 0.5f, 1, 20, 10, 5);

			ModelBase model = renderer.mainModel;
			// The texture must sit in the minecraft domain under the entity's name, e.g. a name n
			// binds minecraft:n.png, and bindTexture throws if that file is not on the classpath.
			assertEquals("minecraft:" + entity.entityName + ".png", renderManager.boundTexture.toString());
			// ModelRenderer copies field_78090_t and field_78089_u as its texture width and
			// height, 64 by 32 unless the model changes them, so the image file must have that
			// size.
			assertEquals(model.field_78090_t, renderManager.boundImage.getWidth(), entity.entityName);
			assertEquals(model.field_78089_u, renderManager.boundImage.getHeight(), entity.entityName);
			for (ModelRenderer part : model.boxList) {
				assertEquals(1, part.draws.size(), entity.entityName);
				// 0.0625 is the 1/16 scale RenderLiving.doRender hands to the model, so each part
				// must be drawn with it unchanged.
				assertEquals(0.0625f, part.draws.get(0)[0], entity.entityName);
			}
		}
		// Seven matches the count of entities with spawn eggs in the loading test; projectiles are
		// skipped above.
		assertEquals(7, mobs);
	}

	@Test
	void theChickensHeadTurnsAndTheLegsOfChickenAndLizardSwingInOppositePhase() throws Exception {
		RenderLiving chickenRenderer = (RenderLiving) RenderingRegistry.renderers
				.get(mcreator_mechachicken.Entitymechachicken.class);
		mcreator_mechachicken.ModelNew chicken = (mcreator_mechachicken.ModelNew) chickenRenderer.mainModel;
		RenderLiving lizardRenderer = (RenderLiving) RenderingRegistry.renderers
				.get(mcreator_roboLizard.EntityroboLizard.class);
		mcreator_roboLizard.Modelrobolizard lizard = (mcreator_roboLizard.Modelrobolizard) lizardRenderer.mainModel;
		EntityLivingBase chickenMob = (EntityLivingBase) spawn(mcreator_mechachicken.Entitymechachicken.class);
		EntityLivingBase lizardMob = (EntityLivingBase) spawn(mcreator_roboLizard.EntityroboLizard.class);

		// Head yaw 90 and pitch 30 must reach the head part as radians, e.g. yaw 90 becomes about
		// 1.5708 on its Y angle.
		chickenRenderer.doRender(chickenMob, 0.5f, 1, 0, 90, 30);
		assertEquals(Math.toRadians(90), angles(chicken.animatedhead)[1], 1e-5);
		assertEquals(Math.toRadians(30), angles(chicken.animatedhead)[0], 1e-5);
		assertOpposite(chicken.leftleg, chicken.rightleg);
		lizardRenderer.doRender(lizardMob, 0.5f, 1, 0, 0, 0);
		assertOpposite(lizard.leftfrontleg, lizard.rightfrontleg);
		assertOpposite(lizard.rearleftleg, lizard.rearrightleg);

		// A swing amount of 0 must leave every leg's X angle at 0 even with limb swing 0.5, so leg
		// motion depends on the amount.
		chickenRenderer.doRender(chickenMob, 0.5f, 0, 0, 0, 0);
		lizardRenderer.doRender(lizardMob, 0.5f, 0, 0, 0, 0);
		for (ModelRenderer leg : new ModelRenderer[] { chicken.leftleg, chicken.rightleg, lizard.leftfrontleg,
				lizard.rightfrontleg, lizard.rearleftleg, lizard.rearrightleg })
			assertEquals(0, angles(leg)[0], 1e-9);
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachProjectileIsDrawnAsItsOwnItem() throws Exception {
		Map<Class<?>, Item> items = new LinkedHashMap<>();
		items.put(mcreator_turret.EntityArrowCustom.class, Items.field_151154_bQ);
		items.put(mcreator_fireturret.EntityArrowCustom.class, Items.field_151059_bz);
		items.put(mcreator_electroturret.EntityArrowCustom.class, Items.field_185166_h);
		items.put(mcreator_frostturret.EntityArrowCustom.class, Items.field_179562_cC);
		items.put(mcreator_waterturret.EntityArrowCustom.class, Items.field_151131_as);
		RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
		for (Map.Entry<Class<?>, Item> item : items.entrySet()) {
			((RenderSnowball<Entity>) RenderingRegistry.renderers.get(item.getKey())).doRender(spawn(item.getKey()));
			// The stack's item is compared by identity, so each projectile must draw that exact
			// Items constant.
			assertSame(item.getValue(), itemRenderer.drawn.get(itemRenderer.drawn.size() - 1).func_77973_b(),
					item.getKey().getName());
		}
	}

	/** The part's angles about X, Y and Z when it was last drawn. */
	private static float[] angles(ModelRenderer part) {
		// A part never drawn has an empty list, and get(-1) throws.
		float[] draw = part.draws.get(part.draws.size() - 1);
		return new float[] { draw[1], draw[2], draw[3] };
	}

	private static void assertOpposite(ModelRenderer left, ModelRenderer right) {
		// The right leg must be off zero by more than 1e-3 first, or two legs at rest would pass
		// the negation check.
		assertNotEquals(0, angles(right)[0], 1e-3);
		assertEquals(-angles(right)[0], angles(left)[0], 1e-6);
	}

	private Entity spawn(Class<?> entityClass) throws Exception {
		return (Entity) entityClass.getConstructor(World.class).newInstance(world);
	}
}
