package unnamed;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.fX;
import net.minecraft.client.ie;
import net.minecraft.client.lA;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.ja;
import net.minecraft.jt;
import net.minecraft.lF;
import net.minecraft.lV;
import net.minecraft.ut;

import org.lwjgl.opengl.GL11;

public class NameTags extends Module
{
    private Label players;
    private Label friends;
    private Label monsters;
    private Label animals;
    private Label villagers;
    private Label invisibles;
    private Label items;
    private Marker range;
    private static final String[] STRINGS;
    
    public NameTags() {
        super(NameTags.STRINGS[1], Category.RENDER);
        this.players = new Label(this, NameTags.STRINGS[0], NameTags.STRINGS[3], true);
        this.friends = new Label(this, NameTags.STRINGS[8], NameTags.STRINGS[5], true);
        this.monsters = new Label(this, NameTags.STRINGS[13], NameTags.STRINGS[9], true);
        this.animals = new Label(this, NameTags.STRINGS[4], NameTags.STRINGS[14], false);
        this.villagers = new Label(this, NameTags.STRINGS[10], NameTags.STRINGS[11], false);
        this.invisibles = new Label(this, NameTags.STRINGS[6], NameTags.STRINGS[15], true);
        this.items = new Label(this, NameTags.STRINGS[2], NameTags.STRINGS[12], false);
        this.range = new Marker(this, NameTags.STRINGS[7], "", 5.0, 0.1, 10.0);
    }
    
    @Subscribe
    public void onRender3D(final FinalFloatHolder event) {
        for (final id entity : (List<id>) K.M().v.b) {
            if (this.shouldRender(entity)) {
                // interpolated position, relative to the render view
                final double x = entity.M + (entity.m - entity.M) * this.mc.t.d;
                this.mc.aq();
                final double posX = x - ie.e;
                final double y = entity.N + (entity.n - entity.N) * this.mc.t.d;
                this.mc.aq();
                final double posY = y - ie.f;
                final double z = entity.O + (entity.o - entity.O) * this.mc.t.d;
                this.mc.aq();
                final double posZ = z - ie.g;
                this.renderNameTag(entity, entity.j(), posX, posY, posZ);
            }
        }
    }
    
    public void renderNameTag(final id entity, final String tag, final double posX, final double posY, final double posZ) {
        this.mc.aq();
        GL11.glPushMatrix();
        GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-ie.l, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(ie.m, 1.0f, 0.0f, 0.0f);
        GLStateCache.setCapability(2896, false);
        GLStateCache.setCapability(2929, false);
        fX.a().c();
        GLStateCache.setCapability(3042, true);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        final int color = new Color(ModCore.getEntityColor(entity)[0], ModCore.getEntityColor(entity)[1], ModCore.getEntityColor(entity)[2]).getRGB();
        GL11.glPushMatrix();
        final double halfWidth = entity.F / 2.0f;
        final double height = entity.G;
        final double scale = 0.25;
        final ut mask = new ut(-halfWidth, 0.0, 0.0, halfWidth, height, 0.0).b(scale, scale, scale);
        RenderUtils2.drawRectOutline((float)mask.a, (float)mask.b, (float)mask.d, (float)mask.e, 2.0f, color, 0);
        GL11.glPushMatrix();
        float renderScale = 0.03f;
        if (this.mc.A.a(entity) > 20.0f) {
            renderScale += 0.03f;
        }
        GL11.glScalef(-1.0f, -1.0f, 1.0f);
        GL11.glScalef(renderScale, renderScale, renderScale);
        if (entity instanceof ij) {
            // health colour for the tag; chosen but not drawn
            int healthColor;
            switch ((int)Math.floor(((ij)entity).b_4() / ((ij)entity).a_5() * 20.0f)) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7: {
                    healthColor = -43691;
                    break;
                }
                case 8:
                case 9:
                case 10:
                case 12: {
                    healthColor = -171;
                    break;
                }
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                default: {
                    healthColor = -11141291;
                    break;
                }
            }
        }
        GL11.glPopMatrix();
        if (entity instanceof ij) {
            final ij player = (ij)entity;
            final float health = player.b_4();
            final float maxHealth = player.a_5();
            final float healthRatio = health / maxHealth;
            final float healthWidth = healthRatio * 1.4f;
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.7f, 0.0f, 0.0f);
            RenderUtils2.drawFilledRect(0.0f, (float)mask.b - 0.2f, 1.4f, (float)mask.b - 0.1f, -65536);
            RenderUtils2.drawFilledRect(1.4f - healthWidth, (float)mask.b - 0.2f, 1.4f, (float)mask.b - 0.1f, -16711936);
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();
        GLStateCache.restoreAll();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
    }
    
    public boolean shouldRender(final id item) {
        // other players matching the local player's b_7() are skipped
        if (item instanceof lA && item != this.mc.A && item.b_7() == this.mc.A.b_7()) {
            return false;
        }
        if (item == this.mc.A && ModuleManager.getModule(NameTags.STRINGS[18]).isToggled()) {
            return true;
        }
        if (item == Freecam2.dummyPlayer && ModuleManager.getModule(NameTags.STRINGS[16]).isToggled()) {
            return true;
        }
        if (item instanceof i1 && this.monsters.isEnabled()) {
            return item != null && item != this.mc.A && item.L() && item.T > 20;
        }
        if (ModCore.getInstance().getEntityTag(item) != NameTags.STRINGS[17] && this.players.isEnabled()) {
            return true;
        }
        if (item instanceof lF && this.animals.isEnabled()) {
            return item != null && item.L() && item.T > 20;
        }
        if (item instanceof lV && !(item instanceof lF) && this.villagers.isEnabled()) {
            return item != null && item.L() && item.T > 20;
        }
        if (item instanceof jt && this.invisibles.isEnabled()) {
            return item != null && item.L();
        }
        if (item instanceof ja && this.items.isEnabled()) {
            return item != null && item.L();
        }
        return false;
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0: {
                    key = 60;
                    break;
                }
                case 1: {
                    key = 57;
                    break;
                }
                case 2: {
                    key = 106;
                    break;
                }
                case 3: {
                    key = 125;
                    break;
                }
                default: {
                    key = 19;
                    break;
                }
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        STRINGS = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
        };
    }
}
