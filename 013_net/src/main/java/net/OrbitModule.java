package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.Pg;
import net.minecraft.TE;
import net.minecraft.client.yJ;
import net.minecraft.y_;
import net.minecraft.yw;
import net.minecraft.zW;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public final class OrbitModule extends Module {
    private final NumberSetting<Float> radius = new NumberSetting<>(decodeString(-22919, 13330), 1.5f, 0.5f, 5f, 0.25f);
    private final BooleanOption toggleSetting = new BooleanOption(decodeString(-22916, -22081), true);
    private final BooleanOption centerSetting = new BooleanOption(decodeString(-22914, -3873), false);
    private final Timer timer = new Timer();

    private int direction, targetIndex;

    public OrbitModule() {
        super(decodeString(-22915, -24857), decodeString(-22913, -29792), ModuleCategory.MOVE);
        addSettings(radius, toggleSetting, centerSetting);
    }

    @Override
    protected void onEnable() {
        targetIndex = 0;
        direction = 1;
        super.onEnable();
    }

    @Priority
    private final Visitor<Event> listener = event -> {
        if (KillAura.getTarget() == null) return;

        // With the toggle on, the circle is only drawn while the bound key is held
        if (toggleSetting.getValue() && !Keyboard.isKeyDown(mc.q.Z.M())) return;

        if (!SettingsManager.getInstance().getModuleRegistry().getModule(ModuleHost.class).isEnabled()
                && !SettingsManager.getInstance().getModuleRegistry().getModule(Category.class).isEnabled())
            return;

        zW target = KillAura.getTarget();
        GL11.glPushMatrix();
        yJ.u();
        yJ.m();

        RenderHelper.setColor(new Color(decodeInt(18344, 5951023048577236828L), decodeInt(23088, 3151676051625321157L),
                decodeInt(23088, 3151676051625321157L), decodeInt(23088, 3151676051625321157L)));
        GL11.glEnable(decodeInt(7668, 1577026288674530562L));
        GL11.glLineWidth(5);

        GL11.glBegin(GL11.GL_LINE_STRIP);

        List<PointState> points = new ArrayList<>();
        int circleCount = (int) (Math.PI * radius.getValue());
        double multiuply = 2.0 * Math.PI / (float) (circleCount * 2);
        for (int j = 0; j <= circleCount * 2; ++j) {
            PointState point = new PointState(target.U + (target.j - target.U) * mc.Y.f +
                    Math.sin((float) (multiuply * direction * j)) * radius.getValue(),
                    target.G_2 + (target.r - target.G_2),
                    target.y + (target.S - target.y) * mc.Y.f +
                            Math.cos((float) (multiuply * direction * j)) * radius.getValue(), true);

            if (!isValidPoint(point)) point.setEnabled(false);
            points.add(point);
        }

        for (PointState point : points) {
            RenderHelper.setColorArgb(-1);
            GL11.glVertex3d(point.getPosX() - mc.B().t,
                    point.getPosY() + 0.15 - mc.B().V,
                    point.getPosZ() - mc.B().B);
        }

        GL11.glEnd();
        RenderHelper.setColorArgb(-1);
        yJ.s();
        yJ.Y();
        GL11.glPopMatrix();
    };

    public void moveAround(PositionEvent positionEvent, double baseSpeed) {
        // With the toggle on, orbiting only happens while the bound key is held
        if (toggleSetting.getValue() && !Keyboard.isKeyDown(mc.q.Z.M())) {
            MovementUtil.applyStrafeMotion(positionEvent, baseSpeed, mc.jh.RH, mc.jh.JW, mc.jh.jW.s);
            return;
        }
        List<PointState> points = getCirclePoints(KillAura.getTarget());
        int closestToPlayer = closestIndex(points) + 1;
        targetIndex = closestToPlayer;
        if (targetIndex + 1 > points.size()) {
            targetIndex = 1;
        }
        PointState targetPoint = points.get(targetIndex);

        if ((!targetPoint.isEnabled() || mc.jh.I) && timer.isExpired(500L)) {
            direction = -direction;

            final List<PointState> newPoints = getCirclePoints(KillAura.getTarget());

            int closestPosToPlayer = closestIndex(newPoints) + 1;
            targetIndex = closestPosToPlayer;
            if (targetIndex + 1 > newPoints.size()) {
                targetIndex = 1;
            }

            targetPoint = newPoints.get(targetIndex);

            timer.reset();
        } else if (timer.isExpired(500L) && (mc.q.Qr.Y() || mc.q.b1.Y())) {
            if (mc.q.Qr.Y()) {
                direction = -1;
            } else if (mc.q.b1.Y()) {
                direction = +1;
            }
            timer.reset();
        }

        double targetX = KillAura.getTarget().j - (Math.sin(Math.toRadians(KillAura.getTarget().RH)) * -2.0);
        double targetZ = KillAura.getTarget().S + (Math.cos(Math.toRadians(KillAura.getTarget().RH)) * -2.0);


        float yaw = RotationHelper.getYawTo(centerSetting.getValue() ? targetX : targetPoint.getPosX(), centerSetting.getValue() ? targetZ : targetPoint.getPosZ());
        positionEvent.setX(baseSpeed * -Math.sin((float) Math.toRadians(yaw)));
        positionEvent.setZ(baseSpeed * Math.cos((float) Math.toRadians(yaw)));
    }

    public int closestIndex(List<PointState> collect) {
        List<PointState> sorted = new ArrayList<>(collect);
        sorted.sort(Comparator.comparingDouble(point -> mc.jh.D(point.getPosX(), point.getPosY(),
                point.getPosZ())));

        return collect.indexOf(sorted.get(0));
    }

    private List<PointState> getCirclePoints(zW target) {
        List<PointState> collect = new ArrayList<>();
        final int circleCount = (int) (Math.PI * radius.getValue());
        final double multiuply = 2.0 * Math.PI / (float) (circleCount * 2);
        for (int j = 0; j <= circleCount * 2; ++j) {
            PointState point = new PointState(target.U + (target.j - target.U) +
                    Math.sin((float) (multiuply * direction * j)) * radius.getValue(),
                    target.G_2 + (target.r - target.G_2),
                    target.y + (target.S - target.y) +
                            Math.cos((float) (multiuply * direction * j)) * radius.getValue(), true);
            if (!isValidPoint(point)) point.setEnabled(false);

            collect.add(point);
        }

        return collect;
    }

    // Scans the blocks up to three below the point, skipping y_ and TE blocks
    private boolean isValidPoint(PointState pointState) {
        if (SettingsManager.getInstance().getModuleRegistry().getModule(Category.class).isEnabled()) {
            return true;
        }

        for (int i = (int) pointState.getPosY(); i > pointState.getPosY() - 3.0; i--) {
            final yw blockState = new Pg(pointState.getPosX(), i,
                    pointState.getPosZ()).G();

            if (blockState instanceof y_
                    || blockState instanceof TE) continue;
            if (blockState.J()) return true;
        }

        return false;
    }

    private static String[] strings;

    static {
        try {
            String string = "";
            int stringLength = string.length();
            String[] decrypted = new String[5];
            int count = 0;
            int chunkSize = 13;
            int index = -1;
            int prime = 38;
            boolean secondPart = false;

            // Two packed tables: chunks of the first use key 38, the second key 49
            for (; stringLength > 0; ) {
                char[] charArray = string.substring(++index, index + chunkSize).toCharArray();
                int i = 0;
                do {
                    char c = charArray[i];
                    switch (i % 7) {
                        case 0:
                            c ^= 68 ^ prime;
                            break;
                        case 1:
                            c ^= 60 ^ prime;
                            break;
                        case 2:
                            c ^= 13 ^ prime;
                            break;
                        case 3:
                            c ^= 43 ^ prime;
                            break;
                        case 4:
                            c ^= 43 ^ prime;
                            break;
                        case 5:
                            c ^= 52 ^ prime;
                            break;
                        default:
                            c ^= 76 ^ prime;
                    }
                    charArray[i] = c;
                    i++;
                } while (i < charArray.length);

                decrypted[count++] = new String(charArray).intern();
                if ((index += chunkSize) < stringLength) {
                    chunkSize = string.charAt(index);
                    continue;
                }
                if (secondPart) {
                    break;
                }
                secondPart = true;
                string = "";
                stringLength = string.length();
                chunkSize = 6;
                index = -1;
                prime = 49;
            }

            strings = decrypted;
            decryptedStrings = new String[5];

            long l = 1188845945257289581L;
            long[] array = new long[3];
            int b = 0;
            String key = "";
            int keyLength = key.length();
            int offset = 0;
            if (keyLength > 0) do {
                int start = offset;
                offset += 8;
                byte[] bytes = key.substring(start, offset).getBytes("");
                array[b++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ l;
            } while (offset < keyLength);
            keys = array;
            keyCache = new Integer[3];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String[] decryptedStrings;
    private static long[] keys;

    private static Integer[] keyCache;

    private static String decodeString(int i, int j) {
        i ^= 42621;
        if (strings[i & 65535] == null) return "";
        if (decryptedStrings[i = i & 65535] == null) {
            char[] charArray = strings[i].toCharArray();
            int prime;
            switch (charArray[0] & 255) {
                case 0:
                    prime = 254;
                    break;
                case 1:
                    prime = 125;
                    break;
                case 2:
                    prime = 101;
                    break;
                case 3:
                    prime = 198;
                    break;
                case 4:
                    prime = 87;
                    break;
                case 5:
                    prime = 41;
                    break;
                case 6:
                    prime = 23;
                    break;
                case 7:
                    prime = 170;
                    break;
                case 8:
                    prime = 187;
                    break;
                case 9:
                    prime = 110;
                    break;
                case 10:
                    prime = 218;
                    break;
                case 11:
                    prime = 11;
                    break;
                case 12:
                    prime = 61;
                    break;
                case 13:
                    prime = 232;
                    break;
                case 14:
                    prime = 175;
                    break;
                case 15:
                    prime = 85;
                    break;
                case 16:
                    prime = 212;
                    break;
                case 17:
                    prime = 20;
                    break;
                case 18:
                    prime = 77;
                    break;
                case 19:
                    prime = 80;
                    break;
                case 20:
                    prime = 199;
                    break;
                case 21:
                    prime = 26;
                    break;
                case 22:
                    prime = 250;
                    break;
                case 23:
                    prime = 155;
                    break;
                case 24:
                    prime = 6;
                    break;
                case 25:
                    prime = 128;
                    break;
                case 26:
                    prime = 158;
                    break;
                case 27:
                    prime = 22;
                    break;
                case 28:
                    prime = 114;
                    break;
                case 29:
                    prime = 54;
                    break;
                case 30:
                    prime = 46;
                    break;
                case 31:
                    prime = 96;
                    break;
                case 32:
                    prime = 84;
                    break;
                case 33:
                    prime = 177;
                    break;
                case 34:
                    prime = 35;
                    break;
                case 35:
                    prime = 176;
                    break;
                case 36:
                    prime = 161;
                    break;
                case 37:
                    prime = 18;
                    break;
                case 38:
                    prime = 231;
                    break;
                case 39:
                    prime = 15;
                    break;
                case 40:
                    prime = 163;
                    break;
                case 41:
                    prime = 223;
                    break;
                case 42:
                    prime = 137;
                    break;
                case 43:
                    prime = 241;
                    break;
                case 44:
                    prime = 2;
                    break;
                case 45:
                    prime = 47;
                    break;
                case 46:
                    prime = 117;
                    break;
                case 47:
                    prime = 244;
                    break;
                case 48:
                    prime = 53;
                    break;
                case 49:
                    prime = 196;
                    break;
                case 50:
                    prime = 104;
                    break;
                case 51:
                    prime = 82;
                    break;
                case 52:
                    prime = 60;
                    break;
                case 53:
                    prime = 247;
                    break;
                case 54:
                    prime = 178;
                    break;
                case 55:
                    prime = 207;
                    break;
                case 56:
                    prime = 16;
                    break;
                case 57:
                    prime = 89;
                    break;
                case 58:
                    prime = 86;
                    break;
                case 59:
                    prime = 43;
                    break;
                case 60:
                    prime = 213;
                    break;
                case 61:
                    prime = 174;
                    break;
                case 62:
                    prime = 97;
                    break;
                case 63:
                    prime = 40;
                    break;
                case 64:
                    prime = 134;
                    break;
                case 65:
                    prime = 94;
                    break;
                case 66:
                    prime = 215;
                    break;
                case 67:
                    prime = 146;
                    break;
                case 68:
                    prime = 184;
                    break;
                case 69:
                    prime = 58;
                    break;
                case 70:
                    prime = 237;
                    break;
                case 71:
                    prime = 100;
                    break;
                case 72:
                    prime = 192;
                    break;
                case 73:
                    prime = 209;
                    break;
                case 74:
                    prime = 25;
                    break;
                case 75:
                    prime = 68;
                    break;
                case 76:
                    prime = 135;
                    break;
                case 77:
                    prime = 123;
                    break;
                case 78:
                    prime = 120;
                    break;
                case 79:
                    prime = 168;
                    break;
                case 80:
                    prime = 73;
                    break;
                case 81:
                    prime = 156;
                    break;
                case 82:
                    prime = 72;
                    break;
                case 83:
                    prime = 191;
                    break;
                case 84:
                    prime = 1;
                    break;
                case 85:
                    prime = 69;
                    break;
                case 86:
                    prime = 206;
                    break;
                case 87:
                    prime = 28;
                    break;
                case 88:
                    prime = 236;
                    break;
                case 89:
                    prime = 173;
                    break;
                case 90:
                    prime = 132;
                    break;
                case 91:
                    prime = 66;
                    break;
                case 92:
                    prime = 166;
                    break;
                case 93:
                    prime = 63;
                    break;
                case 94:
                    prime = 74;
                    break;
                case 95:
                    prime = 4;
                    break;
                case 96:
                    prime = 103;
                    break;
                case 97:
                    prime = 52;
                    break;
                case 98:
                    prime = 51;
                    break;
                case 99:
                    prime = 140;
                    break;
                case 100:
                    prime = 19;
                    break;
                case 101:
                    prime = 219;
                    break;
                case 102:
                    prime = 38;
                    break;
                case 103:
                    prime = 205;
                    break;
                case 104:
                    prime = 200;
                    break;
                case 105:
                    prime = 24;
                    break;
                case 106:
                    prime = 211;
                    break;
                case 107:
                    prime = 49;
                    break;
                case 108:
                    prime = 105;
                    break;
                case 109:
                    prime = 21;
                    break;
                case 110:
                    prime = 92;
                    break;
                case 111:
                    prime = 149;
                    break;
                case 112:
                    prime = 169;
                    break;
                case 113:
                    prime = 12;
                    break;
                case 114:
                    prime = 127;
                    break;
                case 115:
                    prime = 152;
                    break;
                case 116:
                    prime = 71;
                    break;
                case 117:
                    prime = 185;
                    break;
                case 118:
                    prime = 65;
                    break;
                case 119:
                    prime = 44;
                    break;
                case 120:
                    prime = 133;
                    break;
                case 121:
                    prime = 194;
                    break;
                case 122:
                    prime = 193;
                    break;
                case 123:
                    prime = 39;
                    break;
                case 124:
                    prime = 106;
                    break;
                case 125:
                    prime = 56;
                    break;
                case 126:
                    prime = 48;
                    break;
                case 127:
                    prime = 13;
                    break;
                case 128:
                    prime = 78;
                    break;
                case 129:
                    prime = 36;
                    break;
                case 130:
                    prime = 90;
                    break;
                case 131:
                    prime = 233;
                    break;
                case 132:
                    prime = 59;
                    break;
                case 133:
                    prime = 64;
                    break;
                case 134:
                    prime = 131;
                    break;
                case 135:
                    prime = 217;
                    break;
                case 136:
                    prime = 183;
                    break;
                case 137:
                    prime = 139;
                    break;
                case 138:
                    prime = 88;
                    break;
                case 139:
                    prime = 141;
                    break;
                case 140:
                    prime = 226;
                    break;
                case 141:
                    prime = 197;
                    break;
                case 142:
                    prime = 83;
                    break;
                case 143:
                    prime = 238;
                    break;
                case 144:
                    prime = 144;
                    break;
                case 145:
                    prime = 216;
                    break;
                case 146:
                    prime = 33;
                    break;
                case 147:
                    prime = 188;
                    break;
                case 148:
                    prime = 242;
                    break;
                case 149:
                    prime = 109;
                    break;
                case 150:
                    prime = 29;
                    break;
                case 151:
                    prime = 111;
                    break;
                case 152:
                    prime = 62;
                    break;
                case 153:
                    prime = 210;
                    break;
                case 154:
                    prime = 37;
                    break;
                case 155:
                    prime = 182;
                    break;
                case 156:
                    prime = 5;
                    break;
                case 157:
                    prime = 14;
                    break;
                case 158:
                    prime = 57;
                    break;
                case 159:
                    prime = 79;
                    break;
                case 160:
                    prime = 70;
                    break;
                case 161:
                    prime = 228;
                    break;
                case 162:
                    prime = 167;
                    break;
                case 163:
                    prime = 118;
                    break;
                case 164:
                    prime = 249;
                    break;
                case 165:
                    prime = 113;
                    break;
                case 166:
                    prime = 7;
                    break;
                case 167:
                    prime = 153;
                    break;
                case 168:
                    prime = 3;
                    break;
                case 169:
                    prime = 154;
                    break;
                case 170:
                    prime = 251;
                    break;
                case 171:
                    prime = 227;
                    break;
                case 172:
                    prime = 239;
                    break;
                case 173:
                    prime = 42;
                    break;
                case 174:
                    prime = 172;
                    break;
                case 175:
                    prime = 221;
                    break;
                case 176:
                    prime = 142;
                    break;
                case 177:
                    prime = 253;
                    break;
                case 178:
                    prime = 130;
                    break;
                case 179:
                    prime = 31;
                    break;
                case 180:
                    prime = 208;
                    break;
                case 181:
                    prime = 179;
                    break;
                case 182:
                    prime = 81;
                    break;
                case 183:
                    prime = 189;
                    break;
                case 184:
                    prime = 143;
                    break;
                case 185:
                    prime = 150;
                    break;
                case 186:
                    prime = 148;
                    break;
                case 187:
                    prime = 121;
                    break;
                case 188:
                    prime = 95;
                    break;
                case 189:
                    prime = 9;
                    break;
                case 190:
                    prime = 230;
                    break;
                case 191:
                    prime = 50;
                    break;
                case 192:
                    prime = 55;
                    break;
                case 193:
                    prime = 129;
                    break;
                case 194:
                    prime = 108;
                    break;
                case 195:
                    prime = 240;
                    break;
                case 196:
                    prime = 224;
                    break;
                case 197:
                    prime = 164;
                    break;
                case 198:
                    prime = 252;
                    break;
                case 199:
                    prime = 76;
                    break;
                case 200:
                    prime = 75;
                    break;
                case 201:
                    prime = 162;
                    break;
                case 202:
                    prime = 115;
                    break;
                case 203:
                    prime = 245;
                    break;
                case 204:
                    prime = 159;
                    break;
                case 205:
                    prime = 186;
                    break;
                case 206:
                    prime = 234;
                    break;
                case 207:
                    prime = 138;
                    break;
                case 208:
                    prime = 220;
                    break;
                case 209:
                    prime = 124;
                    break;
                case 210:
                    prime = 147;
                    break;
                case 211:
                    prime = 190;
                    break;
                case 212:
                    prime = 243;
                    break;
                case 213:
                    prime = 107;
                    break;
                case 214:
                    prime = 255;
                    break;
                case 215:
                    prime = 157;
                    break;
                case 216:
                    prime = 0;
                    break;
                case 217:
                    prime = 112;
                    break;
                case 218:
                    prime = 8;
                    break;
                case 219:
                    prime = 136;
                    break;
                case 220:
                    prime = 181;
                    break;
                case 221:
                    prime = 151;
                    break;
                case 222:
                    prime = 246;
                    break;
                case 223:
                    prime = 30;
                    break;
                case 224:
                    prime = 34;
                    break;
                case 225:
                    prime = 10;
                    break;
                case 226:
                    prime = 214;
                    break;
                case 227:
                    prime = 67;
                    break;
                case 228:
                    prime = 204;
                    break;
                case 229:
                    prime = 235;
                    break;
                case 230:
                    prime = 116;
                    break;
                case 231:
                    prime = 17;
                    break;
                case 232:
                    prime = 229;
                    break;
                case 233:
                    prime = 201;
                    break;
                case 234:
                    prime = 248;
                    break;
                case 235:
                    prime = 119;
                    break;
                case 236:
                    prime = 93;
                    break;
                case 237:
                    prime = 91;
                    break;
                case 238:
                    prime = 32;
                    break;
                case 239:
                    prime = 98;
                    break;
                case 240:
                    prime = 202;
                    break;
                case 241:
                    prime = 99;
                    break;
                case 242:
                    prime = 203;
                    break;
                case 243:
                    prime = 165;
                    break;
                case 244:
                    prime = 145;
                    break;
                case 245:
                    prime = 222;
                    break;
                case 246:
                    prime = 225;
                    break;
                case 247:
                    prime = 126;
                    break;
                case 248:
                    prime = 180;
                    break;
                case 249:
                    prime = 27;
                    break;
                case 250:
                    prime = 195;
                    break;
                case 251:
                    prime = 45;
                    break;
                case 252:
                    prime = 160;
                    break;
                case 253:
                    prime = 171;
                    break;
                case 254:
                    prime = 102;
                    break;
                default:
                    prime = 122;
            }
            int lo = (j & 255) - prime;
            if (lo < 0) {
                lo += 256;
            }
            int hi = ((j & '\uffff') >>> 8) - prime;
            if (hi < 0) {
                hi += 256;
            }
            for (int i2 = 0; i2 < charArray.length; ++i2) {
                if (i2 % 2 == 0) {
                    charArray[i2] = (char) (charArray[i2] ^ lo);
                    lo = ((lo >>> 3 | lo << 5) ^ charArray[i2]) & 255;
                } else {
                    charArray[i2] = (char) (charArray[i2] ^ hi);
                    hi = ((hi >>> 3 | hi << 5) ^ charArray[i2]) & 255;
                }
            }
            decryptedStrings[i] = new String(charArray).intern();
        }
        return decryptedStrings[i];
    }

    private static int decodeInt(int i, long j2) {
        int index = i ^ (int) (j2 & 32767L) ^ 30964;
        if (keyCache[index] == null) {
            keyCache[index] = (int) (keys[index] ^ j2);
        }
        return keyCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
