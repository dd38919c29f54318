/*
 * Defines a melee mob that wanders, targets players and wolves and attacks them up close, along
 * with a six-part model whose head follows the look angles and whose legs swing in opposite phase.
 * preInit registers the mob under mobid and adds it as a monster spawn in every biome that
 * allbiomes collects from the registry. registerRenderers binds a RenderLiving built on ModelNew
 * to the mob, with the mob's texture. The model's render method calls its pose method before
 * drawing, so the angles set there are the ones drawn each frame.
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

public class mcreator_mechachicken extends robots.ModElement {

    /**
     * Id for registerModEntity; it must stay distinct from the 19 and 20 that mcreator_frostturret
     * passes.
     */
    public static int mobid = 9;
    public static int mobid2 = 10;

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Uses the same tracking range, interval and velocity flag as the turret; the last two
        // ints are the spawn egg colors.
        EntityRegistry.registerModEntity(new ResourceLocation("robots:mechachicken"), Entitymechachicken.class,
                "mechachicken", mobid, instance, 64, 1, true, -10066330, -52480);
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Weight 10 with groups of 1 to 10, so this mob's share of the monster pool is larger than
        // the turret's weight 4.
        EntityRegistry.addSpawn(Entitymechachicken.class, 10, 1, 10, EnumCreatureType.MONSTER, spawnBiomes);
    }

    // Collects every registered biome into an array
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        // Same snapshot of the biome registry as the turret's; an empty registry gives an empty
        // array.
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<Biome>();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[ls.size()]);
    }

    @Override
    public void registerRenderers() {
        // Shadow size is 0F; the texture path has no namespace prefix, so it resolves in the
        // default minecraft domain.
        RenderLiving customRender = new RenderLiving(Minecraft.func_71410_x().func_175598_ae(), new ModelNew(), 0F) {
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("mechachicken.png");
            }
        };
        RenderingRegistry.registerEntityRenderingHandler(Entitymechachicken.class, customRender);
    }

    public static class Entitymechachicken extends EntityMob {
        public Entitymechachicken(World world) {
            super(world);
            this.func_70105_a(0.4f, 0.8f);
            this.field_70728_aV = 5;
            this.field_70178_ae = true;
            this.func_94061_f(false);
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
            // Unlike the turret, this mob attacks through EntityAIAttackMelee at priority 5, with
            // 1.2 as its speed multiplier and true as its memory flag. Target picking still runs
            // through retaliation first, then the nearest player, then the nearest wolf.
            this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, true));
        }

        @Override
        protected Item func_146068_u() {
            return Items.field_151077_bg;
        }

        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.chicken.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The DamageSource is ignored, so every hit plays the same sound; all three sounds
            // come from the same registry lookup the turret uses.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.chicken.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_iron"));
        }

        @Override
        protected float func_70599_aP() {
            return 1F;
        }

        @Override
        protected void func_110147_ax() {
            // Follows the turret's pattern with 0.6, 14 and 1 as the values. The null guard means
            // the third value is applied only when that attribute exists.
            super.func_110147_ax();
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
            if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
        }

    }

    /**
     * Mixes plain boxes with one named renderer, animatedhead, whose three sub-boxes take their
     * texture offsets from the names recorded at the top of the constructor.
     */
    public static class ModelNew extends ModelBase {
        ModelRenderer body;
        ModelRenderer leftwing;
        ModelRenderer rightwing;
        ModelRenderer animatedhead;
        ModelRenderer leftleg;
        ModelRenderer rightleg;

        public ModelNew() {
            field_78090_t = 64;
            field_78089_u = 32;

            // Offsets are keyed as animatedhead. plus the part name. They must be recorded before
            // the named boxes are added to animatedhead, which looks them up under those keys.
            func_78085_a("animatedhead.head", 0, 0);
            func_78085_a("animatedhead.beak", 14, 0);
            func_78085_a("animatedhead.comb", 14, 4);
            body = new ModelRenderer(this, 0, 9);
            body.func_78789_a(-3F, 0F, -3F, 6, 8, 6);
            body.func_78793_a(0F, 17F, -4F);
            body.func_78787_b(64, 32);
            body.field_78809_i = true;
            // A quarter turn about X lays the 8-tall body on its side, pivoting at y 17.
            setRotation(body, 1.570796F, 0F, 0F);
            leftwing = new ModelRenderer(this, 24, 13);
            leftwing.func_78789_a(0F, 0F, 0F, 1, 4, 6);
            leftwing.func_78793_a(3F, 15F, -3F);
            leftwing.func_78787_b(64, 32);
            leftwing.field_78809_i = true;
            setRotation(leftwing, 0F, 0F, 0F);
            rightwing = new ModelRenderer(this, 24, 13);
            // The box starts at x -1 instead of 0, so with a pivot at -3 it spans -4 to -3. That
            // mirrors the left wing's 3 to 4 on either side of the body's -3 to 3.
            rightwing.func_78789_a(-1F, 0F, 0F, 1, 4, 6);
            rightwing.func_78793_a(-3F, 15F, -3F);
            rightwing.func_78787_b(64, 32);
            rightwing.field_78809_i = true;
            setRotation(rightwing, 0F, 0F, 0F);
            // Has no box of its own; all of its visible geometry comes from the three named
            // sub-boxes hung on its pivot.
            animatedhead = new ModelRenderer(this, "animatedhead");
            animatedhead.func_78793_a(0.0F, 11.0F, -5.0F);
            setRotation(animatedhead, 0F, 0F, 0F);
            animatedhead.field_78809_i = true;
            animatedhead.func_78786_a("head", -2.0F, 0.0F, 0.0F, 4, 6, 3);
            animatedhead.func_78786_a("beak", -2.0F, 2.0F, -2.0F, 4, 2, 2);
            animatedhead.func_78786_a("comb", -1.0F, 3.0F, -1.0F, 2, 2, 2);
            leftleg = new ModelRenderer(this, 26, 0);
            leftleg.func_78789_a(-1.5F, 0F, 0F, 3, 5, 3);
            leftleg.func_78793_a(1F, 19F, -1F);
            leftleg.func_78787_b(64, 32);
            leftleg.field_78809_i = true;
            setRotation(leftleg, 0F, 0F, 0F);
            rightleg = new ModelRenderer(this, 26, 0);
            rightleg.func_78789_a(-1.5F, 0F, 0F, 3, 5, 3);
            rightleg.func_78793_a(-1F, 19F, -1F);
            rightleg.func_78787_b(64, 32);
            rightleg.field_78809_i = true;
            setRotation(rightleg, 0F, 0F, 0F);
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
            // The pose is applied before any box is drawn, so the head and leg angles computed in
            // func_78087_a take effect within the same frame.
            this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            body.func_78785_a(f5);
            leftwing.func_78785_a(f5);
            rightwing.func_78785_a(f5);
            animatedhead.func_78785_a(f5);
            leftleg.func_78785_a(f5);
            rightleg.func_78785_a(f5);
        }

        private void setRotation(ModelRenderer model, float x, float y, float z) {
            model.field_78795_f = x;
            model.field_78796_g = y;
            model.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
            // Look angles arrive in degrees, and dividing by 57.295776 (180/π) converts them to
            // radians; for example, a head yaw f3 of 90 becomes about 1.571.
            this.animatedhead.field_78796_g = f3 / 57.295776F;
            this.animatedhead.field_78795_f = f4 / 57.295776F;
            // Each leg's angle is cos(f*0.6662) scaled by f1, since the 2.0 and 0.5 cancel; the
            // left leg adds π to run in opposite phase. With f*0.6662 at 0 and f1 at 1, the left
            // leg gets -1 rad and the right +1; with f1 at 0, both legs stay at 0.
            this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F;
        }
    }

}
