/*
 * Adds a hostile turret mob that shoots arrow-type projectiles, with its projectile entity, model
 * and client renderers. It is built the same way as mcreator_electroturret but with its own ids,
 * sounds, texture and attribute values. preInit registers both entities and adds turret spawns to
 * every biome allbiomes collects. registerRenderers pairs the turret with Modelturret and the
 * projectile with an item sprite. The ranged-attack goal calls func_82196_d, which creates an
 * aimed EntityArrowCustom and passes it to the world; no rare drop is added here.
 */
package mod.mcreator;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

public class mcreator_fireturret extends robots.ModElement {
	/**
	 * 15 and 16 sit just below mcreator_electroturret's 17 and 18; two registrations in this mod
	 * with one id would clash.
	 */
	public static int mobid = 15;
	public static int mobid2 = 16;

	/**
	 * Tracking range 64 and update frequency 1 for both; the negative pair on the turret call are
	 * its spawn egg colours.
	 */
	@Override public void preInit(FMLPreInitializationEvent event) {
		EntityRegistry.registerModEntity(new ResourceLocation("robots:fireturret"),
				Entityfireturret.class, "fireturret", mobid, instance, 64, 1, true, -10092493,
				-13421773);
		// The biome list is taken once here, so turret spawns cover only the biomes the registry
		// yields at this point.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Counted as a monster, so it uses the hostile spawn cap; weight 3, groups of 1 to 3.
		EntityRegistry.addSpawn(Entityfireturret.class, 3, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
		EntityRegistry.registerModEntity(new ResourceLocation("robots:entitybulletfireturret"),
				EntityArrowCustom.class, "entitybulletfireturret", mobid2, instance, 64, 1, true);
	}

	/**
	 * Drains the registry iterator into a list, then sizes the array from it; an empty registry
	 * gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override public void registerRenderers() {
		// No shadow (size 0); fireturret.png has no domain, so it is looked up under minecraft
		// rather than robots.
		RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new Modelturret(), 0f) {
			@Override protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("fireturret.png");
			}
		};
		RenderingRegistry.registerEntityRenderingHandler(Entityfireturret.class, customRender);
		// null goes in as the constructor's item because the override of func_177082_d decides
		// what stack is drawn.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(), null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override public ItemStack func_177082_d(EntityArrowCustom entityIn) {
						// Draws the projectile as a fire charge, as the fire block has no item form.
						return new ItemStack(Items.field_151059_bz, 1);
					}
				});
	}
	/**
	 * Same pass-through projectile as in mcreator_electroturret, but a separate class, so each
	 * turret's projectile registers and renders on its own.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class Entityfireturret extends EntityMob implements IRangedAttackMob {
		public Entityfireturret(World world) {
			super(world);
			func_70105_a(0.4f, 1f);
			field_70728_aV = 25;
			field_70178_ae = true;
			func_94061_f(false);
			// Lower numbers take precedence. Wander and the ranged attack share 1 in
			// field_70714_bg, then idle looking is 2 and swimming 3. field_70715_bh targets an
			// attacker first (4), then the nearest player (5), then a wolf (6).
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, true));
			// Speed 1.25, a shot every 20 ticks, up to 10 blocks away.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
		}

		@Override protected Item func_146068_u() {
			return Items.field_151137_ax;
		}

		/**
		 * Each sound method builds a new ResourceLocation and looks the vanilla sound up by name
		 * in SoundEvent.field_187505_a on every call.
		 */
		@Override public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.cloth.break"));
		}

		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.blaze.hurt"));
		}

		@Override public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("item.armor.equip_generic"));
		}

		@Override protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * After super registers the base attributes, sets them to 0.3, 18 and 4; the null check
		 * skips the third when func_110148_a has nothing for it.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * The aim point is the target's y plus func_70047_e() minus 1.1. dy is measured from the
		 * arrow's own y, while dx and dz are measured from the turret. lift adds a fifth of the
		 * horizontal distance. For example, dx 3 and dz 4 give 5 and lift 1.0, sending (3, dy +
		 * 1.0, 4) to func_70186_c with 1.6 and 12.0; the arrow then goes to func_72838_d.
		 */
		@Override public void func_82196_d(EntityLivingBase entity, float distanceFactor) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			double aimY = entity.field_70163_u + entity.func_70047_e() - 1.1D;
			double dx = entity.field_70165_t - this.field_70165_t;
			double dy = aimY - entityarrow.field_70163_u;
			double dz = entity.field_70161_v - this.field_70161_v;
			float lift = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
			entityarrow.func_70186_c(dx, dy + lift, dz, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		} 
	}
	/**
	 * A copy of mcreator_electroturret's Modelturret; editing one leaves the other unchanged. Its
	 * func_78087_a adds nothing, so the parts never move.
	 */
	public static class Modelturret extends ModelBase {
		ModelRenderer turret;
		ModelRenderer headcore;
		ModelRenderer body;
		ModelRenderer base;

		public Modelturret() {
			// Texture size 96 by 64, repeated by func_78787_b on each part.
			field_78090_t = 96;
			field_78089_u = 64;
			turret = new ModelRenderer(this, 35, 0);
			turret.func_78789_a(0.0f, 0.0f, 0.0f, 8, 4, 4);
			turret.func_78793_a(-2.0f, 10.0f, 0.0f);
			turret.func_78787_b(96, 64);
			turret.field_78809_i = true;
			// About π/2 radians on y: a quarter turn, and the model's only non-zero angle.
			setRotation(turret, 0.0f, 1.570796f, 0.0f);
			headcore = new ModelRenderer(this, 0, 0);
			headcore.func_78789_a(0.0f, 0.0f, 0.0f, 8, 8, 8);
			headcore.func_78793_a(-4.0f, 7.0f, 0.0f);
			headcore.func_78787_b(96, 64);
			headcore.field_78809_i = true;
			setRotation(headcore, 0.0f, 0.0f, 0.0f);
			body = new ModelRenderer(this, 37, 22);
			body.func_78789_a(0.0f, 0.0f, 0.0f, 2, 8, 2);
			body.func_78793_a(-1.0f, 15.0f, 4.0f);
			body.func_78787_b(96, 64);
			body.field_78809_i = true;
			setRotation(body, 0.0f, 0.0f, 0.0f);
			base = new ModelRenderer(this, 38, 27);
			base.func_78789_a(0.0f, 0.0f, 0.0f, 9, 1, 9);
			base.func_78793_a(-4.5f, 23.0f, 0.0f);
			base.func_78787_b(96, 64);
			base.field_78809_i = true;
			setRotation(base, 0.0f, 0.0f, 0.0f);
		}

		/**
		 * The pose comes first through func_78087_a, then the four parts are drawn with f5 as
		 * passed in.
		 */
		@Override public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
			func_78087_a(f, f1, f2, f3, f4, f5, entity);
			turret.func_78785_a(f5);
			headcore.func_78785_a(f5);
			body.func_78785_a(f5);
			base.func_78785_a(f5);
		}

		/**
		 * Assigns x, y and z in that order to the part's three angle fields, in radians.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
