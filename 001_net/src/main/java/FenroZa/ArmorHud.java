package FenroZa;

import java.awt.Color;

import FenroZa.FontRenderer;
import FenroZa.Util.RenderUtil;
import net.minecraft.a2;
import net.minecraft.client.cG;
import net.minecraft.client.fC;
import net.minecraft.client.ff;
import net.minecraft.client.ja;
import net.minecraft.qL;
import net.minecraft.qQ;
import net.minecraft.t3;

import org.lwjgl.opengl.GL11;

public class ArmorHud extends Module {
    private FontRenderer font;
    public static BooleanSetting showIcon;
    public static BooleanSetting showCount;
    public static BooleanSetting showDurability;
    public static BooleanSetting showName;

    public static int height;
    private static final String[] strings;

    // Decodes the string table used by this class
    static {
        String[] decoded = new String[12]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0004';
        int index = -1;
        outer:
        while (!encoded.isEmpty()) {
            int key = 104;
            index++;
            String chunk = encoded.substring(index, index + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int pos = 0; pos < chars.length; pos++) {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 45;
                            break;
                        case 1:
                            mask = 98;
                            break;
                        case 2:
                            mask = 32;
                            break;
                        case 3:
                            mask = 97;
                            break;
                        case 4:
                            mask = 94;
                            break;
                        case 5:
                            mask = 38;
                            break;
                        default:
                            mask = 68;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                switch (mode) {
                    case 0:
                        decoded[count++] = value;
                        if ((index += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(index);
                            break;
                        }
                        break outer;
                    default:
                        decoded[count++] = value;
                        if ((index += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(index);
                            continue outer;
                        }
                        encoded = "";
                        encodedLength = "".length();
                        chunkLength = '\r';
                        index = -1;
                        break;
                }
                key = 82;
                index++;
                chunk = encoded.substring(index, index + chunkLength);
                mode = 0;
            }
        }
        strings = decoded;
        showIcon = new BooleanSetting(strings[7], strings[0], true);
        showCount = new BooleanSetting(strings[9], strings[11], true);
        showDurability = new BooleanSetting(strings[6], strings[2], true);
        showName = new BooleanSetting(strings[5], strings[4], true);
        height = 0;
    }

    public ArmorHud() {
        super(strings[10], Category.Render);
        this.font = Client.instance.fontManager.font;
        super.addComponents(new Setting[]{this.showIcon, this.showCount, this.showDurability, this.showName});
    }

    @DorroNex.EventTarget
    public void onRender(RenderEvent event) {
        this.renderArmor(event.getResolution());
    }

    @Override
    public void onDisable() {
        this.height = 0;
    }

    private void renderArmor(cG sr) {
        int j = 0;
        if (mc.R.e().e()) j += 15;

        for (qQ s : mc.B.v_3()) {
        	int anotherSaperator = 0;
            int separator = 0;
            boolean hideName = (Boolean) showName.getValue() ? true : (Boolean) showIcon.getValue();
            if(hideName) separator += 9;
            qL item = qL.a[s.a()];
            String name = ja.a(item.d());
            String count = " " + (s.c() + 1);
            int dam = s.b();
            String damage = qL.a(s);
            int color = item.j();
            int nameWidth = 0;
            if (count.trim().equals("")) count = "";
            if ((Boolean) showIcon.getValue()) {
                if (item.e()) {
                    nameWidth += 24;
                    anotherSaperator += 24;
                }
            }
            
            if ((Boolean) showCount.getValue()) {
                nameWidth += 4;
                anotherSaperator += 4;
                nameWidth += this.font.getStringWidth(name + count);
            }
            
            if ((Boolean) showDurability.getValue()) {
                nameWidth += font.getStringWidth(strings[1] + damage);
            }

            if ((Boolean) showName.getValue()) {
                GL11.glColor4f(1, 1, 1, 0.6f);
                RenderUtil.drawRect(sr.a() - 4 - nameWidth - 4, sr.b() - 4 - j, sr.a() - 4, sr.b() - 4 - 20 - j, new Color(255, 255, 255, 160).getRGB());
            }

            if ((Boolean) showIcon.getValue()) {
                if (item.e()) {
                    ff.C();
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glDepthMask(false);
                    fC.c(770, 771, 1, 0);
                    int y = item.f();
                    GL11.glColor4f(1, 1, 1, 1);
                    mc.ad().a(new t3(strings[3]));
                    mc.R.b(sr.a() - 4 - nameWidth, sr.b() - 4 - j - 20, 0 + y % 8 * 18, 198 + y / 8 * 18, 18, 18);
                    GL11.glDepthMask(true);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    ff.D();
                }
            }

            String dColor = "";
            if (dam > 0) {
                dColor = a2.RED.toString();
            }
            if (dam > 300) {
                dColor = a2.GOLD.toString();
            }
            if (dam > 600) {
                dColor = a2.DARK_GRAY.toString();
            }

            if ((Boolean) showCount.getValue()) {
                this.font.drawString(name + count, sr.a() - 4 - nameWidth - 4 + anotherSaperator, sr.b() - 4 - j - 4 - separator, color);
                anotherSaperator += font.getStringWidth(name + count);
            }
            if ((Boolean) showDurability.getValue()) {
                this.font.drawString(dColor + strings[8] + damage, sr.a() - 4 - nameWidth - 4 + anotherSaperator, sr.b() - 4 - j - 4 - separator, color);
            }
            if ((Boolean) showName.getValue() || (Boolean) showIcon.getValue()) {
                j += 24;
            } else {
                j += 10;
            }
        }

        this.height = j;
    }
}
