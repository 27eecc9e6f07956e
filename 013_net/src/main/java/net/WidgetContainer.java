package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.EN;
import net.minecraft.client.kI;
import net.minecraft.client.kd;
import net.minecraft.client.yJ;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

public final class WidgetContainer {

    private final Module owner;
    private final List<Widget2<?>> children;
    private final ClickPanel fade;
    private final Animation animation;

    private int x;
    private int y;
    private int contentHeight;
    private boolean collapsed;

    public WidgetContainer(Module owner, ClickPanel fade, int x, int y) {
        this.owner = owner;
        this.children = new ArrayList<>();
        this.fade = fade;
        this.animation = new Animation();
        this.animation
                .setTarget(0)
                .setMax(255)
                .setClamped(!owner.isToggled())
                .setEasing(Easing2.linear);

        this.collapsed = false;

        this.x = x;
        this.y = y;

        if (owner.hasSettings()) {
            SettingsManager.getInstance().getFeatureManager().getSettings(owner).forEach(setting -> {
                if (setting == null || setting.isEnabled())
                    return;
                if (setting instanceof SettingGroup) {
                    children.add(new GroupWidget(0, 0, (SettingGroup) setting));
                }
                if (setting instanceof BooleanOption) {
                    children.add(new ToggleButton(0, 0, (BooleanOption) setting));
                }
                if (setting instanceof ParentSetting) {
                    children.add(new ModeSelectorButton(0, 0, (ParentSetting) setting));
                }
                if (setting instanceof NumberSetting) {
                    children.add(new DraggableSlider(0, 0, (NumberSetting) setting));
                }
                if (setting instanceof StringSetting) {
                    children.add(new TextInputField(0, 0, (StringSetting) setting));
                }
                if (setting instanceof ToggleProperty) {
                    children.add(new CheatLabel(0, 0, (ToggleProperty) setting));
                }
            });
        }
    }

    public void render(int mouseX, int mouseY) {
        boolean uninitialized = Widget2.isUninitialized();
        animation.setClamped(!owner.isToggled());
        animation.setSpeed(1000)
                .update();

        // Draw background
        if (owner.isToggled() || (animation.isClamped() && animation.getValue() != 0)) {
            kd.k(
                    x,
                    y,
                    x + ColorPalette.colorIndex,
                    y + ColorPalette.index,
                    ColorUtils.withAlpha(new Color(ColorPalette.getColorC()), (int) animation.getValue())
                            .getRGB()
            );
        }

        // Draw background when hovered
        if (kI.p(x, y, mouseX, mouseY, ColorPalette.colorIndex, ColorPalette.index) && ColorPalette.ready) {
            kd.k(x, y, x + ColorPalette.colorIndex, y + ColorPalette.index, ColorPalette.getColorB());
        }

        // Render expand arrow
        if (owner.hasSettings()) {
            GL11.glPushMatrix();
            yJ.u();
            GL11.glColor4f(1, 1, 1, 1);
            GL11.glScalef(.5f, .5f, .5f);
            EN arrowIcon = collapsed ? new EN(decodeString(15295, 25135)) : new EN(decodeString(15294, 31800));
            RenderHelper.drawTexture(arrowIcon, (x + ColorPalette.colorIndex - 12) * 2, (y + 5) * 2, 16f, 10f);
            GL11.glColor4f(1, 1, 1, 1);
            yJ.w();
            yJ.s();
            GL11.glPopMatrix();
        }

        CustomFont font = Fonts.PRODUCT_SANS20.getFont();
        String name = owner.getName();
        font.drawString(
                name,
                (float) (x + 3),
                (y + (ColorPalette.index / 2f - (float) Fonts.PRODUCT_SANS20.getFont().getHeight() / 2f)),
                owner.isToggled() ? new Color(ColorPalette.mode).darker().darker().getRGB() : ColorPalette.mode,
                true
        );

        // Loop over children
        int yoff = 0;
        if (collapsed) {
            for (Widget2<?> c : children) {
                if (c.isVisible() || !c.getSetting().isVisible())
                    continue;

                c.setX(x);
                c.setY(y + ColorPalette.index + yoff);

                c.render(mouseX, mouseY);

                yoff += c.getHeight();
            }
        }

        setContentHeight(ColorPalette.index + yoff);

        // Zero-sized draw call
        kd.k(0.0, 0.0, 0.0, 0.0, 0);

        if (zW.jk() == null)
            return;

        Widget2.setInitialized(!uninitialized);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        // Mouse over title bar inside the panel
        if (kI.p(x, y, mouseX, mouseY, ColorPalette.colorIndex, ColorPalette.index) &&
            kI.p(fade.getX(), fade.getY(), mouseX, mouseY, ColorPalette.colorIndex, fade.getHeight())) {
            switch (button) {
            case 0:
                owner.toggle();
                break;
            case 1:
                collapsed = !collapsed;
                break;
            }
            return true;
        }

        // Children of WidgetContainer
        if (collapsed) {
            for (Widget2<?> c : children) {
                if (c.isVisible())
                    continue;

                if (!kI.p(fade.getX(), fade.getY(), mouseX, mouseY, ColorPalette.colorIndex, fade.getHeight()) && !(c instanceof TextInputField))
                    continue;

                if (c.getSetting().isVisible() && c.mouseClicked(mouseX, mouseY, button))
                    return true;
            }
        }

        return false;
    }

