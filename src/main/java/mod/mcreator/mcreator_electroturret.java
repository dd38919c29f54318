/*
 * Adds a hostile turret mob that shoots arrow-type projectiles, together with its projectile
 * entity, its model and its client renderers. preInit registers both entities under mobid and
 * mobid2 and adds turret spawns to the biomes that allbiomes copies from the biome registry.
 * registerRenderers binds Modelturret and a texture to the turret and an item sprite to the
 * projectile. In combat the ranged-attack goal calls func_82196_d, which builds an
 * EntityArrowCustom aimed at the target and hands it to the world.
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

public class mcreator_electroturret extends robots.ModElement {
	/**
	 * Ids 17 and 18 must differ from each other and from every other entity id this mod registers,
	 * such as 15 and 16 in mcreator_fireturret.
	 */
	public static int mobid = 17;
	public static int mobid2 = 18;

	/**
	 * Both registrations use tracking range 64, update frequency 1 and velocity updates on; only
	 * the turret call passes the two spawn egg colours.
	 */
	@Override public void preInit(FMLPreInitializationEvent event) {
		EntityRegistry.registerModEntity(new ResourceLocation("robots:electroturret"),
				Entityelectroturret.class, "electroturret", mobid, instance, 64, 1, true, -6711040,
				-13421773);
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 3 and groups of 1 to 5, counted against the monster spawn cap.
		EntityRegistry.addSpawn(Entityelectroturret.class, 3, 1, 5, EnumCreatureType.MONSTER, spawnBiomes);
		EntityRegistry.registerModEntity(new ResourceLocation("robots:entitybulletelectroturret"),
				EntityArrowCustom.class, "entitybulletelectroturret", mobid2, instance, 64, 1, true);
	}

	/**
	 * Copies the registry into an array in iteration order; an empty registry yields a zero-length
	 * array and so no spawn biomes.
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
		// Shadow size is 0; the texture location has no domain, so it resolves under the minecraft
		// namespace, not robots.
		RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new Modelturret(), 0f) {
			@Override protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("electroturret.png");
			}
		};
		RenderingRegistry.registerEntityRenderingHandler(Entityelectroturret.class, customRender);
		// The item given to the constructor is null; the overridden func_177082_d supplies a
		// one-item stack of Items.field_185166_h to draw instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(), null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override public ItemStack func_177082_d(EntityArrowCustom entityIn) {
						return new ItemStack(Items.field_185166_h, 1);
					}
				});
	}
	/**
	 * Only forwards its constructors to EntityTippedArrow. The World-only constructor lets the
	 * registry rebuild the entity, and the shooter constructor serves func_82196_d.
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

	public static class Entityelectroturret extends EntityMob implements IRangedAttackMob {
		public Entityelectroturret(World world) {
			super(world);
			func_70105_a(0.4f, 1f);
			field_70728_aV = 30;
			field_70178_ae = true;
			func_94061_f(false);
			// Lower priority numbers win. In the movement goals of field_70714_bg, wander and the
			// ranged attack are both 1, idle looking is 2 and swimming is 3. In the targeting
			// goals of field_70715_bh, hitting back at an attacker is 4, the nearest player 5 and
			// the nearest wolf 6.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, true));
			// Move speed 1.25, one attack every 20 ticks, range 10.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
		}

		@Override protected Item func_146068_u() {
			return Items.field_151137_ax;
		}

		@Override public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.firework.shoot"));
		}

		@Override public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.launch"));
		}

		@Override protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * super runs first so the attributes it registers exist before their bases are set to 0.4,
		 * 22 and 3. The third is guarded because func_110148_a can return null there, which would
		 * otherwise throw.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Aims at the target's y plus func_70047_e() minus 1.1, taking the vertical gap from the
		 * new arrow's y but the horizontal gaps from the turret. lift raises the aim by a fifth of
		 * the horizontal distance. For example, dx 6 and dz 8 give distance 10 and lift 2.0, so
		 * (6, dy + 2.0, 8) goes to func_70186_c with 1.6 and 12.0 before func_72838_d receives the
		 * arrow.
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

		/**
		 * Super's drops are made first. With lootingModifier 2 the test becomes nextInt(200) < 7,
		 * so rolls 0 to 6 pass, 7 in 200; when wasRecentlyHit is false nothing is rolled.
		 */
		@Override protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
			super.func_70628_a(wasRecentlyHit, lootingModifier);
			// A kill by a player brings the rare drop 5 times in 200, more often with looting.
			if (wasRecentlyHit && this.field_70146_Z.nextInt(200) - lootingModifier < 5)
				this.dropRareDrop(0);
		}

		protected void dropRareDrop(int par1) {
			this.func_145779_a(Items.field_151043_k, 1);

		}
	}
	/**
	 * Four fixed boxes; func_78087_a adds nothing beyond super, so the pose set in the constructor
	 * never changes.
	 */
	public static class Modelturret extends ModelBase {
		ModelRenderer turret;
		ModelRenderer headcore;
		ModelRenderer body;
		ModelRenderer base;

		public Modelturret() {
			// The 96 by 64 size must match the func_78787_b call on each part.
			field_78090_t = 96;
			field_78089_u = 64;
			turret = new ModelRenderer(this, 35, 0);
			turret.func_78789_a(0.0f, 0.0f, 0.0f, 8, 4, 4);
			turret.func_78793_a(-2.0f, 10.0f, 0.0f);
			turret.func_78787_b(96, 64);
			turret.field_78809_i = true;
			// 1.570796 is about π/2, a quarter turn on the y angle, and it is the only non-zero
			// angle in the model.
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
		 * func_78087_a runs before any part is drawn, so a pose would apply to this frame; each
		 * part then draws with f5.
		 */
		@Override public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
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

		@Override public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
