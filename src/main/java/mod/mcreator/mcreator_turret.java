/*
 * Registers a hostile turret mob that spawns in every registered biome, together with the arrow
 * subclass it fires and client renderers for both. preInit must run first and registers the turret
 * under mobid and the projectile under mobid2. Entityturret queues a ranged-attack task; the task
 * calls func_82196_d, which builds an EntityArrowCustom aimed at the target and adds it to the
 * world. On the client the turret is drawn from Modelturret's four fixed boxes, and the projectile
 * as a flat item sprite.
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

public class mcreator_turret extends robots.ModElement {

	public static int mobid = 5;

	public static int mobid2 = 6;

	public void preInit(FMLPreInitializationEvent event) {

		EntityRegistry.registerModEntity(new ResourceLocation("robots:turret"), Entityturret.class, "turret", mobid,
				instance, 64, 1, true, -13408768, -16777216);
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 5 in groups of 1 to 4 under the MONSTER category.
		EntityRegistry.addSpawn(Entityturret.class, 5, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);

		// No egg colours are given, so the projectile gets no spawn egg; it shares tracking range
		// 64 and update frequency 1 with the turret.
		EntityRegistry.registerModEntity(new ResourceLocation("robots:entitybulletturret"), EntityArrowCustom.class,
				"entitybulletturret", mobid2, instance, 64, 1, true);

	}

	/**
	 * Copies each biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array.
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
		RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new Modelturret(), 0) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("turret.png");
			}
		};
		RenderingRegistry.registerEntityRenderingHandler(Entityturret.class, customRender);

		// The item argument to RenderSnowball is null, and the overridden func_177082_d supplies
		// the stack to draw instead, building a new one-item stack on every call.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(), null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entityArrowCustom) {
						return new ItemStack(Items.field_151154_bQ, 1);
					}
				});
	}

	/**
	 * The turret has no melee task, so its only attack path is the ranged task calling
	 * func_82196_d.
	 */
	public static class Entityturret extends EntityMob implements IRangedAttackMob {

		public Entityturret(World world) {
			super(world);
			func_70105_a(0.4f, 1f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true,
					true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWolf.class, true,
					true));
			// Added after the target tasks, at priority 1 in the same list as wandering: speed
			// 1.25, 20 ticks between shots and a range of 10.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
		}

		protected Item func_146068_u() {
			return Items.field_151137_ax;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("block.anvil.land"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("block.anvil.destroy"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * dx and dz are the horizontal offsets to the target, and dy aims 1.1 below the height the
		 * target reports, measured from the arrow's own starting height. A fifth of the horizontal
		 * distance is added to dy so the shot arcs upward: with dx = 6 and dz = 8 the distance is
		 * 10, so the aim rises by 2.0. The vector is then passed with 1.6 and 12.0.
		 */
		public void func_82196_d(EntityLivingBase entity, float distanceFactor) {
			 EntityArrowCustom entityarrow = new EntityArrowCustom(field_70170_p, this);
			double dy = entity.field_70163_u + entity.func_70047_e() - 1.1D - entityarrow.field_70163_u;
			double dx = entity.field_70165_t - field_70165_t;
			double dz = entity.field_70161_v - field_70161_v;
			float lift = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
			entityarrow.func_70186_c(dx, dy + lift, dz, 1.6F, 12.0F);
			// The arrow is added to the world only after its heading has been set, and it was
			// built with this turret as shooter.
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

	/**
	 * A separate subclass with the three arrow constructors, so it can carry its own entity
	 * registration and renderer; the world-only constructor is the one the entity registry uses to
	 * recreate it.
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

	/**
	 * Four fixed boxes with no override of func_78087_a, so the pose never changes; only the
	 * turret box is rotated.
	 */
	static public class Modelturret extends ModelBase {
		ModelRenderer turret;
		ModelRenderer headcore;
		ModelRenderer body;
		ModelRenderer base;

		public Modelturret() {
			field_78090_t = 96;
			field_78089_u = 64;

			turret = new ModelRenderer(this, 35, 0);
			turret.func_78789_a(0F, 0F, 0F, 8, 4, 4);
			turret.func_78793_a(-2F, 10F, 0F);
			turret.func_78787_b(96, 64);
			turret.field_78809_i = true;
			// 1.570796 is pi/2, a quarter turn about y, which turns the 8-long x side of the
			// turret box toward the z axis.
			setRotation(turret, 0F, 1.570796F, 0F);
			headcore = new ModelRenderer(this, 0, 0);
			headcore.func_78789_a(0F, 0F, 0F, 8, 8, 8);
			headcore.func_78793_a(-4F, 7F, 0F);
			headcore.func_78787_b(96, 64);
			headcore.field_78809_i = true;
			setRotation(headcore, 0F, 0F, 0F);
			body = new ModelRenderer(this, 37, 22);
			body.func_78789_a(0F, 0F, 0F, 2, 8, 2);
			body.func_78793_a(-1F, 15F, 4F);
			body.func_78787_b(96, 64);
			body.field_78809_i = true;
			setRotation(body, 0F, 0F, 0F);
			base = new ModelRenderer(this, 38, 27);
			base.func_78789_a(0F, 0F, 0F, 9, 1, 9);
			base.func_78793_a(-4.5F, 23F, 0F);
			base.func_78787_b(96, 64);
			base.field_78809_i = true;
			setRotation(base, 0F, 0F, 0F);
		}

		/**
		 * func_78087_a is not overridden here, so it sets no angles before the four parts are
		 * drawn in a fixed order with scale f5.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
			func_78087_a(f, f1, f2, f3, f4, f5, entity);
			turret.func_78785_a(f5);
			headcore.func_78785_a(f5);
			body.func_78785_a(f5);
			base.func_78785_a(f5);
		}

		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
	}
}
