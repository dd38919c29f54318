/*
 * Registers a hostile lizard-shaped mob and gives it spawn entries in every biome of the registry
 * it is handed. It also builds the client renderer that pairs a jointed box model with a fixed
 * texture. preInit must run before the mob can spawn, and registerRenderers only attaches drawing.
 * EntityroboLizard holds the behaviour: AI tasks queued in its constructor, plus fixed sounds,
 * attributes and drops. Modelrobolizard builds seven box parts once; on each render call it first
 * recomputes the four leg angles from the swing values, then draws every part.
 */
package mod.mcreator;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class mcreator_roboLizard extends robots.ModElement {

	/**
	 * Passed to registerModEntity as this entity's numeric id, so it must not clash with ids that
	 * other elements of this mod register, such as 5 and 6 used by the turret.
	 */
	public static int mobid = 11;

	public static int mobid2 = 12;

	public void preInit(FMLPreInitializationEvent event) {

		// Tracking range 64, update frequency 1 and velocity updates on; the two negative ints are
		// the spawn-egg colours given as signed int values.
		EntityRegistry.registerModEntity(new ResourceLocation("robots:robolizard"), EntityroboLizard.class, "robolizard",
				mobid, instance, 64, 1, true, -6710887, -6750157);
		// Passes the whole biome registry, so spawning is not limited to a hand-picked list of
		// biomes.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 3, groups of 1 to 2, under the MONSTER category, as a hostile mob.
		EntityRegistry.addSpawn(EntityroboLizard.class, 3, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);

	}

	/**
	 * Copies every entry the registry iterator yields into an array, keeping iteration order; an
	 * empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iter = registry.iterator();
		ArrayList<Biome> list = new ArrayList<>();
		while (iter.hasNext()) {
			list.add(iter.next());
		}
		return list.toArray(new Biome[list.size()]);
	}

	public void registerRenderers() {
		// Built as an anonymous subclass so the texture lookup can be overridden; the final 0 is
		// the shadow size.
		RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(),
				new Modelrobolizard(), 0) {
			// The path has no namespace prefix, so it resolves against the default namespace
			// rather than robots; a new location is created on every call.
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("robolizard.png");
			}
		};
		RenderingRegistry.registerEntityRenderingHandler(EntityroboLizard.class, customRender);
	}
	/**
	 * All AI setup happens in the constructor; the remaining overrides only return fixed sounds,
	 * attribute values and drops.
	 */
	public static class EntityroboLizard extends EntityMob {

		public EntityroboLizard(World world) {
			super(world);
			func_70105_a(1.2f, 0.4f);
			this.field_70728_aV = 5;
			this.field_70178_ae = true;
			func_94061_f(false);
			// Priorities are compared only within the list a task is added to, so the numbers 5 to
			// 7 in field_70715_bh rank among themselves and not against these four.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Moves at speed 1.2 while chasing; the true flag keeps it pursuing a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// The true flag calls nearby mobs of the same kind to help, and the empty Class array
			// excludes no helper types.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Both flags require the target to be visible and nearby; players are ranked above
			// wolves, which are listed next.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true,
					true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityWolf.class, true,
					true));
		}

		protected Item func_146068_u() {
			return Items.field_151042_j;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("item.armor.equip_chain"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_gold"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.armorstand.fall"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Calls super first so the base attributes exist before two of them are set to 0.3 and
		 * 30.0; the third is set to 5 only when its lookup returns non-null, so a missing
		 * attribute is skipped rather than throwing.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
			super.func_70628_a(wasRecentlyHit, lootingModifier);
			// A kill by a player brings the rare drop 5 times in 200, more often with looting.
			if (wasRecentlyHit && field_70146_Z.nextInt(200) - lootingModifier < 5)
				dropRareDrop(0);
		}

		/**
		 * Ignores i and drops one of the same item that func_146068_u returns.
		 */
		protected void dropRareDrop(int i) {
			func_145779_a(Items.field_151042_j, 1);
		}
	}

	/**
	 * Only the four legs ever move: func_78087_a sets just their angles, while head, body and tail
	 * keep the angles given in the constructor.
	 */
	static public class Modelrobolizard extends ModelBase {
		ModelRenderer body;
		ModelRenderer leftfrontleg;
		ModelRenderer rightfrontleg;
		ModelRenderer head;
		ModelRenderer rearrightleg;
		ModelRenderer rearleftleg;
		ModelRenderer tail;

		public Modelrobolizard() {
			field_78090_t = 96;
			field_78089_u = 64;

			// The keys join the part name "head" with the box names "jaw" and "topjaw" used when
			// head's boxes are added, and they are registered before head is built.
			func_78085_a("head.jaw", 0, 11);
			func_78085_a("head.topjaw", 0, 0);

			body = new ModelRenderer(this, 35, 3);
			body.func_78789_a(-4F, 0F, 0F, 8, 17, 5);
			body.func_78793_a(0F, 22F, -7F);
			body.func_78787_b(96, 64);
			body.field_78809_i = true;
			// 1.570796 is pi/2, a quarter turn about x, which turns the body box's 17-long y side
			// into the z direction.
			setRotation(body, 1.570796F, 0F, 0F);
			leftfrontleg = new ModelRenderer(this, 0, 22);
			leftfrontleg.func_78789_a(-2F, 0F, 0F, 4, 6, 4);
			leftfrontleg.func_78793_a(4F, 18F, -6F);
			leftfrontleg.func_78787_b(96, 64);
			leftfrontleg.field_78809_i = true;
			setRotation(leftfrontleg, 0F, 0F, 0F);
			rightfrontleg = new ModelRenderer(this, 0, 22);
			rightfrontleg.func_78789_a(-2F, 0F, 0F, 4, 6, 4);
			rightfrontleg.func_78793_a(-4F, 18F, -6F);
			rightfrontleg.func_78787_b(96, 64);
			rightfrontleg.field_78809_i = true;
			setRotation(rightfrontleg, 0F, 0F, 0F);
			head = new ModelRenderer(this, "head");
			head.func_78793_a(0F, 15F, -15F);
			setRotation(head, 0F, 0F, 0F);
			head.field_78809_i = true;
			head.func_78786_a("jaw", -4F, 5F, 0F, 8, 2, 8);
			head.func_78786_a("topjaw", -4F, 0F, 0F, 8, 4, 8);
			rearrightleg = new ModelRenderer(this, 0, 22);
			rearrightleg.func_78789_a(-2F, 0F, 0F, 4, 6, 4);
			rearrightleg.func_78793_a(-4F, 18F, 5F);
			rearrightleg.func_78787_b(96, 64);
			rearrightleg.field_78809_i = true;
			setRotation(rearrightleg, 0F, 0F, 0F);
			rearleftleg = new ModelRenderer(this, 0, 22);
			rearleftleg.func_78789_a(-2F, 0F, 0F, 4, 6, 4);
			rearleftleg.func_78793_a(4F, 18F, 5F);
			rearleftleg.func_78787_b(96, 64);
			rearleftleg.field_78809_i = true;
			setRotation(rearleftleg, 0F, 0F, 0F);
			tail = new ModelRenderer(this, 64, 7);
			tail.func_78789_a(-3F, 0F, 0F, 6, 14, 4);
			tail.func_78793_a(0F, 22F, 9F);
			tail.func_78787_b(96, 64);
			tail.field_78809_i = true;
			// The same quarter turn as the body, laying the 14-long tail box along z behind it.
			setRotation(tail, 1.570796F, 0F, 0F);
		}

		/**
		 * Leg angles are recomputed from the same arguments before any part is drawn, so every
		 * frame shows the current swing; all seven parts use the same scale f5.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
			func_78087_a(f, f1, f2, f3, f4, f5, entity);
			body.func_78785_a(f5);
			leftfrontleg.func_78785_a(f5);
			rightfrontleg.func_78785_a(f5);
			head.func_78785_a(f5);
			rearrightleg.func_78785_a(f5);
			rearleftleg.func_78785_a(f5);
			tail.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly; it is called only from the constructor, and the
		 * legs' x angles set here are overwritten on every frame.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The rear legs swing at the raw swing value and in opposite phase, through the minus
			// sign. The front legs use the vanilla 0.6662 rate and are offset by pi. The
			// * 2 * 0.5 cancels to an amplitude of f1. When f1 is 0, the entity is standing still
			// and every leg angle is 0.
			rearleftleg.field_78795_f = -MathHelper.func_76134_b(f) * f1;
			rearrightleg.field_78795_f = MathHelper.func_76134_b(f) * f1;
			// Worked case with f = 0 and f1 = 1: rear right gets cos 0 = 1 and rear left -1, while
			// left front gets 1 and right front cos(pi) = -1, so diagonal legs move together.
			rightfrontleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2 * f1 * 0.5F;
			leftfrontleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2 * f1 * 0.5F;
		}
	}
}
