/*
 * Registers a water-themed ranged monster and its projectile with Forge, adds the monster to spawn
 * lists for every biome in the registry, and binds client renderers for both. The turret is drawn
 * with the box model defined at the end, and the projectile is drawn as an item sprite. The
 * monster's AI picks a target, and its ranged attack task then calls the attack method, which
 * builds a projectile aimed above the target and adds it to the world. Each living update also
 * scatters four water-drip particles around the turret.
 */
package mod.mcreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class mcreator_waterturret extends robots.ModElement {
/**
 * Ids for the two Forge registrations in preInit; they must differ, since each id is paired with
 * one entity class.
 */
public static int mobid = 13;
public static int mobid2 = 14;

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Forge reads the numbers as tracking range 64, update frequency 1 and velocity updates
		// on; the two trailing ints are the spawn egg's colours.
		EntityRegistry.registerModEntity(new ResourceLocation("robots:waterturret"), Entitywaterturret.class, "waterturret", mobid, instance, 64, 1, true, -0xff9967, -0xcccccd);
		Biome[] allowedBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 3, in groups of 1 to 5, counted against the monster cap.
		EntityRegistry.addSpawn(Entitywaterturret.class, 3, 1, 5, EnumCreatureType.MONSTER, allowedBiomes);
		// The projectile gets the same tracking settings but no spawn egg.
		EntityRegistry.registerModEntity(new ResourceLocation("robots:entitybulletwaterturret"), EntityArrowCustom.class, "entitybulletwaterturret", mobid2, instance, 64, 1, true);
	}

	// Collects every registered biome so the turret can spawn anywhere
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		// Copies the registry's iteration order into a list; an empty registry yields an empty
		// array, and then the turret spawns nowhere.
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	public void registerRenderers() {
		// The zero passed to RenderLiving is the shadow size, so the turret casts no shadow.
		RenderingRegistry.registerEntityRenderingHandler(Entitywaterturret.class,
				new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new Modelturret(), 0.0f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waterturret.png");
					}
				});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(), null, Minecraft.func_71410_x().func_175599_af()) {
                    @Override
                    public ItemStack func_177082_d(EntityArrowCustom entityIn) {
                        // The projectile is drawn as a water bucket rather than an arrow, reusing
                        // the snowball renderer, as the water block has no item form.
                        return new ItemStack(Items.field_151131_as, 1);
                    }
                });
	}

	/**
	 * Ranged monster that also implements IRangedAttackMob, so EntityAIAttackRanged can call back
	 * into it to fire.
	 */
	public static class Entitywaterturret extends EntityMob implements IRangedAttackMob {
		public Entitywaterturret(World world) {
			super(world);
			func_70105_a(0.4f, 1f);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Target tasks: a lower number runs first, so retaliation wins over hunting players,
			// and players win over wolves. The empty class array excludes no attacker types from
			// retaliation.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, true));
			// The ranged task shares priority 1 with wandering. It moves at speed 1.25, fires
			// about every 20 ticks and engages within 10 blocks.
			field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10f));
		}

		protected Item func_146068_u() {
			return Items.field_151042_j;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.fill"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.armorstand.break"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_diamond"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			// The null check skips this value when the superclass call has not registered the
			// attribute, so the missing attribute cannot cause a crash.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
			}
		}

		/**
		 * Required by IRangedAttackMob and left empty, so the turret keeps no arm-swing state.
		 */
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Fires one projectile per call from the ranged task. The aim height is the target's eye
		 * level minus 1.1, and the horizontal distance times 0.2 is added to the vertical part. At
		 * 10 blocks away, for example, this adds 2 upward, which offsets the fall of the
		 * projectile. The vector is passed on with the constants 1.6 and 12.0, and the projectile
		 * is then added to the world.
		 */
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			double aimY = target.field_70163_u + target.func_70047_e() - 1.1;
			double dx = target.field_70165_t - this.field_70165_t;
			// The height difference is measured from the projectile's own spawn height, not from
			// the turret's feet.
			double dy = aimY - entityarrow.field_70163_u;
			double dz = target.field_70161_v - this.field_70161_v;
			float lift = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
			entityarrow.func_70186_c(dx, dy + lift, dz, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
			super.func_70628_a(wasRecentlyHit, lootingModifier);
			// A kill by a player brings the rare drop 5 times in 200, more often with looting.
			if (wasRecentlyHit && this.field_70146_Z.nextInt(200) - lootingModifier < 5)
				this.dropRareDrop(0);
		}

		/**
		 * Drops one of the same item that the projectile renderer shows.
		 */
		protected void dropRareDrop(int par1) {
			this.func_145779_a(Items.field_151131_as, 1);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// x and z are floored, so the particle centre stays on the block the turret stands in,
			// also at negative coordinates.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) this.field_70163_u;
			int z = (int) Math.floor(this.field_70161_v);
			Random random = this.field_70146_Z;
			int i = 0;
			while (i < 4) {
				// nextFloat minus 0.5 lies in [-0.5, 0.5), and scaling by 0.5 and then 20 spreads
				// each drop up to 5 blocks either side of the block centre in x and z.
				double dropX = x + 0.5f + (random.nextFloat() - 0.5f) * 0.5 * 20;
				// Vertical spread is only ±0.25, so drops start between 0.95 and 1.45 above the
				// floored y, before the extra 0.22.
				double dropY = y + 0.7f + (random.nextFloat() - 0.5f) * 0.5 + 0.5;
				double dropZ = z + 0.5f + (random.nextFloat() - 0.5f) * 0.5 * 20;
				this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_DROP, dropX - 0.27f, dropY + 0.22f, dropZ, 0.0, 0.0, 0.0);
				++i;
			}
		}
	}

	/**
	 * Subclass of the tipped arrow with no changed behaviour; it exists so the projectile gets its
	 * own registration and renderer. Each constructor passes straight to the matching one in the
	 * superclass.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		/**
		 * The world-only constructor is the one the registry uses to recreate the entity on
		 * clients and when loading saved data.
		 */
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

	public static class Modelturret extends ModelBase {
		ModelRenderer turret;
		ModelRenderer headcore;
		ModelRenderer body;
		ModelRenderer base;

		/**
		 * The texture sheet is 96 by 64. Each part is set up the same way: a texture offset, one
		 * box given as corner and size, a pivot, and an angle.
		 */
		public Modelturret() {
			this.field_78090_t = 96;
			this.field_78089_u = 64;
			turret = new ModelRenderer(this, 35, 0);
			turret.func_78789_a(0, 0, 0, 8, 4, 4);
			turret.func_78793_a(-2, 10, 0);
			turret.func_78787_b(96, 64);
			turret.field_78809_i = true;
			// 1.570796 radians is a quarter turn about the vertical axis, so the 8-long barrel
			// points sideways from the head.
			setRotation(turret, 0f, 1.570796f, 0f);
			headcore = new ModelRenderer(this, 0, 0);
			headcore.func_78789_a(0, 0, 0, 8, 8, 8);
			headcore.func_78793_a(-4, 7, 0);
			headcore.func_78787_b(96, 64);
			headcore.field_78809_i = true;
			setRotation(headcore, 0f, 0f, 0f);
			body = new ModelRenderer(this, 37, 22);
			body.func_78789_a(0, 0, 0, 2, 8, 2);
			body.func_78793_a(-1, 15, 4);
			body.func_78787_b(96, 64);
			body.field_78809_i = true;
			setRotation(body, 0f, 0f, 0f);
			base = new ModelRenderer(this, 38, 27);
			base.func_78789_a(0, 0, 0, 9, 1, 9);
			base.func_78793_a(-4.5f, 23, 0);
			base.func_78787_b(96, 64);
			base.field_78809_i = true;
			setRotation(base, 0f, 0f, 0f);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
			// Runs the pose hook before drawing so that angles set there take effect, then draws
			// all four parts at scale f5.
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

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}
}