    public void keyTyped(char character, int keycode) {
        if (!collapsed)
            return;

        children.forEach(w -> w.keyTyped(character, keycode));
    }

    public int getContentHeight() {
        contentHeight = 0;

        if (collapsed) {
            for (Widget2<?> c : children) {
                if (c.isVisible())
                    continue;
                if (c.getSetting().isVisible())
                    contentHeight += c.getHeight();
            }
        }

        setContentHeight(ColorPalette.index + contentHeight);
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public Module getOwner() {
        return owner;
    }

    private static final String[] strings = new String[]{
    	"\u0001[g\u0001K\u0017)8;!Xn1me%%VKIg3WI=HY:S\u0005F\b*c~%>K!$:tqCWR;+9%2^k!9Fbhh~\u0019",
    	"\u0000zU\u0011W=\u0015:'[ eP*NE<Nj"
    };

    private static final String[] decodedStrings = new String[2];

    // Decodes an entry of the strings table once and caches it.
    private static String decodeString(int i, int k) {
       i = (i ^ 15294) & '\uffff';
       if (decodedStrings[i] == null) {
          char[] chars = strings[i].toCharArray();
          int s;
          switch(chars[0] & 255) {
          case 0:
             s = 82;
             break;
          case 1:
             s = 200;
             break;
          case 2:
             s = 4;
             break;
          case 3:
             s = 39;
             break;
          case 4:
             s = 150;
             break;
          case 5:
             s = 245;
             break;
          case 6:
             s = 1;
             break;
          case 7:
             s = 143;
             break;
          case 8:
             s = 29;
             break;
          case 9:
             s = 165;
             break;
          case 10:
             s = 73;
             break;
          case 11:
             s = 157;
             break;
          case 12:
             s = 218;
             break;
          case 13:
             s = 232;
             break;
          case 14:
             s = 98;
             break;
          case 15:
             s = 119;
             break;
          case 16:
             s = 25;
             break;
          case 17:
             s = 142;
             break;
          case 18:
             s = 136;
             break;
          case 19:
             s = 114;
             break;
          case 20:
             s = 58;
             break;
          case 21:
             s = 83;
             break;
          case 22:
             s = 209;
             break;
          case 23:
             s = 88;
             break;
          case 24:
             s = 250;
             break;
          case 25:
             s = 0;
             break;
          case 26:
             s = 211;
             break;
          case 27:
             s = 11;
             break;
          case 28:
             s = 185;
             break;
          case 29:
             s = 22;
             break;
          case 30:
             s = 62;
             break;
          case 31:
             s = 15;
             break;
          case 32:
             s = 249;
             break;
          case 33:
             s = 203;
             break;
          case 34:
             s = 204;
             break;
          case 35:
             s = 77;
             break;
          case 36:
             s = 134;
             break;
          case 37:
             s = 164;
             break;
          case 38:
             s = 117;
             break;
          case 39:
             s = 252;
             break;
          case 40:
             s = 59;
             break;
          case 41:
             s = 130;
             break;
          case 42:
             s = 124;
             break;
          case 43:
             s = 243;
             break;
          case 44:
             s = 173;
             break;
          case 45:
             s = 45;
             break;
          case 46:
             s = 95;
             break;
          case 47:
             s = 27;
             break;
          case 48:
             s = 248;
             break;
          case 49:
             s = 36;
             break;
          case 50:
             s = 145;
             break;
          case 51:
             s = 72;
             break;
          case 52:
             s = 116;
             break;
          case 53:
             s = 189;
             break;
          case 54:
             s = 120;
             break;
          case 55:
             s = 34;
             break;
          case 56:
             s = 217;
             break;
          case 57:
             s = 224;
             break;
          case 58:
             s = 55;
             break;
          case 59:
             s = 144;
             break;
          case 60:
             s = 234;
             break;
          case 61:
             s = 54;
             break;
          case 62:
             s = 69;
             break;
          case 63:
             s = 97;
             break;
          case 64:
             s = 137;
             break;
          case 65:
             s = 9;
             break;
          case 66:
             s = 133;
             break;
          case 67:
             s = 140;
             break;
          case 68:
             s = 43;
             break;
          case 69:
             s = 14;
             break;
          case 70:
             s = 167;
             break;
          case 71:
             s = 118;
             break;
          case 72:
             s = 16;
             break;
          case 73:
             s = 53;
             break;
          case 74:
             s = 139;
             break;
          case 75:
             s = 111;
             break;
          case 76:
             s = 146;
             break;
          case 77:
             s = 108;
             break;
          case 78:
             s = 70;
             break;
          case 79:
             s = 151;
             break;
          case 80:
             s = 202;
             break;
          case 81:
             s = 46;
             break;
          case 82:
             s = 175;
             break;
          case 83:
             s = 141;
             break;
          case 84:
             s = 33;
             break;
          case 85:
             s = 17;
             break;
          case 86:
             s = 153;
             break;
          case 87:
             s = 80;
             break;
          case 88:
             s = 156;
             break;
          case 89:
             s = 254;
             break;
          case 90:
             s = 196;
             break;
          case 91:
             s = 236;
             break;
          case 92:
             s = 239;
             break;
          case 93:
             s = 21;
             break;
          case 94:
             s = 93;
             break;
          case 95:
             s = 181;
             break;
          case 96:
             s = 50;
             break;
          case 97:
             s = 13;
             break;
          case 98:
             s = 28;
             break;
          case 99:
             s = 223;
             break;
          case 100:
             s = 191;
             break;
          case 101:
             s = 161;
             break;
          case 102:
             s = 229;
             break;
          case 103:
             s = 179;
             break;
          case 104:
             s = 207;
             break;
          case 105:
             s = 110;
             break;
          case 106:
             s = 176;
             break;
          case 107:
             s = 155;
             break;
          case 108:
             s = 171;
             break;
          case 109:
             s = 7;
             break;
          case 110:
             s = 112;
             break;
          case 111:
             s = 102;
             break;
          case 112:
             s = 205;
             break;
          case 113:
             s = 168;
             break;
          case 114:
             s = 233;
             break;
          case 115:
             s = 99;
             break;
          case 116:
             s = 18;
             break;
          case 117:
             s = 169;
             break;
          case 118:
             s = 183;
             break;
          case 119:
             s = 26;
             break;
          case 120:
             s = 115;
             break;
          case 121:
             s = 52;
             break;
          case 122:
             s = 85;
             break;
          case 123:
             s = 230;
             break;
          case 124:
             s = 154;
             break;
          case 125:
             s = 226;
             break;
          case 126:
             s = 129;
             break;
          case 127:
             s = 201;
             break;
          case 128:
             s = 91;
             break;
          case 129:
             s = 87;
             break;
          case 130:
             s = 109;
             break;
          case 131:
             s = 246;
             break;
          case 132:
             s = 241;
             break;
          case 133:
             s = 219;
             break;
          case 134:
             s = 162;
             break;
          case 135:
             s = 44;
             break;
          case 136:
             s = 32;
             break;
          case 137:
             s = 225;
             break;
          case 138:
             s = 8;
             break;
          case 139:
             s = 242;
             break;
          case 140:
             s = 182;
             break;
          case 141:
             s = 48;
             break;
          case 142:
             s = 126;
             break;
          case 143:
             s = 199;
             break;
          case 144:
             s = 238;
             break;
          case 145:
             s = 131;
             break;
          case 146:
             s = 60;
             break;
          case 147:
             s = 67;
             break;
          case 148:
             s = 186;
             break;
          case 149:
             s = 100;
             break;
          case 150:
             s = 86;
             break;
          case 151:
             s = 135;
             break;
          case 152:
             s = 96;
             break;
          case 153:
             s = 240;
             break;
          case 154:
             s = 215;
             break;
          case 155:
             s = 38;
             break;
          case 156:
             s = 78;
             break;
          case 157:
             s = 3;
             break;
          case 158:
             s = 159;
             break;
          case 159:
             s = 65;
             break;
          case 160:
             s = 198;
             break;
          case 161:
             s = 90;
             break;
          case 162:
             s = 228;
             break;
          case 163:
             s = 138;
             break;
          case 164:
             s = 178;
             break;
          case 165:
             s = 10;
             break;
          case 166:
             s = 76;
             break;
          case 167:
             s = 84;
             break;
          case 168:
             s = 107;
             break;
          case 169:
             s = 195;
             break;
          case 170:
             s = 92;
             break;
          case 171:
             s = 6;
             break;
          case 172:
             s = 12;
             break;
          case 173:
             s = 37;
             break;
          case 174:
             s = 103;
             break;
          case 175:
             s = 101;
             break;
          case 176:
             s = 127;
             break;
          case 177:
             s = 192;
             break;
          case 178:
             s = 170;
             break;
          case 179:
             s = 190;
             break;
          case 180:
             s = 212;
             break;
          case 181:
             s = 5;
             break;
          case 182:
             s = 19;
             break;
          case 183:
             s = 247;
             break;
          case 184:
             s = 128;
             break;
          case 185:
             s = 222;
             break;
          case 186:
             s = 106;
             break;
          case 187:
             s = 63;
             break;
          case 188:
             s = 71;
             break;
          case 189:
             s = 253;
             break;
          case 190:
             s = 89;
             break;
          case 191:
             s = 235;
             break;
          case 192:
             s = 221;
             break;
          case 193:
             s = 57;
             break;
          case 194:
             s = 147;
             break;
          case 195:
             s = 31;
             break;
          case 196:
             s = 30;
             break;
          case 197:
             s = 255;
             break;
          case 198:
             s = 104;
             break;
          case 199:
             s = 122;
             break;
          case 200:
             s = 152;
             break;
          case 201:
             s = 125;
             break;
          case 202:
             s = 244;
             break;
          case 203:
             s = 68;
             break;
          case 204:
             s = 213;
             break;
          case 205:
             s = 66;
             break;
          case 206:
             s = 177;
             break;
          case 207:
             s = 123;
             break;
          case 208:
             s = 160;
             break;
          case 209:
             s = 42;
             break;
          case 210:
             s = 149;
             break;
          case 211:
             s = 166;
             break;
          case 212:
             s = 40;
             break;
          case 213:
             s = 51;
             break;
          case 214:
             s = 158;
             break;
          case 215:
             s = 49;
             break;
          case 216:
             s = 184;
             break;
          case 217:
             s = 197;
             break;
          case 218:
             s = 187;
             break;
          case 219:
             s = 208;
             break;
          case 220:
             s = 148;
             break;
          case 221:
             s = 61;
             break;
          case 222:
             s = 214;
             break;
          case 223:
             s = 24;
             break;
          case 224:
             s = 231;
             break;
          case 225:
             s = 79;
             break;
          case 226:
             s = 74;
             break;
          case 227:
             s = 216;
             break;
          case 228:
             s = 220;
             break;
          case 229:
             s = 47;
             break;
          case 230:
             s = 174;
             break;
          case 231:
             s = 121;
             break;
          case 232:
             s = 227;
             break;
          case 233:
             s = 193;
             break;
          case 234:
             s = 105;
             break;
          case 235:
             s = 237;
             break;
          case 236:
             s = 81;
             break;
          case 237:
             s = 94;
             break;
          case 238:
             s = 132;
             break;
          case 239:
             s = 206;
             break;
          case 240:
             s = 23;
             break;
          case 241:
             s = 41;
             break;
          case 242:
             s = 194;
             break;
          case 243:
             s = 2;
             break;
          case 244:
             s = 113;
             break;
          case 245:
             s = 210;
             break;
          case 246:
             s = 75;
             break;
          case 247:
             s = 188;
             break;
          case 248:
             s = 64;
             break;
          case 249:
             s = 56;
             break;
          case 250:
             s = 172;
             break;
          case 251:
             s = 180;
             break;
          case 252:
             s = 20;
             break;
          case 253:
             s = 163;
             break;
          case 254:
             s = 35;
             break;
          default:
             s = 251;
          }
          int v = k & 255;
          int w = (k & 65535) >>> 8;
          int m = s;
          v = v - m;
          if (v < 0) {
             v += 256;
          }
          w = w - m;
          if (w < 0) {
             w += 256;
          }
          for(int pos = 0; pos < chars.length; ++pos) {
             int prev;
             switch(pos % 2) {
             case 0:
                chars[pos] = (char)(chars[pos] ^ v);
                prev = v;
                v = chars[pos];
                v = (prev << 5 | prev >>> 3) ^ v;
                v = v & 255;
                break;
             default:
                chars[pos] = (char)(chars[pos] ^ w);
                prev = w;
                w = chars[pos];
                w = (prev << 5 | prev >>> 3) ^ w;
                w = w & 255;
             }
          }
          decodedStrings[i] = (new String(chars)).intern();
       }

       return decodedStrings[i];
    }
}
