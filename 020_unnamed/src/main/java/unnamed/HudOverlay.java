/*
 * Draws a heads-up overlay and runs a keyboard-driven menu for switching modules on and off.
 * onRender draws up to five sections, each under its own setting: a two-pass line graph of the
 * static cpsHistory deque with its latest value, a list of other entities ordered by mc.A.a, two
 * info lines, a category/module menu, and a stack of enabled modules anchored to sr2.b().
 * onKeyPress moves selectedIndex, selectedRow and selectedMode, and onRender reads them back.
 * onRender in turn writes hoveredModule and selectedCount, which the next key press uses. onReset
 * must run first so modeCount and labelOffset are set, and onEnable must run before the stacked
 * list is drawn because it fills the static modules list.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.a2;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.client.K;
import net.minecraft.client.aW;
import net.minecraft.client.cJ;
import net.minecraft.client.eh;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class HudOverlay extends Module {
    /**
     * Each setting takes its labels from strings2; Java runs the static initializer before any
     * instance field, so the table is already filled when these are built.
     */
    BooleanSetting showTargetList = new BooleanSetting(this, strings2[3], strings2[11], true);
    BooleanSetting showGraph = new BooleanSetting(this, strings2[4], strings2[0], true);
    /**
     * Off by default; it gates both arrow-key handling and drawing of the menu.
     */
    BooleanSetting enabledCheck = new BooleanSetting(this, strings2[1], strings2[8], false);
    BooleanSetting showEffects = new BooleanSetting(this, strings2[12], strings2[2], true);
    BooleanSetting showTabs = new BooleanSetting(this, strings2[6], strings2[13], true);
    BooleanSetting showColors = new BooleanSetting(this, strings2[14], strings2[7], false);
    /**
     * Assigned only in onEnable; the last onRender section iterates it, so it stays null until the
     * module has been enabled once.
     */
    public static List<Module> modules;
    /**
     * Default 20 within 0 to 20; the target list tests i <= limit, so 20 lets rows 0 through 20
     * through, which is 21 rows.
     */
    DoubleSetting rowLimit = new DoubleSetting(this, strings2[9], "", 20, 0, 20);
    private static final String[] strings2;
    /**
     * Largest mc.G.b result over category names, found in onReset; it sets the menu's right edge
     * and the submenu's x.
     */
    private int labelOffset = 0;
    /**
     * Indexes Category.values() directly and wraps within 0 to modeCount - 1.
     */
    private int selectedIndex = 0;
    /**
     * Position among modules of selectedMode, wrapped with selectedCount.
     */
    private int selectedRow = 0;
    /**
     * Null means arrows move through categories; non-null means they move through that category's
     * modules.
     */
    private Category selectedMode = null;
    private Module hoveredModule = null;
    private int modeCount = 0;
    private int selectedCount = 0;
    /**
     * Reset to 0 on navigation, then raised by 3 per tick while below 25, so they run 0, 3, ...
     * 24, 27 and stop at 27; rendering passes ticks * 10.
     */
    private int modeAnimTicks = 0;
    private int moduleAnimTicks = 0;
    public HudOverlay() {
        super(strings2[10], 0, Category.RENDER, strings2[5], false);
    }

    @Override
    public void onEnable() {
        // Sorted once per enable, so the stacked list keeps this order until the next enable.
        modules = ModCore.getInstance().getWorldManager().getModuleList();
        Collections.sort(modules, new DistanceComparator3(this));
    }


    @Subscribe
    public void onKeyPress(IntSetting event) {
        // Keys are ignored while K.M().K is set or the menu is disabled.
        if (K.M().K != null) return;
        if (!enabledCheck.isEnabled()) return;

        //down arrow
        if (event.getValue() == 208) {
            if (selectedMode != null) {
                moduleAnimTicks = 0;
                selectedRow++;
                if (selectedRow >= selectedCount) selectedRow = 0;
            } else {
                modeAnimTicks = 0;
                selectedIndex++;

                if (selectedIndex >= modeCount) selectedIndex = 0;
            }
        } else if(event.getValue() == 200) {
            if (selectedMode != null) {
                moduleAnimTicks = 0;
                selectedRow--;
                if (selectedRow < 0) selectedRow = selectedCount - 1;
            } else {
                modeAnimTicks = 0;
                selectedIndex--;
                if (selectedIndex < 0) selectedIndex = modeCount - 1;
            }
        } else if (event.getValue() == 203) {
            modeAnimTicks = 0;
            selectedMode = null;
        } else if (event.getValue() == 205) {
            if (selectedMode == null) {
                modeAnimTicks = 0;
                selectedRow = 0;
                selectedMode = Category.values()[selectedIndex];
            } else {
                if (hoveredModule != null) {
                    moduleAnimTicks = 0;
                    hoveredModule.toggle();
                }
            }
        }
    }



    @Override
    public void onReset() {
        // Counts every category except NONE and keeps the largest mc.G.b value of their names.
        for(Category category: Category.values()){
            if (category == Category.NONE) continue;
            if (mc.G.b(category.name()) > labelOffset){
                labelOffset = mc.G.b(category.name());
            }

            modeCount++;
        }
    }
    @Subscribe
    public void onUpdate(TickEvent event) {
        if (modeAnimTicks < 25){
            modeAnimTicks += 3;
        }

        if (moduleAnimTicks < 25){
            moduleAnimTicks += 3;
        }
    }


    public static ArrayDeque<Float> cpsHistory;
    public static long lastSampleTime;
    public static boolean ready;
    public static float lastCps;
    @Subscribe
    public void onRender(EmptyOption event) {
        // The graph needs in-game state, shouldRenderHud false and showGraph on.
        if(ModCore.getInstance().isInGame() && !ModCore.getInstance().shouldRenderHud() && showGraph.isEnabled()) {
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glPushMatrix();
            GL11.glTranslatef(35f, -1f, 0f);
            GL11.glLineWidth(1.5f);
            float xAdd = 20f;
            float lastY = 0;
            int i = 0;
            // Iterates a copy, so changes to the shared deque during the loop do not reach it.
            // This pass draws black, one pixel right and one down from the coloured pass, as a
            // shadow; each sample advances x by one and is drawn at y = 31 - value, so larger
            // values sit higher.
            for (float cps : cpsHistory.clone()) {
                GL11.glBegin(GL11.GL_LINES);
                Color baseColor = Color.BLACK;

                GL11.glColor3f(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue());
                // A segment needs a previous point, so the first sample draws both vertices at the
                // same spot.
                if (i > 0) {
                    GL11.glVertex2f(xAdd, 31 - lastY);
                    GL11.glVertex2f(xAdd + 1, 31 - cps);
                } else {
                    GL11.glVertex2f(xAdd + 1, 31 - cps);
                    GL11.glVertex2f(xAdd + 1, 31 - cps);
                }

                GL11.glEnd();
                lastY = cps;
                xAdd += 1f;
                i++;
            }
            GL11.glPopMatrix();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);

            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glPushMatrix();
            GL11.glTranslatef(35f, -1f, 0f);
            xAdd = 20f;
            lastY = 0;
            i = 0;
            for (float cps : cpsHistory.clone()) {
                GL11.glBegin(GL11.GL_LINES);
                Color baseColor;
                // Colour bands by value: below 12 red, below 15 orange, below 17 yellow, else
                // green; 13.5 gives orange and 17 gives green.
                if (cps < 12) {
                    baseColor = Color.RED;
                } else if (cps < 15) {
                    baseColor = Color.ORANGE;
                } else if (cps < 17) {
                    baseColor = Color.YELLOW;
                } else {
                    baseColor = Color.GREEN;
                }

                GL11.glColor3f(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue());
                if (i > 0) {
                    GL11.glVertex2f(xAdd - 1, 30 - lastY);
                    GL11.glVertex2f(xAdd, 30 - cps);
                } else {
                    GL11.glVertex2f(xAdd, 30 - cps);
                    GL11.glVertex2f(xAdd, 30 - cps);
                }

                GL11.glEnd();
                lastY = cps;
                xAdd += 1f;
                i++;
            }
            GL11.glPopMatrix();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);

            // The newest sample is stored unclamped in lastCps, then shown clamped to 0 to 20 and
            // rounded to two places: 14.567 becomes 1456.7, rounds to 1457, and is shown as 14.57.
            if(cpsHistory.size() > 0) {
                Float cps = cpsHistory.getLast();

                Color baseColor;

                if (cps < 12) {
                    baseColor = Color.RED;
                } else if (cps < 15) {
                    baseColor = Color.ORANGE;
                } else if (cps < 17) {
                    baseColor = Color.YELLOW;
                } else {
                    baseColor = Color.GREEN;
                }
                lastCps = cps;
                if(cps > 20){
                    cps = 20f;
                }

                if(cps < 0){
                    cps = 0f;
                }

                mc.G.a(Math.round(cps * 100d) / 100d + "", 158, 5, baseColor.getRGB());
            }
        }


        if(ModCore.getInstance().isInGame() && !ModCore.getInstance().shouldRenderHud()) {
            // Right-aligned and bottom-anchored positions below come from sr2.a() and sr2.b().
            cJ sr2 = new cJ(mc, mc.r, mc.s);

            FontRegistry.fontH.drawShadowString(ModCore.getInstance().getAuthorName(), 19, 0, Color.RED.getRGB());

            GL11.glPushMatrix();
            GL11.glScalef(1.75f, 1.75f, 1.75f);
            K.M().G.a(strings2[18], 2.2f, 2.0f, 0x99FFFFFF);
            GL11.glPopMatrix();

            if(showTargetList.isEnabled()) {
                // x works out to 2 * margin - sr2.a(); with sr2.a() 400 and margin 250 that gives
                // 100. Only an exact 0 falls back to sr2.a() - 5.
                int x = sr2.a() - ((sr2.a() - HudConstants.margin) * 2);
                if (x == 0) {
                    x = sr2.a() - 5;
                }
                final int finalx = x;

                RenderUtils2.drawColoredRect(finalx - 75 - (mc.H.b(strings2[20]) / 2), 8, finalx - 65 + (mc.H.b(strings2[19]) / 2), 20, 0x69FF0000);


                mc.H.a(strings2[25], finalx - 70 - (mc.H.b(strings2[24]) / 2), 10, Color.WHITE.getRGB());

                int i = 0;

                // Keeps entities whose j() differs from mc.A.j() and that are not SpectatorPlayer
                // instances.
                ArrayList<i1> list = Lists.newArrayList();
                for (Object entity : mc.v.h) {
                    if (((i1) entity).j() != mc.A.j() && !(entity instanceof SpectatorPlayer))
                        list.add((i1) entity);
                }

                // PathTracer.currentEntity is put first when it is o1; other entities sort by
                // ascending mc.A.a value.
                Collections.sort(list, (o1, o2) -> {
                    if(o1 == PathTracer.currentEntity) return -1;
                    if (mc.A.a((id) o1) > mc.A.a((id) o2)) {
                        return 1;
                    } else if (mc.A.a((id) o1) < mc.A.a((id) o2)) {
                        return -1;
                    }
                    return 0;
                });
                for (i1 entity : list) {
                    // i counts drawn rows only, so skipped entries leave no gaps.
                    if (entity != mc.A && i <= rowLimit.getScale()) {

                        var statsP = mc.A.b5.a(entity.am());
                        String pingInfo = statsP.c() + "";
                        // Ping text is blank unless the value is from 1 to 999.
                        if (statsP.c() > 999 || statsP.c() <= 0) {
                            pingInfo = "";
                        }


                        // Each row is 11 pixels tall: row 2 spans y 44 to 55.
                        RenderUtils2.drawColoredRect(finalx - 140, 22 + (i * 11), finalx, 33 + (i * 11), 0x69000000);
                        GL11.glPushMatrix();

                        String distanceStr = "" + Math.round(mc.A.a((id) entity)) + strings2[15];

                        mc.G.a(distanceStr, finalx - 137, 24 + (i * 11), 0xFFFF9900);

                        String namePrefix = ModCore.getInstance().applyFormatting(entity.b_7().e());
                        if (entity == PathTracer.currentEntity) {
                            // The name starts after the distance text; the current target gets its
                            // own colour.
                            mc.G.a(namePrefix, finalx - 137 + mc.G.b(distanceStr), 24 + (i * 11), 0xFFCC0099);

                        } else {
                            mc.G.a(namePrefix, finalx - 137 + mc.G.b(distanceStr), 24 + (i * 11), 0xFFFFFFFF);

                        }

                        // The third field is offset by the combined distance, name and a space.
                        mc.G.a(pingInfo, finalx - 137 + mc.G.b(distanceStr + namePrefix + " "), 24 + (i * 11), 0xFF0066FF);
                        i++;
                        GL11.glPopMatrix();
                    }
                }
            }

            if (showTabs.isEnabled()) {
                List statsListp = aW.f.sortedCopy(mc.A.b5.c());
                mc.G.a(statsListp.size() + "", sr2.a() - 30, 5, -1);

                // A NullPointerException here is printed, while any exception from the second line
                // alone is silently dropped.
                try {
                    var profile = mc.H().a(mc.A.b_7().b());
                    if (K.M().P() != null) {
                        FontRegistry.fontD.drawStringWithEffect(K.M().P().g, 3.5f, 17.0f, Style.SHADOW_THIN, 0xA65B5B5B, 0xA6000000);
                    }
                    try {
                        FontRegistry.fontD.drawStringWithEffect("" + profile.c() + strings2[16] + strings2[21] + K.av(), 3.5f, 24.0f, Style.SHADOW_THIN, 0xA65B5B5B, 0xA6000000);
                    } catch (Exception e2) {
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            if (enabledCheck.isEnabled()) {
                // The box grows 10 pixels per category: with modeCount 6 the bottom is at 97.5.
                CapeUtils.drawRoundedRect(3, 35.5f, 17 + labelOffset, 37.5f + 10 * modeCount, 5, 0x6D000000);
                CapeUtils.drawRoundedOutline(3, 35.5f, 17 + labelOffset, 37.5f + 10 * modeCount, 3, 0.1f,0xFF000000);

                int i = 0;
                float height = 0;
                for (Category category : Category.values()) {
                    if (category == Category.NONE) continue;

                    // height remembers the selected row's y offset so the submenu opens level with
                    // it.
                    if (Category.values()[selectedIndex] == category) {
                        mc.G.a(strings2[23], 6, 37.5f + ((i) * 10), -1, modeAnimTicks * 10, true);
                        mc.G.a(WordUtils.capitalizeFully(category.name()), 4 + mc.G.b(strings2[22]), 37.5f + ((i) * 10), 0xFFFF5555, modeAnimTicks * 10, true);

                        height = i * 10;
                    } else {
                        mc.G.a(WordUtils.capitalizeFully(category.name()), 6, 37.5f + ((i) * 10), Color.WHITE.getRGB());
                    }
                    i++;
                }

                if (selectedMode != null) {
                    // Recounted every frame because onKeyPress wraps selectedRow against it.
                    selectedCount = 0;
                    ModCore.getInstance().getWorldManager().getModuleList().stream().filter(module -> module.getCategory() == selectedMode).forEach(module -> {
                        selectedCount++;
                    });
                    // Spans x from 21 + labelOffset to 31 + 2 * labelOffset, with 10 pixels per
                    // module.
                    CapeUtils.drawRoundedRect(21 + labelOffset, 34.5f + height, 17 + labelOffset + 14 + labelOffset, 39 + 10 * selectedCount + height, 5, 0x6D000000);
                    CapeUtils.drawRoundedOutline(21 + labelOffset, 34.5f + height, 17 + labelOffset + 14 + labelOffset, 39 + 10 * selectedCount + height, 3, 0.1f,0xFF000000);

                    int i2 = 0;
                    for (Module module : ModCore.getInstance().getWorldManager().getModuleList()) {
                        if (module.getCategory() == selectedMode) {
                            // Drawing the selected row is what sets hoveredModule, so the right
                            // arrow acts on the last module drawn here.
                            if (i2 == selectedRow) {
                                hoveredModule = module;
                                mc.G.a("", 25 + labelOffset, (float) (37.5 + (i2 * 10)) + height, Color.WHITE.getRGB(), moduleAnimTicks * 10, true);
                                mc.G.a(a2.RED + module.getName(), 25 + labelOffset + mc.G.b(strings2[17]), (float) (37.5 + (i2 * 10)) + height, -1, moduleAnimTicks * 10, true);
                            } else if (module.isEnabled()) {
                                // Enabled modules that are not selected are drawn green.
                                mc.G.a(module.getName(), 25 + labelOffset, (float) (37.5 + (i2 * 10)) + height, Color.GREEN.getRGB());
                            } else {
                                mc.G.a(module.getName(), 25 + labelOffset, (float) (37.5 + (i2 * 10)) + height, -1);

                            }
                            i2++;
                        }
                    }
                }
            }

            //Arraylist
            if(showEffects.isEnabled()) {
                // The first pass totals 5 plus 11 per enabled notifying module; with 3 such
                // modules that is 38, so drawing starts 38 above sr2.b().
                int newheight = 5;
                for(Module module : modules){
                    if(module.isEnabled()){
                        if(module.isNotify()){
                            newheight += 11;
                        }
                    }
                }
                int height = sr2.b() - newheight;
                int amount = 0;
                for (Module module : modules) {
                    if (module.isEnabled()) {
                        if (module.isNotify()) {
                            amount++;
                            // A dark background sized from mc.I_2.b of the name, plus a 3-pixel
                            // strip from sr2.a() - 6 to sr2.a() - 3.
                            ShapeRenderer.drawRect(sr2.a() - mc.I_2.b(module.getName()) - 11, height - 1.5, sr2.a() - 6, height + 9.5, 0x8F000000);
                            // Either the category colour or a rainbow offset by amount *
                            // 200000000; amount starts at 1 for the first row.
                            ShapeRenderer.drawRect(sr2.a() - 6, height - 1.5, sr2.a() - 3, height + 9.5, showColors.isEnabled() ? Category.colorFor(module.getCategory()) : ColorUtils.rainbow(amount * 200000000L, 1.0f).getRGB());
                            mc.I_2.a(module.getName(), (float) sr2.a() - mc.I_2.b(module.getName()) - 8, height, showColors.isEnabled() ? Category.colorFor(module.getCategory()) : ColorUtils.rainbow(amount * 200000000L, 1.0f).getRGB());
                            height += 11;
                        }
                    }
                }
            }
        }
    }

    static {
        String[] encrypted = {
                "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", ""
        };
        // Sized to 26 to match the entry count; the loop runs over encrypted.length, so both must
        // agree.
        String[] arrstring = new String[26];
        for (int n = 0; n < encrypted.length; n++) {
            arrstring[n] = decrypt(encrypted[n]);
        }
        strings2 = arrstring;
        // 100 is only an initial capacity; an ArrayDeque grows without bound.
        HudOverlay.cpsHistory = new ArrayDeque<Float>(100);
        lastSampleTime = 0;
        ready = true;
    }

    // XORs each character with a five-step repeating key to restore the string table
    private static String decrypt(String encrypted) {
        // The key repeats every five characters by index % 5, and XOR undoes itself, so applying
        // it twice gives back the input; intern makes equal results share one instance.
        char[] chars = encrypted.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 17;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
