/*
 * Defines a hostile mob that wanders, targets players and wolves, and shoots custom arrows at
 * them, along with that arrow entity and a four-box model. preInit registers both entities under
 * mobid and mobid2 and adds the mob as a monster spawn in every biome that allbiomes collects.
 * registerRenderers binds a model-based renderer to the mob and an item-sprite renderer to the
 * arrow. The ranged attack task added in the mob's constructor calls back into func_82196_d
 * through IRangedAttackMob, and that method spawns an EntityArrowCustom into the mob's world.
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

public class mcreator_frostturret extends robots.ModElement {

    /**
     * Id passed to registerModEntity for the mob, with mobid2 used for the arrow; these differ
     * from the 9 and 10 that mcreator_mechachicken passes.
     */
    public static int mobid = 19;
    public static int mobid2 = 20;

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered in the robots namespace with 64 and 1 as tracking range and update interval
        // and true to send velocity updates; the last two ints are the spawn egg colors.
        EntityRegistry.registerModEntity(new ResourceLocation("robots:frostturret"), Entityfrostturret.class,
                "frostturret", mobid, instance, 64, 1, true, -16737895, -13488846);
        // The spawn list is a snapshot of the registry taken at preInit, so biomes registered
        // after this call are not included.
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Weight 4 with groups of 1 to 4 in the monster category, against weight 10 for the
        // chicken element in the same pool.
        EntityRegistry.addSpawn(Entityfrostturret.class, 4, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
        // This overload takes no egg colors, so the arrow gets no spawn egg.
        EntityRegistry.registerModEntity(new ResourceLocation("robots:entitybulletfrostturret"), EntityArrowCustom.class,
                "entitybulletfrostturret", mobid2, instance, 64, 1, true);
    }

    // Collects every registered biome into an array
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        // Drains the registry iterator into a list; an empty registry yields a zero-length array,
        // so addSpawn would then cover no biome.
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<Biome>();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[ls.size()]);
    }

    @Override
    public void registerRenderers() {
        // Shadow size is 0F. The anonymous subclass only supplies the texture, whose path carries
        // no namespace prefix, so it resolves in the default minecraft domain rather than in
        // robots.
        RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new Modelturret(), 0F) {
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("frostturret.png");
            }
        };
        RenderingRegistry.registerEntityRenderingHandler(Entityfrostturret.class, customRender);
        // The arrow is drawn as a flat item sprite. The null item passed to the constructor is not
        // what gets shown, because the override below returns a new one-item stack on every call.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(), null, Minecraft.func_71410_x().func_175599_af()) {
            @Override
            public ItemStack func_177082_d(EntityArrowCustom entityIn) {
                return new ItemStack(Items.field_179562_cC, 1);
            }
        });
    }

    public static class Entityfrostturret extends EntityMob implements IRangedAttackMob {
        public Entityfrostturret(World world) {
            super(world);
            this.func_70105_a(0.4f, 1f);
            this.field_70728_aV = 22;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // Wandering, looking, swimming and the ranged attack go into field_70714_bg, and
            // target selection goes into field_70715_bh. In each list a lower number means a
            // higher priority, so targets are picked first by retaliation, then the nearest
            // player, then the nearest wolf.
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, true));
            // This task is added last but shares priority 1 with wandering; 1.25, 20 and 10f are
            // the task's move speed, attack interval in ticks and maximum range.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10f));
        }

        @Override
        protected Item func_146068_u() {
            return Items.field_151137_ax;
        }

        /**
         * Each sound override looks up a SoundEvent by key in SoundEvent.field_187505_a and
         * returns whatever that lookup yields.
         */
        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        /**
         * The DamageSource is ignored, so every kind of damage plays the same sound.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.cloth.break"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.small_fall"));
        }

        @Override
        protected float func_70599_aP() {
            return 1F;
        }

        @Override
        protected void func_110147_ax() {
            // super runs first so the base attributes exist before their values are overwritten.
            // The third attribute is set only when func_110148_a finds it, which keeps an
            // unregistered attribute from causing a null dereference.
            super.func_110147_ax();
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
            if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
        }

        @Override
        public void func_184724_a(boolean swingingArms) {
        }

        @Override
        public void func_82196_d(EntityLivingBase target, float distanceFactor) {
            // The arrow is owned by this mob and aimed at the target's eye height lowered by 1.1.
            // The horizontal offsets are measured from the mob's position, while the vertical
            // offset is measured from the arrow's own starting height.
            EntityArrowCustom entityarrow = new EntityArrowCustom(field_70170_p, this);
            double aimY = target.field_70163_u + target.func_70047_e() - 1.1D;
            double dx = target.field_70165_t - this.field_70165_t;
            double dy = aimY - entityarrow.field_70163_u;
            double dz = target.field_70161_v - this.field_70161_v;
            // The upward lift grows with horizontal distance to counter the arrow's drop. For
            // example, dx 6 and dz 8 give a distance of 10, so lift is 2.0 and the shot aims 2
            // blocks above the aim point.
            float lift = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
            // The aim vector is passed unnormalised together with 1.6F and 12.0F; distanceFactor
            // plays no part, so every shot is launched the same way.
            entityarrow.func_70186_c(dx, dy + lift, dz, 1.6F, 12.0F);
            // Until this call the arrow exists only as an object; adding it to the mob's world is
            // what makes it tick, fly and collide.
            field_70170_p.func_72838_d(entityarrow);
        }

    }

    /**
     * Adds no behaviour to EntityTippedArrow; its own class gives it its own registration and
     * renderer. The World-only constructor is the one the entity registry uses to recreate the
     * arrow on the client.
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
     * Holds four boxes built once against a 96 by 64 texture, each with its own texture offset,
     * size, pivot and fixed rotation.
     */
    public static class Modelturret extends ModelBase {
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
            // The turret is the only rotated box, turned a quarter turn (1.570796 rad) about Y, so
            // its 8-long side runs along Z instead of X.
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

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Calls super, then the pose method, then draws each box at scale f5. Because the pose
            // method only defers to super, the boxes keep their constructor rotations on every
            // frame.
            super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
            this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            turret.func_78785_a(f5);
            headcore.func_78785_a(f5);
            body.func_78785_a(f5);
            base.func_78785_a(f5);
        }

        /**
         * Writes the three rotation fields directly; it is called only from the constructor.
         */
        private void setRotation(ModelRenderer model, float x, float y, float z) {
            model.field_78795_f = x;
            model.field_78796_g = y;
            model.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
        }
    }

}
