package renronor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.by;
import net.minecraft.ng;
import net.minecraft.client.a5;
import net.minecraft.client.a_;
import net.minecraft.client.bd;
import net.minecraft.client.fe;
import net.minecraft.client.g;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public
 class ElementLayerScreen
  extends 
 bd  {
  public static ArrayList<Bounds> 
panels;
  
  public static int 
color;
  
  int 
panelX = 5;
  
  int 
panelY = 5;
  
  boolean 
active = true;
  
  public static ArrayList<String> 
entries;
  
  public static boolean 
closing;
  
  public boolean 
shown;
  
  public long 
time;
  
  public static int 
listHeight;
  public static String 
bindingModule;
  public static String 
hint;
  
  public static float 
slideOffset;
  public static String 
selectedModule;
  public static boolean 
goingBack;
  
  private static int 
topLeftHover;
  private static int 
topRightHover;
  private static int 
bottomLeftHover;
  private static int 
bottomRightHover;
  private static int 
counter;
  private static int 
step;
  private static int 
index;
  
  public static boolean 
binding;
  
  public static String 
openPanel;
  public static String 
caption;
  
  public static int 
introTicks;
  public static float 
openOffset;
  public static float 
closeOffset;
  
  public static int 
cooldown;
  public static boolean 
initialized;
  
  // zero in normal operation; several paths below behave differently once it is set
  private static int state;
  
  private static final String[] 
packedStrings;
  
  private static final String[] 
stringCache;

  static {
    String[] decoded = new String[16];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '\u0015';
    setState(0);
    int position = -1;
    int key = 60;
    boolean lastBlock = false;
    while (true) {
      position++;
      char[] chars = packed.substring(Math.min(position, packedLength), Math.min(position + chunkLength, packedLength)).toCharArray();
      int charIndex = 0;
      // every char is masked with the block key and a seven step pattern
      while (charIndex < chars.length) {
        int mask;
        switch (charIndex % 7) {
          case 0:
            mask = 63;
            break;
          case 1:
            mask = 80;
            break;
          case 2:
            mask = 107;
            break;
          case 3:
            mask = 77;
            break;
          case 4:
            mask = 28;
            break;
          case 5:
            mask = 114;
            break;
          default:
            mask = 21;
            break;
        }
        chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
        charIndex++;
      }
      decoded[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = '\u0005';
      position = -1;
      key = 19;
      lastBlock = true;
    }
    packedStrings = decoded;
    stringCache = new String[16];
    entries = new ArrayList<>();
    bindingModule = "";
    slideOffset = 0.0F;
    selectedModule = "";
    openPanel = "";
    color = -10110371;
  }

  private static String decode(int id, int key) {
    int slot = (id ^ 0x833) & 0xFFFF;
    if (ElementLayerScreen.stringCache[slot] == null) {
      if (ElementLayerScreen.packedStrings[slot] == null || ElementLayerScreen.packedStrings[slot].isEmpty()) return "";
      char[] array = ElementLayerScreen.packedStrings[slot].toCharArray();
      int seed;
      switch (array[0] & 0xFF) {
        case 0:
          seed = 26;
          break;
        case 1:
          seed = 175;
          break;
        case 2:
          seed = 189;
          break;
        case 3:
          seed = 57;
          break;
        case 4:
          seed = 130;
          break;
        case 5:
          seed = 68;
          break;
        case 6:
          seed = 122;
          break;
        case 7:
          seed = 215;
          break;
        case 8:
          seed = 53;
          break;
        case 9:
          seed = 226;
          break;
        case 10:
          seed = 109;
          break;
        case 11:
          seed = 182;
          break;
        case 12:
          seed = 252;
          break;
        case 13:
          seed = 181;
          break;
        case 14:
          seed = 80;
          break;
        case 15:
          seed = 96;
          break;
        case 16:
          seed = 113;
          break;
        case 17:
          seed = 201;
          break;
        case 18:
          seed = 67;
          break;
        case 19:
          seed = 141;
          break;
        case 20:
          seed = 10;
          break;
        case 21:
          seed = 24;
          break;
        case 22:
          seed = 100;
          break;
        case 23:
          seed = 234;
          break;
        case 24:
          seed = 243;
          break;
        case 25:
          seed = 176;
          break;
        case 26:
          seed = 180;
          break;
        case 27:
          seed = 77;
          break;
        case 28:
          seed = 213;
          break;
        case 29:
          seed = 246;
          break;
        case 30:
          seed = 224;
          break;
        case 31:
          seed = 190;
          break;
        case 32:
          seed = 23;
          break;
        case 33:
          seed = 59;
          break;
        case 34:
          seed = 178;
          break;
        case 35:
          seed = 222;
          break;
        case 36:
          seed = 184;
          break;
        case 37:
          seed = 58;
          break;
        case 38:
          seed = 232;
          break;
        case 39:
          seed = 86;
          break;
        case 40:
          seed = 202;
          break;
        case 41:
          seed = 183;
          break;
        case 42:
          seed = 218;
          break;
        case 43:
          seed = 203;
          break;
        case 44:
          seed = 73;
          break;
        case 45:
          seed = 87;
          break;
        case 46:
          seed = 236;
          break;
        case 47:
          seed = 233;
          break;
        case 48:
          seed = 49;
          break;
        case 49:
          seed = 2;
          break;
        case 50:
          seed = 208;
          break;
        case 51:
          seed = 194;
          break;
        case 52:
          seed = 217;
          break;
        case 53:
          seed = 48;
          break;
        case 54:
          seed = 32;
          break;
        case 55:
          seed = 151;
          break;
        case 56:
          seed = 191;
          break;
        case 57:
          seed = 125;
          break;
        case 58:
          seed = 168;
          break;
        case 59:
          seed = 62;
          break;
        case 60:
          seed = 192;
          break;
        case 61:
          seed = 65;
          break;
        case 62:
          seed = 111;
          break;
        case 63:
          seed = 47;
          break;
        case 64:
          seed = 154;
          break;
        case 65:
          seed = 95;
          break;
        case 66:
          seed = 16;
          break;
        case 67:
          seed = 0;
          break;
        case 68:
          seed = 162;
          break;
        case 69:
          seed = 131;
          break;
        case 70:
          seed = 44;
          break;
        case 71:
          seed = 64;
          break;
        case 72:
          seed = 145;
          break;
        case 73:
          seed = 11;
          break;
        case 74:
          seed = 235;
          break;
        case 75:
          seed = 71;
          break;
        case 76:
          seed = 14;
          break;
        case 77:
          seed = 196;
          break;
        case 78:
          seed = 61;
          break;
        case 79:
          seed = 7;
          break;
        case 80:
          seed = 212;
          break;
        case 81:
          seed = 15;
          break;
        case 82:
          seed = 210;
          break;
        case 83:
          seed = 102;
          break;
        case 84:
          seed = 197;
          break;
        case 85:
          seed = 3;
          break;
        case 86:
          seed = 157;
          break;
        case 87:
          seed = 79;
          break;
        case 88:
          seed = 112;
          break;
        case 89:
          seed = 179;
          break;
        case 90:
          seed = 177;
          break;
        case 91:
          seed = 126;
          break;
        case 92:
          seed = 170;
          break;
        case 93:
          seed = 118;
          break;
        case 94:
          seed = 33;
          break;
        case 95:
          seed = 143;
          break;
        case 96:
          seed = 241;
          break;
        case 97:
          seed = 19;
          break;
        case 98:
          seed = 225;
          break;
        case 99:
          seed = 78;
          break;
        case 100:
          seed = 253;
          break;
        case 101:
          seed = 239;
          break;
        case 102:
          seed = 99;
          break;
        case 103:
          seed = 160;
          break;
        case 104:
          seed = 108;
          break;
        case 105:
          seed = 121;
          break;
        case 106:
          seed = 41;
          break;
        case 107:
          seed = 138;
          break;
        case 108:
          seed = 75;
          break;
        case 109:
          seed = 116;
          break;
        case 110:
          seed = 163;
          break;
        case 111:
          seed = 89;
          break;
        case 112:
          seed = 1;
          break;
        case 113:
          seed = 5;
          break;
        case 114:
          seed = 98;
          break;
        case 115:
          seed = 142;
          break;
        case 116:
          seed = 148;
          break;
        case 117:
          seed = 114;
          break;
        case 118:
          seed = 107;
          break;
        case 119:
          seed = 238;
          break;
        case 120:
          seed = 56;
          break;
        case 121:
          seed = 103;
          break;
        case 122:
          seed = 119;
          break;
        case 123:
          seed = 55;
          break;
        case 124:
          seed = 249;
          break;
        case 125:
          seed = 123;
          break;
        case 126:
          seed = 94;
          break;
        case 127:
          seed = 173;
          break;
        case 128:
          seed = 200;
          break;
        case 129:
          seed = 129;
          break;
        case 130:
          seed = 211;
          break;
        case 131:
          seed = 228;
          break;
        case 132:
          seed = 60;
          break;
        case 133:
          seed = 247;
          break;
        case 134:
          seed = 83;
          break;
        case 135:
          seed = 250;
          break;
        case 136:
          seed = 127;
          break;
        case 137:
          seed = 204;
          break;
        case 138:
          seed = 221;
          break;
        case 139:
          seed = 193;
          break;
        case 140:
          seed = 17;
          break;
        case 141:
          seed = 4;
          break;
        case 142:
          seed = 110;
          break;
        case 143:
          seed = 219;
          break;
        case 144:
          seed = 146;
          break;
        case 145:
          seed = 42;
          break;
        case 146:
          seed = 31;
          break;
        case 147:
          seed = 34;
          break;
        case 148:
          seed = 134;
          break;
        case 149:
          seed = 149;
          break;
        case 150:
          seed = 245;
          break;
        case 151:
          seed = 54;
          break;
        case 152:
          seed = 240;
          break;
        case 153:
          seed = 93;
          break;
        case 154:
          seed = 46;
          break;
        case 155:
          seed = 66;
          break;
        case 156:
          seed = 27;
          break;
        case 157:
          seed = 18;
          break;
        case 158:
          seed = 92;
          break;
        case 159:
          seed = 242;
          break;
        case 160:
          seed = 133;
          break;
        case 161:
          seed = 12;
          break;
        case 162:
          seed = 248;
          break;
        case 163:
          seed = 155;
          break;
        case 164:
          seed = 37;
          break;
        case 165:
          seed = 45;
          break;
        case 166:
          seed = 106;
          break;
        case 167:
          seed = 165;
          break;
        case 168:
          seed = 88;
          break;
        case 169:
          seed = 124;
          break;
        case 170:
          seed = 199;
          break;
        case 171:
          seed = 128;
          break;
        case 172:
          seed = 158;
          break;
        case 173:
          seed = 216;
          break;
        case 174:
          seed = 35;
          break;
        case 175:
          seed = 69;
          break;
        case 176:
          seed = 90;
          break;
        case 177:
          seed = 251;
          break;
        case 178:
          seed = 8;
          break;
        case 179:
          seed = 76;
          break;
        case 180:
          seed = 9;
          break;
        case 181:
          seed = 115;
          break;
        case 182:
          seed = 43;
          break;
        case 183:
          seed = 214;
          break;
        case 184:
          seed = 137;
          break;
        case 185:
          seed = 172;
          break;
        case 186:
          seed = 39;
          break;
        case 187:
          seed = 38;
          break;
        case 188:
          seed = 207;
          break;
        case 189:
          seed = 223;
          break;
        case 190:
          seed = 198;
          break;
        case 191:
          seed = 255;
          break;
        case 192:
          seed = 29;
          break;
        case 193:
          seed = 136;
          break;
        case 194:
          seed = 20;
          break;
        case 195:
          seed = 187;
          break;
        case 196:
          seed = 63;
          break;
        case 197:
          seed = 40;
          break;
        case 198:
          seed = 13;
          break;
        case 199:
          seed = 84;
          break;
        case 200:
          seed = 171;
          break;
        case 201:
          seed = 132;
          break;
        case 202:
          seed = 229;
          break;
        case 203:
          seed = 72;
          break;
        case 204:
          seed = 22;
          break;
        case 205:
          seed = 174;
          break;
        case 206:
          seed = 159;
          break;
        case 207:
          seed = 150;
          break;
        case 208:
          seed = 82;
          break;
        case 209:
          seed = 85;
          break;
        case 210:
          seed = 74;
          break;
        case 211:
          seed = 104;
          break;
        case 212:
          seed = 117;
          break;
        case 213:
          seed = 51;
          break;
        case 214:
          seed = 140;
          break;
        case 215:
          seed = 206;
          break;
        case 216:
          seed = 186;
          break;
        case 217:
          seed = 244;
          break;
        case 218:
          seed = 152;
          break;
        case 219:
          seed = 36;
          break;
        case 220:
          seed = 209;
          break;
        case 221:
          seed = 161;
          break;
        case 222:
          seed = 231;
          break;
        case 223:
          seed = 195;
          break;
        case 224:
          seed = 169;
          break;
        case 225:
          seed = 185;
          break;
        case 226:
          seed = 50;
          break;
        case 227:
          seed = 164;
          break;
        case 228:
          seed = 120;
          break;
        case 229:
          seed = 91;
          break;
        case 230:
          seed = 52;
          break;
        case 231:
          seed = 220;
          break;
        case 232:
          seed = 30;
          break;
        case 233:
          seed = 147;
          break;
        case 234:
          seed = 166;
          break;
        case 235:
          seed = 156;
          break;
        case 236:
          seed = 254;
          break;
        case 237:
          seed = 135;
          break;
        case 238:
          seed = 25;
          break;
        case 239:
          seed = 21;
          break;
        case 240:
          seed = 237;
          break;
        case 241:
          seed = 6;
          break;
        case 242:
          seed = 167;
          break;
        case 243:
          seed = 139;
          break;
        case 244:
          seed = 28;
          break;
        case 245:
          seed = 230;
          break;
        case 246:
          seed = 70;
          break;
        case 247:
          seed = 144;
          break;
        case 248:
          seed = 105;
          break;
        case 249:
          seed = 81;
          break;
        case 250:
          seed = 153;
          break;
        case 251:
          seed = 188;
          break;
        case 252:
          seed = 97;
          break;
        case 253:
          seed = 227;
          break;
        case 254:
          seed = 205;
          break;
        default:
          seed = 101;
          break;
      }
      int evenKey = (key & 0xFF) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((key & 0xFFFF) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < array.length; ++i) {
        if (i % 2 == 0) {
          array[i] ^= evenKey;
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ array[i]) & 0xFF;
        }
        else {
          array[i] ^= oddKey;
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ array[i]) & 0xFF;
        }
      }
      ElementLayerScreen.stringCache[slot] = new String(array).intern();
    }
    return ElementLayerScreen.stringCache[slot];
  }
  
  public ElementLayerScreen() {
    super();
    ElementLayerScreen.panels = new ArrayList<Bounds>();
    for (Module.ElementLayer elementLayer : Module.ElementLayer.values()) {
      this.panelX = 100;
      this.panelY += 20;
      Bounds bounds = new Bounds(elementLayer);
      if (Client.savedPanels.isEmpty()) {
        bounds.setX(this.panelX);
        bounds.setY(this.panelY);
      }
      ElementLayerScreen.panels.add(bounds);
      this.panelX += bounds.getWidth() + 5;
    }
  }
  
  public void closeScreen() {
    j.a((bd)null);
    ElementLayerScreen.closing = false;
  }
  
  @Override
  public void b_3() {
    ElementLayerScreen.introTicks = 100;
    ElementLayerScreen.topLeftHover = 0;
    int seed = stateSeed();
    ElementLayerScreen.topRightHover = 0;
    ElementLayerScreen.bottomLeftHover = 0;
    ElementLayerScreen.bottomRightHover = 0;
    ElementLayerScreen.cooldown = 0;
    ElementLayerScreen.initialized = true;
    ElementLayerScreen.openOffset = new a5(j, j.p, j.q_2).b() / 2 + 118;
    ElementLayerScreen.closeOffset = 0.0f;
    if (by.ay() != null) {
      setState(seed + 1);
    }
  }
  
  public boolean isNaNOrInfinite(Float d) {
    return Float.isInfinite(d.floatValue()) || Float.isNaN(d.floatValue());
  }
  
  public boolean isNaNOrInfinite(Double d) {
    return Double.isInfinite(d.doubleValue()) || Double.isNaN(d.doubleValue());
  }
  
  @Override
  public void a(final int mouseX, final int mouseY, final float partialTicks) {
    int guard = getState();
    final a5 scaled = new a5(j, j.p, j.q_2);
    final int height = Display.getHeight() / scaled.b();
    final int width = Display.getWidth() / scaled.a();
    if (this.isNaNOrInfinite(Float.valueOf(ElementLayerScreen.openOffset))) {
      ElementLayerScreen.openOffset = 0.0f;
    }
    if (this.isNaNOrInfinite(Float.valueOf(ElementLayerScreen.closeOffset))) {
      ElementLayerScreen.closeOffset = 0.0f;
    }
    if (ElementLayerScreen.openOffset > 0.0f) {
      ElementLayerScreen.openOffset = (float)(ElementLayerScreen.openOffset - (ElementLayerScreen.openOffset / (5 * g.at() * 0.04) + 0.1));
    }
    if (ElementLayerScreen.closeOffset < scaled.b() / 2 + 118 && ElementLayerScreen.closing) {
      ElementLayerScreen.closeOffset = (float)(ElementLayerScreen.closeOffset + ((scaled.b() / 2 + 118 - ElementLayerScreen.closeOffset) / (5 * g.at() * 0.04) + 0.1));
    }
    slide: {
      if (!ElementLayerScreen.goingBack) {
        if (!(ElementLayerScreen.slideOffset < scaled.b() / 2 + 118) || ElementLayerScreen.openPanel == "") {
          break slide;
        }
        ElementLayerScreen.slideOffset = (float)(ElementLayerScreen.slideOffset + ((scaled.b() / 2 + 118 - ElementLayerScreen.slideOffset) / (5 * g.at() * 0.04) + 0.1));
        if (guard == 0) {
          break slide;
        }
        by.b(new String[4]);
      }
      if (ElementLayerScreen.slideOffset > 0.0f) {
        ElementLayerScreen.slideOffset = (float)(ElementLayerScreen.slideOffset - (ElementLayerScreen.slideOffset / (5 * g.at() * 0.04) + 0.1));
      }
    }
    if (ElementLayerScreen.slideOffset <= 1.0f && ElementLayerScreen.goingBack) {
      ElementLayerScreen.openPanel = "";
      ElementLayerScreen.goingBack = false;
    }
    if (ElementLayerScreen.introTicks > 0) {
      --ElementLayerScreen.introTicks;
    }
    if (ElementLayerScreen.cooldown > 0) {
      --ElementLayerScreen.cooldown;
    }
    if (ElementLayerScreen.closing && ElementLayerScreen.closeOffset >= scaled.b() / 2 + 118) {
      this.closeScreen();
    }
    if (ElementLayerScreen.openPanel.equalsIgnoreCase("")) {
      for (final Bounds bounds2 : ElementLayerScreen.panels) {
        bounds2.setOpen(false);
      }
      if (ElementLayerScreen.introTicks < 1) {
        topLeft: {
          if (mouseX >= scaled.a() / 2 - 130.5F && mouseY >= scaled.b() / 2 - 111 && mouseX <= scaled.a() / 2 - 10.5F
              && mouseY <= scaled.b() / 2 - 11) {
            if (ElementLayerScreen.topLeftHover >= 50) {
              break topLeft;
            }
            ++ElementLayerScreen.topLeftHover;
            if (guard == 0) {
              break topLeft;
            }
          }
          if (ElementLayerScreen.topLeftHover > 0) {
            --ElementLayerScreen.topLeftHover;
          }
        }
        bottomLeft: {
          if (mouseX >= scaled.a() / 2 - 130.5F && mouseY >= scaled.b() / 2 + 11.5F && mouseX <= scaled.a() / 2 - 10.5F
              && mouseY <= scaled.b() / 2 + 111.5F) {
            if (ElementLayerScreen.bottomLeftHover >= 50) {
              break bottomLeft;
            }
            ++ElementLayerScreen.bottomLeftHover;
            if (guard == 0) {
              break bottomLeft;
            }
          }
          if (ElementLayerScreen.bottomLeftHover > 0) {
            --ElementLayerScreen.bottomLeftHover;
          }
        }
        topRight: {
          if (mouseX >= scaled.a() / 2 + 11.5F && mouseY >= scaled.b() / 2 - 111 && mouseX <= scaled.a() / 2 + 130.5F
              && mouseY <= scaled.b() / 2 - 11) {
            if (ElementLayerScreen.topRightHover >= 50) {
              break topRight;
            }
            ++ElementLayerScreen.topRightHover;
            if (guard == 0) {
              break topRight;
            }
          }
          if (ElementLayerScreen.topRightHover > 0) {
            --ElementLayerScreen.topRightHover;
          }
        }
        bottomRight: {
          if (mouseX >= scaled.a() / 2 + 11.5F && mouseY >= scaled.b() / 2 + 11.5F && mouseX <= scaled.a() / 2 + 130.5F
              && mouseY <= scaled.b() / 2 + 111.5F) {
            if (ElementLayerScreen.bottomRightHover >= 50) {
              break bottomRight;
            }
            ++ElementLayerScreen.bottomRightHover;
            if (guard == 0) {
              break bottomRight;
            }
          }
          if (ElementLayerScreen.bottomRightHover > 0) {
            --ElementLayerScreen.bottomRightHover;
          }
        }
      }
      super.a(mouseX, mouseY, partialTicks);
    }
    if (ElementLayerScreen.openPanel.equalsIgnoreCase(decode(2109, -17980))) {
      fe.E();
      int boxHeight = 0;
      for (final Module module : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_LEFT) : Client.getAltModules(Module.ElementLayer.TOP_LEFT)) {
        if (Client.mode == Client.ElementMode.PRIMARY) {
          boxHeight += 32;
          if (guard == 0) {
            continue;
          }
        }
        boxHeight += 48;
      }
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100, scaled.a() / 2 + 0, scaled.b() / 2 - 0 + boxHeight + 10.3F, -1);
      a_.a((double)(scaled.a() / 2 - 100), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 0), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 - 0, scaled.b() / 2 - 100 + 0.2F, -5592406);
      Fonts.renderer.drawString(decode(2109, -17980), scaled.a() / 2 - 50 - Fonts.renderer.getWidth(decode(2109, -17980)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100, scaled.a() / 2 + 100, scaled.b() / 2 - 0 + boxHeight + 10.3F, -1);
      a_.a((double)(scaled.a() / 2 - 0), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 100), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 + 100, scaled.b() / 2 - 100 + 0.2F, -5592406);
      a_.a(scaled.a() / 2 - 0 - 0.2F, scaled.b() / 2 - 118, scaled.a() / 2 + 0 + 0.3F, scaled.b() / 2 - 0 + boxHeight + 10.3F, -5592406);
      Fonts.renderer.drawString(decode(2102, -265), scaled.a() / 2 + 50 - Fonts.renderer.getWidth(decode(2102, -265)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      int offset = 0;
      Object current = Client.mode;
      if (guard != 0) {
        final Module module = (Module) current;
      }
      for (final Module module2 : (current == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_LEFT) : Client.getAltModules(Module.ElementLayer.TOP_LEFT)) {
        if (module2.isEnabled() && module2.getToggleProgress() < 10.0) {
          double progress = module2.getToggleProgress();
          double remaining = 10.0 - module2.getToggleProgress();
          g.M();
          module2.setToggleProgress(progress + (remaining / (4 * g.at() * 0.04) + 0.01));
        }
        if (module2.getToggleProgress() > 0.0 && !module2.isEnabled()) {
          double progress = module2.getToggleProgress();
          double previous = module2.getToggleProgress();
          g.M();
          module2.setToggleProgress(progress - (previous / (4 * g.at() * 0.04) + 0.01));
        }
        Fonts.renderer.drawString(module2.getDisplayName(), scaled.a() / 2 - 96, scaled.b() / 2 - 95 + offset, -16777216);
        if (isOverKeyLabel(mouseX, mouseY, offset, Fonts.renderer.getWidth(Keyboard.getKeyName(module2.getKey())))) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module2.getKey())), scaled.b() / 2 - 87 + offset, -3355444);
        }
        if (module2.getName().equals(ElementLayerScreen.bindingModule.split("")[0]) && ElementLayerScreen.binding) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module2.getKey())), scaled.b() / 2 - 87 + offset, -7303024);
        }
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        Fonts.renderer.drawString(String.valueOf(decode(2111, -18204)) + Keyboard.getKeyName(module2.getKey()), scaled.a() / 2 - 96, scaled.b() / 2 - 85 + offset, -16777216);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        j.aa().a(new ng(decode(2103, 32649)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, (float)(module2.getToggleProgress() * 0.1));
        j.aa().a(new ng(decode(2096, -5207)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        j.aa().a(new ng(decode(2104, 32397)));
        a_.a((float)(scaled.a() / 2 - 30) + (float)module2.getToggleProgress(), scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 15.0, 15.0, 15.0f, 15.0);
        offset += 25;
        if (offset != ElementLayerScreen.listHeight) {
          a_.a(scaled.a() / 2 - 96, scaled.b() / 2 - 74 + (offset - 25) - 0.3f, scaled.a() / 2 - 0, scaled.b() / 2 - 75 + (offset - 25) + 0.2f, -5592406);
        }
      }
      ElementLayerScreen.listHeight = offset;
      fe.c(1.0f, 1.0f, 1.0f, 1.0f);
      fe.D();
    }
    if (ElementLayerScreen.openPanel.equalsIgnoreCase(decode(2110, -19798))) {
      fe.E();
      double boxHeight = 0.0;
      for (final Module module : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_LEFT) : Client.getAltModules(Module.ElementLayer.BOTTOM_LEFT)) {
        boxHeight += 12.65;
      }
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100, scaled.a() / 2 + 0, scaled.b() / 2 - 0 + boxHeight + 0.30000001192092896, -1);
      a_.a((double)(scaled.a() / 2 - 100), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 0), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 - 0, scaled.b() / 2 - 100 + 0.2F, -5592406);
      Fonts.renderer.drawString(decode(2110, -19798), scaled.a() / 2 - 50 - Fonts.renderer.getWidth(decode(2110, -19798)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100, scaled.a() / 2 + 100, scaled.b() / 2 - 0 + boxHeight + 0.30000001192092896, -1);
      a_.a((double)(scaled.a() / 2 - 0), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 100), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 + 100, scaled.b() / 2 - 100 + 0.2F, -5592406);
      a_.a(scaled.a() / 2 - 0 - 0.2F, scaled.b() / 2 - 118, scaled.a() / 2 + 0 + 0.3F, scaled.b() / 2 - 0 + boxHeight + 0.30000001192092896, -5592406);
      Fonts.renderer.drawString(decode(2102, -265), scaled.a() / 2 + 50 - Fonts.renderer.getWidth(decode(2102, -265)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      int offset = 0;
      Object current = Client.mode;
      if (guard != 0) {
        final Module module = (Module) current;
      }
      for (final Module module6 : (current == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_LEFT) : Client.getAltModules(Module.ElementLayer.BOTTOM_LEFT)) {
        if (module6.isEnabled() && module6.getToggleProgress() < 10.0) {
          double progress = module6.getToggleProgress();
          double remaining = 10.0 - module6.getToggleProgress();
          g.M();
          module6.setToggleProgress(progress + (remaining / (4 * g.at() * 0.04) + 0.01));
        }
        if (module6.getToggleProgress() > 0.0 && !module6.isEnabled()) {
          double progress = module6.getToggleProgress();
          double previous = module6.getToggleProgress();
          g.M();
          module6.setToggleProgress(progress - (previous / (4 * g.at() * 0.04) + 0.01));
        }
        Fonts.renderer.drawString(module6.getDisplayName(), scaled.a() / 2 - 96, scaled.b() / 2 - 95 + offset, -16777216);
        if (isOverKeyLabel(mouseX, mouseY, offset, Fonts.renderer.getWidth(Keyboard.getKeyName(module6.getKey())))) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module6.getKey())), scaled.b() / 2 - 87 + offset, -3355444);
        }
        if (module6.getName().equals(ElementLayerScreen.bindingModule.split("")[0]) && ElementLayerScreen.binding) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module6.getKey())), scaled.b() / 2 - 87 + offset, -7303024);
        }
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        Fonts.renderer.drawString(String.valueOf(decode(2111, -18204)) + Keyboard.getKeyName(module6.getKey()), scaled.a() / 2 - 96, scaled.b() / 2 - 85 + offset, -16777216);
        fe.c(1.0f, 1.0f, 1.0f, !module6.isEnabled() ? 1 : 0);
        j.aa().a(new ng(decode(2103, 32649)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, (float)(module6.getToggleProgress() * 0.10000000149011612));
        j.aa().a(new ng(decode(2096, -5207)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        j.aa().a(new ng(decode(2104, 32397)));
        a_.a((float)(scaled.a() / 2 - 30) + (float)module6.getToggleProgress(), scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 15.0, 15.0, 15.0f, 15.0);
        offset += 25;
        if (offset != ElementLayerScreen.listHeight) {
          a_.a(scaled.a() / 2 - 96, scaled.b() / 2 - 74 + (offset - 25) - 0.3f, scaled.a() / 2 - 0, scaled.b() / 2 - 75 + (offset - 25) + 0.2f, -5592406);
        }
      }
      ElementLayerScreen.listHeight = offset;
      fe.c(1.0f, 1.0f, 1.0f, 1.0f);
      fe.D();
    }
    if (ElementLayerScreen.openPanel.equalsIgnoreCase(decode(2108, 23491))) {
      fe.E();
      float boxHeight = 0.0f;
      for (final Module module : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_RIGHT) : Client.getAltModules(Module.ElementLayer.TOP_RIGHT)) {
        if (Client.mode == Client.ElementMode.PRIMARY) {
          boxHeight = (float)(boxHeight + 12.25);
          if (guard == 0) {
            continue;
          }
        }
        boxHeight = (float)(boxHeight + 12.5);
      }
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100, scaled.a() / 2 + 0, scaled.b() / 2 - 0 + boxHeight + 0.3F, -1);
      a_.a((double)(scaled.a() / 2 - 100), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 0), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 - 0, scaled.b() / 2 - 100 + 0.2F, -5592406);
      Fonts.renderer.drawString(decode(2108, 23491), scaled.a() / 2 - 50 - Fonts.renderer.getWidth(decode(2108, 23491)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100, scaled.a() / 2 + 100, scaled.b() / 2 - 0 + boxHeight + 0.3F, -1);
      a_.a((double)(scaled.a() / 2 - 0), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 100), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 + 100, scaled.b() / 2 - 100 + 0.2F, -5592406);
      a_.a(scaled.a() / 2 - 0 - 0.2F, scaled.b() / 2 - 118, scaled.a() / 2 + 0 + 0.3F, scaled.b() / 2 - 0 + boxHeight + 0.3F, -5592406);
      Fonts.renderer.drawString(decode(2102, -265), scaled.a() / 2 + 50 - Fonts.renderer.getWidth(decode(2102, -265)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      int offset = 0;
      Object current = Client.mode;
      if (guard != 0) {
        final Module module = (Module) current;
      }
      for (final Module module10 : (current == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_RIGHT) : Client.getAltModules(Module.ElementLayer.TOP_RIGHT)) {
        if (module10.isEnabled() && module10.getToggleProgress() < 10.0) {
          double progress = module10.getToggleProgress();
          double remaining = 10.0 - module10.getToggleProgress();
          g.M();
          module10.setToggleProgress(progress + (remaining / (4 * g.at() * 0.04) + 0.01));
        }
        if (module10.getToggleProgress() > 0.0 && !module10.isEnabled()) {
          double progress = module10.getToggleProgress();
          double previous = module10.getToggleProgress();
          g.M();
          module10.setToggleProgress(progress - (previous / (4 * g.at() * 0.04) + 0.01));
        }
        Fonts.renderer.drawString(module10.getDisplayName(), scaled.a() / 2 - 96, scaled.b() / 2 - 95 + offset, -16777216);
        if (isOverKeyLabel(mouseX, mouseY, offset, Fonts.renderer.getWidth(Keyboard.getKeyName(module10.getKey())))) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module10.getKey())), scaled.b() / 2 - 87 + offset, -3355444);
        }
        if (module10.getName().equals(ElementLayerScreen.bindingModule.split("")[0]) && ElementLayerScreen.binding) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module10.getKey())), scaled.b() / 2 - 87 + offset, -7303024);
        }
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        Fonts.renderer.drawString(String.valueOf(decode(2111, -18204)) + Keyboard.getKeyName(module10.getKey()), scaled.a() / 2 - 96, scaled.b() / 2 - 85 + offset, -16777216);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        j.aa().a(new ng(decode(2103, 32649)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, (float)(module10.getToggleProgress() * 0.10000000149011612));
        j.aa().a(new ng(decode(2096, -5207)));
        a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        j.aa().a(new ng(decode(2104, 32397)));
        a_.a((float)(scaled.a() / 2 - 30) + (float)module10.getToggleProgress(), scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 15.0, 15.0, 15.0f, 15.0);
        offset += 25;
        if (offset != ElementLayerScreen.listHeight) {
          a_.a(scaled.a() / 2 - 96, scaled.b() / 2 - 74 + (offset - 25) - 0.3f, scaled.a() / 2 - 0, scaled.b() / 2 - 75 + (offset - 25) + 0.2f, -5592406);
        }
      }
      ElementLayerScreen.listHeight = offset;
      fe.c(1.0f, 1.0f, 1.0f, 1.0f);
      fe.D();
    }
    if (ElementLayerScreen.openPanel.equalsIgnoreCase(decode(2105, -20126))) {
      fe.E();
      int boxHeight = 0;
      for (final Module module : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_RIGHT) : Client.getAltModules(Module.ElementLayer.BOTTOM_RIGHT)) {
        boxHeight += 25;
      }
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100, scaled.a() / 2 + 0, scaled.b() / 2 - 0 + boxHeight + 0.3F, -1);
      a_.a((double)(scaled.a() / 2 - 100), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 0), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 100, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 - 0, scaled.b() / 2 - 100 + 0.2F, -5592406);
      Fonts.renderer.drawString(decode(2105, -20126), scaled.a() / 2 - 50 - Fonts.renderer.getWidth(decode(2105, -20126)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100, scaled.a() / 2 + 100, scaled.b() / 2 - 0 + boxHeight + 0.3F, -1);
      a_.a((double)(scaled.a() / 2 - 0), (double)(scaled.b() / 2 - 100), (double)(scaled.a() / 2 + 100), (double)(scaled.b() / 2 - 118), -986896);
      a_.a(scaled.a() / 2 - 0, scaled.b() / 2 - 100 - 0.3F, scaled.a() / 2 + 100, scaled.b() / 2 - 100 + 0.2F, -5592406);
      a_.a(scaled.a() / 2 - 0 - 0.2F, scaled.b() / 2 - 118, scaled.a() / 2 + 0 + 0.3F, scaled.b() / 2 - 0 + boxHeight + 0.3F, -5592406);
      Fonts.renderer.drawString(decode(2102, -265), scaled.a() / 2 + 50 - Fonts.renderer.getWidth(decode(2102, -265)) / 2 - 1, scaled.b() / 2 - 111.5F, -16777215);
      int offset = 0;
      Object current = Client.mode;
      if (guard != 0) {
        final Module module = (Module) current;
      }
      for (final Module module14 : (current == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_RIGHT) : Client.getAltModules(Module.ElementLayer.BOTTOM_RIGHT)) {
        if (module14.isEnabled() && module14.getToggleProgress() < 10.0) {
          double progress = module14.getToggleProgress();
          double remaining = 10.0 - module14.getToggleProgress();
          g.M();
          module14.setToggleProgress(progress + (remaining / (4 * g.at() * 0.04) + 0.01));
        }
        if (module14.getToggleProgress() > 0.0 && !module14.isEnabled()) {
          double progress = module14.getToggleProgress();
          double previous = module14.getToggleProgress();
          g.M();
          module14.setToggleProgress(progress - (previous / (4 * g.at() * 0.04) + 0.01));
        }
        Fonts.renderer.drawString(module14.getDisplayName(), scaled.a() / 2 - 96, scaled.b() / 2 - 95 + offset, -16777216);
        if (isOverKeyLabel(mouseX, mouseY, offset, Fonts.renderer.getWidth(Keyboard.getKeyName(module14.getKey())))) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module14.getKey())), scaled.b() / 2 - 87 + offset, -3355444);
        }
        if (module14.getName().equals(ElementLayerScreen.bindingModule.split("")[0]) && ElementLayerScreen.binding) {
          a_.a(scaled.a() / 2 - 97, scaled.b() / 2 - 77 + offset, scaled.a() / 2 - 74 + Fonts.renderer.getWidth(Keyboard.getKeyName(module14.getKey())), scaled.b() / 2 - 87 + offset, -7303024);
        }
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        Fonts.renderer.drawString(String.valueOf(decode(2111, -18204)) + Keyboard.getKeyName(module14.getKey()), scaled.a() / 2 - 96, scaled.b() / 2 - 85 + offset, -16777216);
        fe.c(1.0f, 1.0f, 1.0f, 1.0f);
        if (!module14.getName().contains(decode(2106, 31077))) {
          j.aa().a(new ng(decode(2103, 32649)));
          a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
          fe.c(1.0f, 1.0f, 1.0f, (float)(module14.getToggleProgress() * 0.10000000149011612));
          j.aa().a(new ng(decode(2096, -5207)));
          a_.a(scaled.a() / 2 - 30, scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 25.0, 15.0, 25.0f, 15.0);
          fe.c(1.0f, 1.0f, 1.0f, 1.0f);
          j.aa().a(new ng(decode(2104, 32397)));
          a_.a((float)(scaled.a() / 2 - 30) + (float)module14.getToggleProgress(), scaled.b() / 2 - 94 + offset, 0.0f, 0.0f, 15.0, 15.0, 15.0f, 15.0);
        }
        offset += 25;
        if (offset != ElementLayerScreen.listHeight) {
          a_.a(scaled.a() / 2 - 96, scaled.b() / 2 - 74 + (offset - 25) - 0.3f, scaled.a() / 2 - 0, scaled.b() / 2 - 75 + (offset - 25) + 0.2f, -5592406);
        }
      }
      ElementLayerScreen.listHeight = offset;
      fe.c(1.0f, 1.0f, 1.0f, 1.0f);
      fe.D();
    }
    scaled.a();
    scaled.b();
    fe.E();
    fe.l();
    Iterator<Bounds> iterator13 = ElementLayerScreen.panels.iterator();
    while (iterator13.hasNext()) {
      final Bounds bounds3 = iterator13.next();
      if (bounds3.category == Module.ElementLayer.TOP_LEFT && ElementLayerScreen.openPanel == decode(2109, -17980)) {
        bounds3.setOpen(true);
        bounds3.setX(scaled.a() / 2 - 0 + 5);
        bounds3.setY(scaled.b() / 2 - 126 + 2 - 13 * ((Client.mode == Client.ElementMode.PRIMARY) ? ((Client.getModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.TOP_LEFT, ElementLayerScreen.selectedModule.split("")[0]) : 0) : ((Client.getAltModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.TOP_LEFT, ElementLayerScreen.selectedModule.split("")[0]) : 0)));
        bounds3.draw(mouseX, mouseY);
        for (final Element element2 : bounds3.getElements()) {
          element2.updateMouse(mouseX, mouseY);
          element2.draw();
        }
      }
      if (bounds3.category == Module.ElementLayer.BOTTOM_LEFT && ElementLayerScreen.openPanel == decode(2110, -19798)) {
        bounds3.setOpen(true);
        bounds3.setX(scaled.a() / 2 - 0 + 5);
        bounds3.setY(scaled.b() / 2 - 126 + 2 - 13 * ((Client.mode == Client.ElementMode.PRIMARY) ? ((Client.getModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.BOTTOM_LEFT, ElementLayerScreen.selectedModule.split("")[0]) : 0) : ((Client.getAltModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.BOTTOM_LEFT, ElementLayerScreen.selectedModule.split("")[0]) : 0)));
        bounds3.draw(mouseX, mouseY);
        for (final Element element3 : bounds3.getElements()) {
          element3.updateMouse(mouseX, mouseY);
          element3.draw();
        }
      }
      if (bounds3.category == Module.ElementLayer.TOP_RIGHT && ElementLayerScreen.openPanel == decode(2108, 23491)) {
        bounds3.setOpen(true);
        bounds3.setX(scaled.a() / 2 - 0 + 5);
        bounds3.setY(scaled.b() / 2 - 126 + 2 - 13 * ((Client.mode == Client.ElementMode.PRIMARY) ? ((Client.getModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.TOP_RIGHT, ElementLayerScreen.selectedModule.split("")[0]) : 0) : ((Client.getAltModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.TOP_RIGHT, ElementLayerScreen.selectedModule.split("")[0]) : 0)));
        bounds3.draw(mouseX, mouseY);
        for (final Element element4 : bounds3.getElements()) {
          element4.updateMouse(mouseX, mouseY);
          element4.draw();
        }
      }
      if (bounds3.category == Module.ElementLayer.BOTTOM_RIGHT && ElementLayerScreen.openPanel == decode(2105, -20126)) {
        bounds3.setOpen(true);
        bounds3.setX(scaled.a() / 2 - 0 + 5);
        bounds3.setY(scaled.b() / 2 - 126 + 2 - 13 * ((Client.mode == Client.ElementMode.PRIMARY) ? ((Client.getModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.BOTTOM_RIGHT, ElementLayerScreen.selectedModule.split("")[0]) : 0) : ((Client.getAltModule(ElementLayerScreen.selectedModule.split("")[0]) != null) ? Module.indexOf(Module.ElementLayer.BOTTOM_RIGHT, ElementLayerScreen.selectedModule.split("")[0]) : 0)));
        bounds3.draw(mouseX, mouseY);
        for (final Element element5 : bounds3.getElements()) {
          element5.updateMouse(mouseX, mouseY);
          element5.draw();
        }
      }
    }
    if (guard != 0) {
      // with a nonzero state the screen stalls here and then fails
      while (!ElementLayerScreen.openPanel.equals(decode(2109, -17980))) {
      }
      iterator13.next();
    }
    if (ElementLayerScreen.openPanel.equals(decode(2109, -17980))) {
      int offset = 0;
      for (final Module module17 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_LEFT) : Client.getAltModules(Module.ElementLayer.TOP_LEFT)) {
        offset += 25;
        if (this.isOverListItem(mouseX, mouseY, offset - 25) && !module17.getSettings().isEmpty() && !ElementLayerScreen.selectedModule.split("")[0].equals(module17.getName())) {
          fe.c(1.0f, 1.0f, 1.0f, 1.0f);
          a((double)(mouseX + 6), (double)(mouseY - 2), (double)(mouseX + 10 + Fonts.renderer.getWidth(decode(2107, 15882))), (double)(mouseY + 4 + Fonts.renderer.getHeight()), -1879048192);
          Fonts.renderer.drawStringWithShadow(decode(2107, 15882), mouseX + 8, mouseY - 1, -1);
        }
      }
    }
    if (ElementLayerScreen.openPanel.equals(decode(2110, -19798))) {
      int offset = 0;
      for (final Module module18 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_LEFT) : Client.getAltModules(Module.ElementLayer.BOTTOM_LEFT)) {
        offset += 25;
        if (this.isOverListItem(mouseX, mouseY, offset - 25) && !module18.getSettings().isEmpty() && !ElementLayerScreen.selectedModule.split("")[0].equals(module18.getName())) {
          fe.c(1.0f, 1.0f, 1.0f, 1.0f);
          a((double)(mouseX + 6), (double)(mouseY - 2), (double)(mouseX + 10 + Fonts.renderer.getWidth(decode(2107, 15882))), (double)(mouseY + 4 + Fonts.renderer.getHeight()), -1879048192);
          Fonts.renderer.drawStringWithShadow(decode(2107, 15882), mouseX + 8, mouseY - 1, -1);
        }
      }
    }
    if (ElementLayerScreen.openPanel.equals(decode(2108, 23491))) {
      int offset = 0;
      for (final Module module19 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_RIGHT) : Client.getAltModules(Module.ElementLayer.TOP_RIGHT)) {
        offset += 25;
        if (this.isOverListItem(mouseX, mouseY, offset - 25) && !module19.getSettings().isEmpty() && !ElementLayerScreen.selectedModule.split("")[0].equals(module19.getName())) {
          fe.c(1.0f, 1.0f, 1.0f, 1.0f);
          a((double)(mouseX + 6), (double)(mouseY - 2), (double)(mouseX + 10 + Fonts.renderer.getWidth(decode(2107, 15882))), (double)(mouseY + 4 + Fonts.renderer.getHeight()), -1879048192);
          Fonts.renderer.drawStringWithShadow(decode(2107, 15882), mouseX + 8, mouseY - 1, -1);
        }
      }
    }
    if (ElementLayerScreen.openPanel.equals(decode(2105, -20126))) {
      int offset = 0;
      for (final Module module20 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_RIGHT) : Client.getAltModules(Module.ElementLayer.BOTTOM_RIGHT)) {
        offset += 25;
        if (this.isOverListItem(mouseX, mouseY, offset - 25) && !module20.getSettings().isEmpty() && !ElementLayerScreen.selectedModule.split("")[0].equals(module20.getName())) {
          fe.c(1.0f, 1.0f, 1.0f, 1.0f);
          a((double)(mouseX + 6), (double)(mouseY - 2), (double)(mouseX + 10 + Fonts.renderer.getWidth(decode(2107, 15882))), (double)(mouseY + 4 + Fonts.renderer.getHeight()), -1879048192);
          Fonts.renderer.drawStringWithShadow(decode(2107, 15882), mouseX + 8, mouseY - 1, -1);
        }
      }
    }
    j.aa().a(new ng(decode(2101, -27811)));
    a_.a(scaled.a() / 2 - 137, scaled.b() / 2 - 117.0f - ElementLayerScreen.slideOffset + ElementLayerScreen.openOffset - ElementLayerScreen.closeOffset, 0.0f, 0.0f, 275.0, 235.0, 275.0f, 235.0);
    if (ElementLayerScreen.introTicks < 1) {
      fe.c(1.0f, 1.0f, 1.0f, (float)(1.0 + (-ElementLayerScreen.bottomLeftHover - ElementLayerScreen.bottomRightHover - ElementLayerScreen.topRightHover) * 0.01));
    }
    j.aa().a(new ng(decode(2098, -12643)));
    a_.a(scaled.a() / 2 - 130.5f, scaled.b() / 2 - 111 - ElementLayerScreen.slideOffset + ElementLayerScreen.openOffset - ElementLayerScreen.closeOffset, 0.0f, 0.0f, 120.0, 100.0, 120.0f, 100.0);
    if (ElementLayerScreen.introTicks < 1) {
      fe.c(1.0f, 1.0f, 1.0f, (float)(1.0 + (-ElementLayerScreen.topLeftHover - ElementLayerScreen.bottomRightHover - ElementLayerScreen.topRightHover) * 0.01));
    }
    j.aa().a(new ng(decode(2100, 6973)));
    a_.a(scaled.a() / 2 - 130.5f, scaled.b() / 2 + 11 - ElementLayerScreen.slideOffset + ElementLayerScreen.openOffset - ElementLayerScreen.closeOffset, 0.0f, 0.0f, 120.0, 100.0, 120.0f, 100.0);
    if (ElementLayerScreen.introTicks < 1) {
      fe.c(1.0f, 1.0f, 1.0f, (float)(1.0 + (-ElementLayerScreen.topLeftHover - ElementLayerScreen.bottomLeftHover - ElementLayerScreen.bottomRightHover) * 0.01));
    }
    j.aa().a(new ng(decode(2097, 29323)));
    a_.a(scaled.a() / 2 + 11.5f, scaled.b() / 2 - 111 - ElementLayerScreen.slideOffset + ElementLayerScreen.openOffset - ElementLayerScreen.closeOffset, 0.0f, 0.0f, 120.0, 100.0, 120.0f, 100.0);
    if (ElementLayerScreen.introTicks < 1) {
      fe.c(1.0f, 1.0f, 1.0f, (float)(1.0 + (-ElementLayerScreen.topLeftHover - ElementLayerScreen.bottomLeftHover - ElementLayerScreen.topRightHover) * 0.01));
    }
    j.aa().a(new ng(decode(2099, -12514)));
    a_.a(scaled.a() / 2 + 11.5f, scaled.b() / 2 + 11 - ElementLayerScreen.slideOffset + ElementLayerScreen.openOffset - ElementLayerScreen.closeOffset, 0.0f, 0.0f, 120.0, 100.0, 120.0f, 100.0);
    fe.c(1.0f, 1.0f, 1.0f, 1.0f);
    fe.D();
  }
  
  @Override
  protected void a(final int n, final int n2, final int n3) throws IOException {
    int guard = getState();
    Iterator<Bounds> iterator = ElementLayerScreen.panels.iterator();
    while (iterator.hasNext()) {
      final Bounds bounds = iterator.next();
      if (bounds.isHovered(n, n2) && n3 == 0) {
        bounds.dragX = n - bounds.getX();
        bounds.dragY = n2 - bounds.getY();
      }
      if (bounds.isHovered(n, n2) && n3 == 1) {
        bounds.setOpen(!bounds.isOpen());
      }
      if (bounds.isOpen() && !bounds.getElements().isEmpty()) {
        for (final Element element : bounds.getElements()) {
          element.mouseClicked(n, n2, n3);
        }
      }
    }
    if (guard != 0) {
      // with a nonzero state the click ends here with an error
      while (new a5(j, j.p, j.q_2).a() == 0) {
      }
      iterator.next();
    }
    final a5 scaled = new a5(j, j.p, j.q_2);
    scaled.a();
    scaled.b();
    if (n3 == 0) {
      if (ElementLayerScreen.openPanel.equals(decode(2109, -17980))) {
        int n5 = 0;
        for (final Module module : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_LEFT) : Client.getAltModules(Module.ElementLayer.TOP_LEFT)) {
          n5 += 25;
          if (this.isOverEditButton(n, n2, n5 - 25)) {
            module.toggle();
          }
          if (this.isOverKeyLabel(n, n2, n5 - 25, Fonts.renderer.getWidth(Keyboard.getKeyName(module.getKey())))) {
            ElementLayerScreen.bindingModule = String.valueOf(module.getName()) + "" + module.getKey();
            ElementLayerScreen.binding = !ElementLayerScreen.binding;
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2110, -19798))) {
        int n6 = 0;
        for (final Module module2 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_LEFT) : Client.getAltModules(Module.ElementLayer.BOTTOM_LEFT)) {
          n6 += 25;
          if (this.isOverEditButton(n, n2, n6 - 25)) {
            module2.toggle();
          }
          if (this.isOverKeyLabel(n, n2, n6 - 25, Fonts.renderer.getWidth(Keyboard.getKeyName(module2.getKey())))) {
            ElementLayerScreen.bindingModule = String.valueOf(module2.getName()) + "" + module2.getKey();
            ElementLayerScreen.binding = !ElementLayerScreen.binding;
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2108, 23491))) {
        int n7 = 0;
        for (final Module module3 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_RIGHT) : Client.getAltModules(Module.ElementLayer.TOP_RIGHT)) {
          n7 += 25;
          if (this.isOverEditButton(n, n2, n7 - 25)) {
            module3.toggle();
          }
          if (this.isOverKeyLabel(n, n2, n7 - 25, Fonts.renderer.getWidth(Keyboard.getKeyName(module3.getKey())))) {
            ElementLayerScreen.bindingModule = String.valueOf(module3.getName()) + "" + module3.getKey();
            ElementLayerScreen.binding = !ElementLayerScreen.binding;
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2105, -20126))) {
        int n8 = 0;
        for (final Module module4 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_RIGHT) : Client.getAltModules(Module.ElementLayer.BOTTOM_RIGHT)) {
          n8 += 25;
          if (this.isOverEditButton(n, n2, n8 - 25) && !module4.getName().contains(decode(2106, 31077))) {
            module4.toggle();
          }
          if (this.isOverKeyLabel(n, n2, n8 - 25, Fonts.renderer.getWidth(Keyboard.getKeyName(module4.getKey())))) {
            ElementLayerScreen.bindingModule = String.valueOf(module4.getName()) + "" + module4.getKey();
            ElementLayerScreen.binding = !ElementLayerScreen.binding;
          }
        }
      }
    }
    if (n3 == 1) {
      if (ElementLayerScreen.openPanel.equals(decode(2109, -17980))) {
        int n9 = 0;
        for (final Module module5 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_LEFT) : Client.getAltModules(Module.ElementLayer.TOP_LEFT)) {
          n9 += 25;
          if (this.isOverListItem(n, n2, n9 - 25)) {
            ElementLayerScreen.selectedModule = String.valueOf(module5.getName()) + "" + module5.getKey();
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2110, -19798))) {
        int n10 = 0;
        for (final Module module6 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_LEFT) : Client.getAltModules(Module.ElementLayer.BOTTOM_LEFT)) {
          n10 += 25;
          if (this.isOverListItem(n, n2, n10 - 25)) {
            ElementLayerScreen.selectedModule = String.valueOf(module6.getName()) + "" + module6.getKey();
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2108, 23491))) {
        int n11 = 0;
        for (final Module module7 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.TOP_RIGHT) : Client.getAltModules(Module.ElementLayer.TOP_RIGHT)) {
          n11 += 25;
          if (this.isOverListItem(n, n2, n11 - 25)) {
            ElementLayerScreen.selectedModule = String.valueOf(module7.getName()) + "" + module7.getKey();
          }
        }
      }
      if (ElementLayerScreen.openPanel.equals(decode(2105, -20126))) {
        int n12 = 0;
        for (final Module module8 : (Client.mode == Client.ElementMode.PRIMARY) ? Client.getModules(Module.ElementLayer.BOTTOM_RIGHT) : Client.getAltModules(Module.ElementLayer.BOTTOM_RIGHT)) {
          n12 += 25;
          if (this.isOverListItem(n, n2, n12 - 25)) {
            ElementLayerScreen.selectedModule = String.valueOf(module8.getName()) + "" + module8.getKey();
          }
        }
      }
    }
    if (!ElementLayerScreen.openPanel.equalsIgnoreCase("") && !ElementLayerScreen.goingBack) {
      return;
    }
    if (n >= scaled.a() / 2 - 130.5f && n2 >= scaled.b() / 2 - 111 - ElementLayerScreen.slideOffset && n <= scaled.a() / 2 - 10.5f && n2 <= scaled.b() / 2 - 11 - ElementLayerScreen.slideOffset) {
      ElementLayerScreen.openPanel = decode(2109, -17980);
      ElementLayerScreen.goingBack = false;
    }
    if (n >= scaled.a() / 2 - 130.5f && n2 >= scaled.b() / 2 + 11.5f - ElementLayerScreen.slideOffset && n <= scaled.a() / 2 - 10.5f && n2 <= scaled.b() / 2 + 111.5f - ElementLayerScreen.slideOffset) {
      ElementLayerScreen.openPanel = decode(2110, -19798);
      ElementLayerScreen.goingBack = false;
    }
    if (n >= scaled.a() / 2 + 11.5f && n2 >= scaled.b() / 2 - 111 - ElementLayerScreen.slideOffset && n <= scaled.a() / 2 + 130.5f && n2 <= scaled.b() / 2 - 11 - ElementLayerScreen.slideOffset) {
      ElementLayerScreen.openPanel = decode(2108, 23491);
      ElementLayerScreen.goingBack = false;
    }
    if (n >= scaled.a() / 2 + 11.5f && n2 >= scaled.b() / 2 + 11.5f - ElementLayerScreen.slideOffset && n <= scaled.a() / 2 + 130.5f && n2 <= scaled.b() / 2 + 111.5f - ElementLayerScreen.slideOffset) {
      ElementLayerScreen.openPanel = decode(2105, -20126);
      ElementLayerScreen.goingBack = false;
    }
  }
  
  @Override
  protected void a(final char c, final int n) {
    int guard = getState();
    Iterator<Bounds> iterator = ElementLayerScreen.panels.iterator();
    while (iterator.hasNext()) {
      final Bounds bounds = iterator.next();
      if (bounds.isOpen() && n != 1 && !bounds.getElements().isEmpty()) {
        for (final Element element : bounds.getElements()) {
          element.keyTyped(c, n);
        }
      }
    }
    if (guard != 0) {
      // with a nonzero state the key press ends here with an error
      do {
        new a5(j, j.p, j.q_2);
      } while (!ElementLayerScreen.openPanel.equalsIgnoreCase(""));
      iterator.next();
    }
    new a5(j, j.p, j.q_2);
    if (ElementLayerScreen.openPanel.equalsIgnoreCase("") || ElementLayerScreen.goingBack) {
      if (n == 1 && !ElementLayerScreen.closing) {
        ElementLayerScreen.closing = true;
        ElementLayerScreen.closeOffset = 0.0f;
        ElementLayerScreen.slideOffset = 0.0f;
        ElementLayerScreen.openPanel = "";
      }
      if (n == ((Client.mode == Client.ElementMode.PRIMARY) ? Client.getModule(decode(2106, 31077)).getKey() : Client.getAltModule(decode(2106, 31077)).getKey()) && !ElementLayerScreen.closing) {
        ElementLayerScreen.closing = true;
        ElementLayerScreen.closeOffset = 0.0f;
        ElementLayerScreen.slideOffset = 0.0f;
        ElementLayerScreen.openPanel = "";
      }
    }
    else if (n == 1) {
      ElementLayerScreen.goingBack = true;
    }
    if (ElementLayerScreen.binding) {
      if (n == 57) {
        if (Client.mode == Client.ElementMode.PRIMARY) {
          Client.getModule(ElementLayerScreen.bindingModule.split("")[0]).setKey(0);
        }
        else {
          Client.getAltModule(ElementLayerScreen.bindingModule.split("")[0]).setKey(0);
        }
        ElementLayerScreen.binding = false;
        return;
      }
      if (Client.mode == Client.ElementMode.PRIMARY) {
        Client.getModule(ElementLayerScreen.bindingModule.split("")[0]).setKey(n);
      }
      else {
        Client.getAltModule(ElementLayerScreen.bindingModule.split("")[0]).setKey(n);
      }
      ElementLayerScreen.binding = false;
    }
  }
  
  @Override
  protected void b(final int n, final int n2, final int n3) {
    int seed = stateSeed();
    // a zero seed keeps repeating this pass
    do {
      for (final Bounds bounds : ElementLayerScreen.panels) {
        if (n3 == 0) {
          bounds.setDragging(false);
        }
      }
    } while (seed == 0);
    for (final Bounds bounds2 : ElementLayerScreen.panels) {
      if (bounds2.isOpen() && !bounds2.getElements().isEmpty()) {
        for (final Element element : bounds2.getElements()) {
          element.mouseReleased(n, n2, n3);
        }
      }
    }
  }
  
  @Override
  public boolean i() {
    return false;
  }
  
  @Override
  public void g() {
    j.J.ac = null;
  }
  
  public Thread findThread(final String anObject) {
    for (final Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().equals(anObject)) {
        return thread;
      }
    }
    return null;
  }
  
  private boolean isOverListItem(final int n, final int n2, final int n3) {
    final a5 scaled = new a5(j, j.p, j.q_2);
    if (n >= scaled.a() / 2 - 98) {
      if (n2 >= scaled.b() / 2 - 98 + n3) {
        if (n <= scaled.a() / 2) {
          if (n2 <= scaled.b() / 2 - 74 + n3) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  private boolean isOverEditButton(final int n, final int n2, final int n3) {
    final a5 scaled = new a5(j, j.p, j.q_2);
    if (n >= scaled.a() / 2 - 30) {
      if (n2 >= scaled.b() / 2 - 94 + n3) {
        if (n <= scaled.a() / 2 - 5) {
          if (n2 <= scaled.b() / 2 - 94 + n3 + 15) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  private boolean isOverKeyLabel(final int n, final int n2, final int n3, final int n4) {
    final a5 scaled = new a5(j, j.p, j.q_2);
    if (n >= scaled.a() / 2 - 98) {
      if (n2 >= scaled.b() / 2 - 87 + n3) {
        if (n <= scaled.a() / 2 - 74 + n4) {
          if (n2 <= scaled.b() / 2 - 93 + n3 + 15) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  public static void setState(final int state) {
    ElementLayerScreen.state = state;
  }
  
  public static int getState() {
    return ElementLayerScreen.state;
  }
  
  public static int stateSeed() {
    return (getState() == 0) ? 96 : 0;
  }
}
