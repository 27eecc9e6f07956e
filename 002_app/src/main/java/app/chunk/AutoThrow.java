package app.chunk;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.u90edu660eu6770_Gr;
import net.minecraft.u90edu660eu6770_IF;
import net.minecraft.u90edu660eu6770_YU;
import net.minecraft.u90edu660eu6770_if;
import net.minecraft.u90edu660eu6770_wV;
import net.minecraft.u90edu660eu6770_we;
import net.minecraft.u90edu660eu6770_wz;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

import org.lwjgl.util.vector.Vector2f;

import tech.NavenLoader.Naven;

@ModuleInfo(
        name = "AutoThrow",
        description = "Automatically throw snowballs and eggs.",
        category = Category.COMBAT
)
public class AutoThrow extends Module {
    ConfigStore config = ValueBuilder.create(this, decodeString(-18207, 9810))
            .withIndex(0)
            .options(new String[]{decodeString(-18208, 30346), decodeString(-18203, -24271)})
            .done()
            .buildMode();
    private final SliderSetting minRange = ValueBuilder.create(this, decodeString(-18201, -31955))
            .defaultValue(5.0F)
            .increment(1.0F)
            .min(3.0F)
            .max(30.0F)
            .done()
            .buildNumber();
    private final SliderSetting maxRange = ValueBuilder.create(this, decodeString(-18204, 5614))
            .defaultValue(10.0F)
            .increment(1.0F)
            .min(3.0F)
            .max(30.0F)
            .done()
            .buildNumber();
    private final SliderSetting delayValue = ValueBuilder.create(this, decodeString(-18205, 1870))
            .defaultValue(500.0F)
            .increment(50.0F)
            .min(50.0F)
            .max(2000.0F)
            .done()
            .buildNumber();
    private final CountdownTimer timer = new CountdownTimer();
    public Vector2f targetRotation;
    public int cooldown;
    private int previousSlot = -1;

    @EventHandler
    public void onUpdate(Event e) {
        if (e.getType() == EventType.PRE) {
            boolean blink = Naven.getInstance().getModuleManager().getModuleByClass(BlinkModule.class).isEnabled();
            if (blink || Naven.getInstance().getModuleManager().getModuleByClass(StuckModule.class).isEnabled()) {
                this.cooldown = 0;
            } else {
                this.targetRotation = null;
                int slotBest = -1;

                // first slot that holds one of the two throwable items
                for (int item = 0; item < decodeInt(18061, 5790421815593235683L); item++) {
                    u90edu660eu6770_if i = mc.郭明杰_A.郭明杰_e(item + decodeInt(24962, 8419777973905183725L));
                    if (i.郭明杰_R() && (i.郭明杰_F().郭明杰_a() == u90edu660eu6770_Gr.郭明杰__G || i.郭明杰_F().郭明杰_a() == u90edu660eu6770_Gr.郭明杰_H)) {
                        slotBest = item;
                        break;
                    }
                }

                if (slotBest != -1) {
                    this.cooldown--;
                    if (this.cooldown == 0) {
                        int currentSlot = mc.郭明杰_A.郭明杰_lI.郭明杰_p;
                        boolean switched = currentSlot != slotBest;
                        if (switched) {
                            if (this.config.matches(decodeString(-18202, -3884))) {
                                mc.郭明杰_M().郭明杰_B().郭明杰_s(new net.minecraft.u90edu660eu6770_U(slotBest));
                            }

                            if (this.config.matches(decodeString(-18206, 4573))) {
                                mc.郭明杰_A.郭明杰_lI.郭明杰_p = this.previousSlot;
                                mc.郭明杰_P.郭明杰_C();
                            }

                            this.previousSlot = currentSlot;
                        }

                        mc.郭明杰_M()
                                .郭明杰_B()
                                .郭明杰_s(new u90edu660eu6770_YU(mc.郭明杰_A.郭明杰_lI.郭明杰_a()));
                    } else if (this.getTarget().isPresent() && this.timer.isElapsedSeconds(this.delayValue.getFloatValue())) {
                        ChestAura chestAura = Naven.getInstance().getModuleManager().getModuleByClass(ChestAura.class);
                        FlyModule flyModule = Naven.getInstance().getModuleManager().getModuleByClass(FlyModule.class);
                        ScaffoldModule scaffoldModule = Naven.getInstance()
                                .getModuleManager()
                                .getModuleByClass(ScaffoldModule.class);
                        ModuleDependency stuck = (ModuleDependency) Naven.getInstance()
                                .getModuleManager()
                                .getModuleByClass(StuckModule.class);
                        if ((mc.郭明杰_A.郭明杰_o() == null
                                || !(mc.郭明杰_A.郭明杰_o().郭明杰_a() instanceof u90edu660eu6770_wz)
                                && !(mc.郭明杰_A.郭明杰_o().郭明杰_a() instanceof u90edu660eu6770_IF)
                                && !(mc.郭明杰_A.郭明杰_o().郭明杰_a() instanceof u90edu660eu6770_wV)
                                && !(mc.郭明杰_A.郭明杰_o().郭明杰_a() instanceof u90edu660eu6770_we))
                                && (!chestAura.isEnabled() || chestAura.aimRotation == null)
                                && !flyModule.isEnabled()
                                && !stuck.isEnabled()
                                && scaffoldModule.blocks.size() < 2) {
                            u90edu660eu6770_yf target = (u90edu660eu6770_yf) this.getTarget().get();
                            this.targetRotation = this.calculateRotations(target);
                            this.timer.reset();
                            return;
                        }
                    }
                }
            }
        } else if (this.previousSlot != -1) {
            if (this.config.matches(decodeString(-18202, -3884))) {
                mc.郭明杰_M().郭明杰_B().郭明杰_s(new net.minecraft.u90edu660eu6770_U(this.previousSlot));
            }

            if (this.config.matches(decodeString(-18206, 4573))) {
                mc.郭明杰_A.郭明杰_lI.郭明杰_p = this.previousSlot;
                mc.郭明杰_P.郭明杰_C();
            }

            this.previousSlot = -1;
        }
    }

    private Vector2f calculateRotations(u90edu660eu6770_yf entity) {
        double targetDistance = mc.郭明杰_A.郭明杰_m(entity);
        double diffX = entity.郭明杰_e7 + (entity.郭明杰_e7 - entity.郭明杰_l) * (targetDistance * 0.8F) - mc.郭明杰_A.郭明杰_e7;
        double diffY = entity.郭明杰_j
                + (entity.郭明杰_j - entity.郭明杰_eu) * (targetDistance * 0.8F)
                + 1.2
                - (mc.郭明杰_A.郭明杰_j + (double) mc.郭明杰_A.郭明杰_A_2());
        double diffZ = entity.郭明杰_B + (entity.郭明杰_B - entity.郭明杰_F) * (targetDistance * 0.8F) - mc.郭明杰_A.郭明杰_B;
        double distance = Math.sqrt(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0F;
        float pitch = -RotationUtils.solveLaunchPitch(
                (float) distance, (float) diffY, 0.6F, 0.006F
        );
        return new Vector2f(yaw, pitch);
    }

    private Optional<u90edu660eu6770_yp> getTarget() {
        return mc.郭明杰_u
                .郭明杰_Q
                .stream()
                .filter(e -> !TargetFilter.isValidTarget(e))
                .filter(e -> !TeamUtils.isListed(e))
                .filter(e -> !ChatBlockList.isListed(e))
                .filter(e -> !e.郭明杰_m())
                .filter(e -> mc.郭明杰_A.郭明杰_x((u90edu660eu6770_yf) e) <= this.maxRange.getFloatValue()
                        && mc.郭明杰_A.郭明杰_x((u90edu660eu6770_yf) e) >= this.minRange.getFloatValue())
                .filter(mc.郭明杰_A::郭明杰_s)
                .filter(e -> !e.郭明杰_M(mc.郭明杰_A))
                .filter(e -> e != mc.郭明杰_A)
                .min(Comparator.comparingDouble(e -> mc.郭明杰_A.郭明杰_m(e)));
    }

    private static final String[] blockData;
    private static final String[] blockNameCache;
    private static final long[] longParts;
    private static final Integer[] integerCache;

    // fills the encoded string table and the encoded number table
    static {
        try {
            String[] strings = new String[8];
            int count = 0;
            String currentData = "";
            int dataLength = "".length();
            int chunkSize = 5;
            int i = -1;
            int key = 126;
            boolean lastSection = false;

            while (dataLength > 0) {
                i++;
                char[] chunkArray = currentData.substring(i, i + chunkSize).toCharArray();
                int k = 0;
                // each character is masked with the section key and a seven-step pattern
                while (k < chunkArray.length) {
                    int index;
                    switch (k % 7) {
                        case 0:
                        {
                            index=82;
                            break;
                        }
                        case 1:
                        {
                            index=52;
                            break;
                        }
                        case 2:
                        {
                            index=67;
                            break;
                        }
                        case 3:
                        {
                            index=105;
                            break;
                        }
                        case 4:
                        {
                            index=62;
                            break;
                        }
                        case 5:
                        {
                            index=123;
                            break;
                        }
                        default:
                        {
                            index=97;
                        }
                    }
                    chunkArray[k] = (char) (chunkArray[k] ^ (key ^ index));
                    k++;
                }
                strings[count++] = new String(chunkArray).intern();
                i += chunkSize;
                if (i < dataLength) {
                    chunkSize = currentData.charAt(i);
                    continue;
                }
                if (lastSection) {
                    break;
                }
                // the second section starts with a twelve-character chunk and uses another key
                currentData = "";
                dataLength = "".length();
                chunkSize = 12;
                i = -1;
                key = 9;
                lastSection = true;
            }
            blockData = strings;
            blockNameCache = new String[8];
            java.util.Arrays.fill(blockNameCache, ""); // the emptied table: its strings load as empty strings
            long keyLong = 1620519510395975748L;
            long[] parts = new long[2];
            int partCount = 0;
            String longData = "";
            int longDataLength = "".length();
            int current = 0;
            while (current < longDataLength) {
                int start = current;
                current += 8;
                byte[] myByteArray = longData.substring(start, current).getBytes("");
                parts[partCount++] = ((myByteArray[0] & 0xFFL) << 56 | (myByteArray[1] & 0xFFL) << 48
                        | (myByteArray[2] & 0xFFL) << 40 | (myByteArray[3] & 0xFFL) << 32
                        | (myByteArray[4] & 0xFFL) << 24 | (myByteArray[5] & 0xFFL) << 16
                        | (myByteArray[6] & 0xFFL) << 8 | myByteArray[7] & 0xFFL) ^ keyLong;
            }
            longParts = parts;
            integerCache = new Integer[2];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int decodeInt(int mask, long key) {
        int xorValue = 12911 ^ (int) (key & 32767L);
        int keyHash1 = mask ^ xorValue;
        if (AutoThrow.integerCache[keyHash1] == null) {
            long keyPart = AutoThrow.longParts[keyHash1];
            if (keyPart == 0L) return 0; // the emptied table: its numbers are 0, not the bare key (which sent the slot loop out of range)
            long decodedValue = key ^ keyPart;
            int decodedInt = (int) decodedValue;
            AutoThrow.integerCache[keyHash1] = decodedInt;
        }

        return AutoThrow.integerCache[keyHash1];
    }

    private static String decodeString(int mask, int offset) {
        int cacheKeyHash = mask ^ 0xffffb8e2;
        int index = cacheKeyHash & 65535;

        if (AutoThrow.blockNameCache[index] != null) {
            return AutoThrow.blockNameCache[index];
        }

        char[] charData = AutoThrow.blockData[index].toCharArray();
        int shiftValue;

        switch (charData[0] & 255) {
            case 0:
            {
                shiftValue=248;
                break;
            }
            case 1:
            {
                shiftValue=143;
                break;
            }
            case 2:
            {
                shiftValue=239;
                break;
            }
            case 3:
            {
                shiftValue=133;
                break;
            }
            case 4:
            {
                shiftValue=63;
                break;
            }
            case 5:
            {
                shiftValue=98;
                break;
            }
            case 6:
            {
                shiftValue=202;
                break;
            }
            case 7:
            {
                shiftValue=88;
                break;
            }
            case 8:
            {
                shiftValue=96;
                break;
            }
            case 9:
            {
                shiftValue=110;
                break;
            }
            case 10:
            {
                shiftValue=177;
                break;
            }
            case 11:
            {
                shiftValue=173;
                break;
            }
            case 12:
            {
                shiftValue=18;
                break;
            }
            case 13:
            {
                shiftValue=231;
                break;
            }
            case 14:
            {
                shiftValue=4;
                break;
            }
            case 15:
            {
                shiftValue=187;
                break;
            }
            case 16:
            {
                shiftValue=124;
                break;
            }
            case 17:
            {
                shiftValue=132;
                break;
            }
            case 18:
            {
                shiftValue=114;
                break;
            }
            case 19:
            {
                shiftValue=146;
                break;
            }
            case 20:
            {
                shiftValue=34;
                break;
            }
            case 21:
            {
                shiftValue=121;
                break;
            }
            case 22:
            {
                shiftValue=148;
                break;
            }
            case 23:
            {
                shiftValue=120;
                break;
            }
            case 24:
            {
                shiftValue=81;
                break;
            }
            case 25:
            {
                shiftValue=122;
                break;
            }
            case 26:
            {
                shiftValue=40;
                break;
            }
            case 27:
            {
                shiftValue=58;
                break;
            }
            case 28:
            {
                shiftValue=51;
                break;
            }
            case 29:
            {
                shiftValue=138;
                break;
            }
            case 30:
            {
                shiftValue=188;
                break;
            }
            case 31:
            {
                shiftValue=167;
                break;
            }
            case 32:
            {
                shiftValue=129;
                break;
            }
            case 33:
            {
                shiftValue=76;
                break;
            }
            case 34:
            {
                shiftValue=116;
                break;
            }
            case 35:
            {
                shiftValue=216;
                break;
            }
            case 36:
            {
                shiftValue=91;
                break;
            }
            case 37:
            {
                shiftValue=158;
                break;
            }
            case 38:
            {
                shiftValue=0;
                break;
            }
            case 39:
            {
                shiftValue=93;
                break;
            }
            case 40:
            {
                shiftValue=55;
                break;
            }
            case 41:
            {
                shiftValue=17;
                break;
            }
            case 42:
            {
                shiftValue=100;
                break;
            }
            case 43:
            {
                shiftValue=49;
                break;
            }
            case 44:
            {
                shiftValue=140;
                break;
            }
            case 45:
            {
                shiftValue=71;
                break;
            }
            case 46:
            {
                shiftValue=67;
                break;
            }
            case 47:
            {
                shiftValue=59;
                break;
            }
            case 48:
            {
                shiftValue=142;
                break;
            }
            case 49:
            {
                shiftValue=254;
                break;
            }
            case 50:
            {
                shiftValue=9;
                break;
            }
            case 51:
            {
                shiftValue=176;
                break;
            }
            case 52:
            {
                shiftValue=128;
                break;
            }
            case 53:
            {
                shiftValue=46;
                break;
            }
            case 54:
            {
                shiftValue=196;
                break;
            }
            case 55:
            {
                shiftValue=48;
                break;
            }
            case 56:
            {
                shiftValue=249;
                break;
            }
            case 57:
            {
                shiftValue=192;
                break;
            }
            case 58:
            {
                shiftValue=97;
                break;
            }
            case 59:
            {
                shiftValue=54;
                break;
            }
            case 60:
            {
                shiftValue=137;
                break;
            }
            case 61:
            {
                shiftValue=32;
                break;
            }
            case 62:
            {
                shiftValue=163;
                break;
            }
            case 63:
            {
                shiftValue=228;
                break;
            }
            case 64:
            {
                shiftValue=30;
                break;
            }
            case 65:
            {
                shiftValue=174;
                break;
            }
            case 66:
            {
                shiftValue=29;
                break;
            }
            case 67:
            {
                shiftValue=214;
                break;
            }
            case 68:
            {
                shiftValue=78;
                break;
            }
            case 69:
            {
                shiftValue=189;
                break;
            }
            case 70:
            {
                shiftValue=175;
                break;
            }
            case 71:
            {
                shiftValue=113;
                break;
            }
            case 72:
            {
                shiftValue=119;
                break;
            }
            case 73:
            {
                shiftValue=45;
                break;
            }
            case 74:
            {
                shiftValue=134;
                break;
            }
            case 75:
            {
                shiftValue=230;
                break;
            }
            case 76:
            {
                shiftValue=161;
                break;
            }
            case 77:
            {
                shiftValue=201;
                break;
            }
            case 78:
            {
                shiftValue=185;
                break;
            }
            case 79:
            {
                shiftValue=74;
                break;
            }
            case 80:
            {
                shiftValue=5;
                break;
            }
            case 81:
            {
                shiftValue=13;
                break;
            }
            case 82:
            {
                shiftValue=92;
                break;
            }
            case 83:
            {
                shiftValue=83;
                break;
            }
            case 84:
            {
                shiftValue=157;
                break;
            }
            case 85:
            {
                shiftValue=24;
                break;
            }
            case 86:
            {
                shiftValue=75;
                break;
            }
            case 87:
            {
                shiftValue=203;
                break;
            }
            case 88:
            {
                shiftValue=136;
                break;
            }
            case 89:
            {
                shiftValue=208;
                break;
            }
            case 90:
            {
                shiftValue=61;
                break;
            }
            case 91:
            {
                shiftValue=105;
                break;
            }
            case 92:
            {
                shiftValue=227;
                break;
            }
            case 93:
            {
                shiftValue=104;
                break;
            }
            case 94:
            {
                shiftValue=218;
                break;
            }
            case 95:
            {
                shiftValue=197;
                break;
            }
            case 96:
            {
                shiftValue=245;
                break;
            }
            case 97:
            {
                shiftValue=33;
                break;
            }
            case 98:
            {
                shiftValue=241;
                break;
            }
            case 99:
            {
                shiftValue=238;
                break;
            }
            case 100:
            {
                shiftValue=219;
                break;
            }
            case 101:
            {
                shiftValue=252;
                break;
            }
            case 102:
            {
                shiftValue=57;
                break;
            }
            case 103:
            {
                shiftValue=141;
                break;
            }
            case 104:
            {
                shiftValue=199;
                break;
            }
            case 105:
            {
                shiftValue=82;
                break;
            }
            case 106:
            {
                shiftValue=94;
                break;
            }
            case 107:
            {
                shiftValue=182;
                break;
            }
            case 108:
            {
                shiftValue=23;
                break;
            }
            case 109:
            {
                shiftValue=118;
                break;
            }
            case 110:
            {
                shiftValue=8;
                break;
            }
            case 111:
            {
                shiftValue=44;
                break;
            }
            case 112:
            {
                shiftValue=179;
                break;
            }
            case 113:
            {
                shiftValue=246;
                break;
            }
            case 114:
            {
                shiftValue=184;
                break;
            }
            case 115:
            {
                shiftValue=77;
                break;
            }
            case 116:
            {
                shiftValue=193;
                break;
            }
            case 117:
            {
                shiftValue=169;
                break;
            }
            case 118:
            {
                shiftValue=1;
                break;
            }
            case 119:
            {
                shiftValue=28;
                break;
            }
            case 120:
            {
                shiftValue=11;
                break;
            }
            case 121:
            {
                shiftValue=3;
                break;
            }
            case 122:
            {
                shiftValue=95;
                break;
            }
            case 123:
            {
                shiftValue=65;
                break;
            }
            case 124:
            {
                shiftValue=131;
                break;
            }
            case 125:
            {
                shiftValue=35;
                break;
            }
            case 126:
            {
                shiftValue=170;
                break;
            }
            case 127:
            {
                shiftValue=221;
                break;
            }
            case 128:
            {
                shiftValue=244;
                break;
            }
            case 129:
            {
                shiftValue=43;
                break;
            }
            case 130:
            {
                shiftValue=6;
                break;
            }
            case 131:
            {
                shiftValue=151;
                break;
            }
            case 132:
            {
                shiftValue=204;
                break;
            }
            case 133:
            {
                shiftValue=38;
                break;
            }
            case 134:
            {
                shiftValue=115;
                break;
            }
            case 135:
            {
                shiftValue=220;
                break;
            }
            case 136:
            {
                shiftValue=89;
                break;
            }
            case 137:
            {
                shiftValue=126;
                break;
            }
            case 138:
            {
                shiftValue=233;
                break;
            }
            case 139:
            {
                shiftValue=103;
                break;
            }
            case 140:
            {
                shiftValue=123;
                break;
            }
            case 141:
            {
                shiftValue=210;
                break;
            }
            case 142:
            {
                shiftValue=39;
                break;
            }
            case 143:
            {
                shiftValue=52;
                break;
            }
            case 144:
            {
                shiftValue=112;
                break;
            }
            case 145:
            {
                shiftValue=195;
                break;
            }
            case 146:
            {
                shiftValue=209;
                break;
            }
            case 147:
            {
                shiftValue=26;
                break;
            }
            case 148:
            {
                shiftValue=250;
                break;
            }
            case 149:
            {
                shiftValue=85;
                break;
            }
            case 150:
            {
                shiftValue=211;
                break;
            }
            case 151:
            {
                shiftValue=145;
                break;
            }
            case 152:
            {
                shiftValue=165;
                break;
            }
            case 153:
            {
                shiftValue=22;
                break;
            }
            case 154:
            {
                shiftValue=200;
                break;
            }
            case 155:
            {
                shiftValue=21;
                break;
            }
            case 156:
            {
                shiftValue=53;
                break;
            }
            case 157:
            {
                shiftValue=156;
                break;
            }
            case 158:
            {
                shiftValue=20;
                break;
            }
            case 159:
            {
                shiftValue=198;
                break;
            }
            case 160:
            {
                shiftValue=147;
                break;
            }
            case 161:
            {
                shiftValue=153;
                break;
            }
            case 162:
            {
                shiftValue=149;
                break;
            }
            case 163:
            {
                shiftValue=19;
                break;
            }
            case 164:
            {
                shiftValue=50;
                break;
            }
            case 165:
            {
                shiftValue=159;
                break;
            }
            case 166:
            {
                shiftValue=191;
                break;
            }
            case 167:
            {
                shiftValue=154;
                break;
            }
            case 168:
            {
                shiftValue=180;
                break;
            }
            case 169:
            {
                shiftValue=226;
                break;
            }
            case 170:
            {
                shiftValue=237;
                break;
            }
            case 171:
            {
                shiftValue=207;
                break;
            }
            case 172:
            {
                shiftValue=15;
                break;
            }
            case 173:
            {
                shiftValue=130;
                break;
            }
            case 174:
            {
                shiftValue=181;
                break;
            }
            case 175:
            {
                shiftValue=10;
                break;
            }
            case 176:
            {
                shiftValue=84;
                break;
            }
            case 177:
            {
                shiftValue=229;
                break;
            }
            case 178:
            {
                shiftValue=162;
                break;
            }
            case 179:
            {
                shiftValue=47;
                break;
            }
            case 180:
            {
                shiftValue=42;
                break;
            }
            case 181:
            {
                shiftValue=101;
                break;
            }
            case 182:
            {
                shiftValue=64;
                break;
            }
            case 183:
            {
                shiftValue=7;
                break;
            }
            case 184:
            {
                shiftValue=253;
                break;
            }
            case 185:
            {
                shiftValue=234;
                break;
            }
            case 186:
            {
                shiftValue=56;
                break;
            }
            case 187:
            {
                shiftValue=223;
                break;
            }
            case 188:
            {
                shiftValue=168;
                break;
            }
            case 189:
            {
                shiftValue=224;
                break;
            }
            case 190:
            {
                shiftValue=232;
                break;
            }
            case 191:
            {
                shiftValue=66;
                break;
            }
            case 192:
            {
                shiftValue=70;
                break;
            }
            case 193:
            {
                shiftValue=255;
                break;
            }
            case 194:
            {
                shiftValue=212;
                break;
            }
            case 195:
            {
                shiftValue=222;
                break;
            }
            case 196:
            {
                shiftValue=99;
                break;
            }
            case 197:
            {
                shiftValue=190;
                break;
            }
            case 198:
            {
                shiftValue=155;
                break;
            }
            case 199:
            {
                shiftValue=108;
                break;
            }
            case 200:
            {
                shiftValue=235;
                break;
            }
            case 201:
            {
                shiftValue=72;
                break;
            }
            case 202:
            {
                shiftValue=80;
                break;
            }
            case 203:
            {
                shiftValue=206;
                break;
            }
            case 204:
            {
                shiftValue=247;
                break;
            }
            case 205:
            {
                shiftValue=14;
                break;
            }
            case 206:
            {
                shiftValue=25;
                break;
            }
            case 207:
            {
                shiftValue=90;
                break;
            }
            case 208:
            {
                shiftValue=164;
                break;
            }
            case 209:
            {
                shiftValue=41;
                break;
            }
            case 210:
            {
                shiftValue=109;
                break;
            }
            case 211:
            {
                shiftValue=171;
                break;
            }
            case 212:
            {
                shiftValue=36;
                break;
            }
            case 213:
            {
                shiftValue=79;
                break;
            }
            case 214:
            {
                shiftValue=86;
                break;
            }
            case 215:
            {
                shiftValue=186;
                break;
            }
            case 216:
            {
                shiftValue=107;
                break;
            }
            case 217:
            {
                shiftValue=27;
                break;
            }
            case 218:
            {
                shiftValue=215;
                break;
            }
            case 219:
            {
                shiftValue=127;
                break;
            }
            case 220:
            {
                shiftValue=2;
                break;
            }
            case 221:
            {
                shiftValue=144;
                break;
            }
            case 222:
            {
                shiftValue=37;
                break;
            }
            case 223:
            {
                shiftValue=251;
                break;
            }
            case 224:
            {
                shiftValue=236;
                break;
            }
            case 225:
            {
                shiftValue=117;
                break;
            }
            case 226:
            {
                shiftValue=106;
                break;
            }
            case 227:
            {
                shiftValue=213;
                break;
            }
            case 228:
            {
                shiftValue=62;
                break;
            }
            case 229:
            {
                shiftValue=243;
                break;
            }
            case 230:
            {
                shiftValue=12;
                break;
            }
            case 231:
            {
                shiftValue=178;
                break;
            }
            case 232:
            {
                shiftValue=217;
                break;
            }
            case 233:
            {
                shiftValue=152;
                break;
            }
            case 234:
            {
                shiftValue=242;
                break;
            }
            case 235:
            {
                shiftValue=166;
                break;
            }
            case 236:
            {
                shiftValue=125;
                break;
            }
            case 237:
            {
                shiftValue=60;
                break;
            }
            case 238:
            {
                shiftValue=68;
                break;
            }
            case 239:
            {
                shiftValue=31;
                break;
            }
            case 240:
            {
                shiftValue=111;
                break;
            }
            case 241:
            {
                shiftValue=205;
                break;
            }
            case 242:
            {
                shiftValue=139;
                break;
            }
            case 243:
            {
                shiftValue=69;
                break;
            }
            case 244:
            {
                shiftValue=73;
                break;
            }
            case 245:
            {
                shiftValue=16;
                break;
            }
            case 246:
            {
                shiftValue=172;
                break;
            }
            case 247:
            {
                shiftValue=240;
                break;
            }
            case 248:
            {
                shiftValue=87;
                break;
            }
            case 249:
            {
                shiftValue=183;
                break;
            }
            case 250:
            {
                shiftValue=225;
                break;
            }
            case 251:
            {
                shiftValue=135;
                break;
            }
            case 252:
            {
                shiftValue=150;
                break;
            }
            case 253:
            {
                shiftValue=102;
                break;
            }
            case 254:
            {
                shiftValue=194;
                break;
            }
            default:
            {
                shiftValue=160;
            }
        }
        int firstShift = (offset & 255) - shiftValue;
        if (firstShift < 0) {
            firstShift += 256;
        }

        int secondShift = ((offset & 65535) >>> 8) - shiftValue;
        if (secondShift < 0) {
            secondShift += 256;
        }

        // even and odd characters each use their own rolling key
        for (int counter = 0; counter < charData.length; counter++) {
            int carry = counter % 2;

            if (carry == 0) {
                charData[counter] = (char) (charData[counter] ^ firstShift);
                firstShift = ((firstShift << 5 | firstShift >>> 3) ^ charData[counter]) & 255;
            } else {
                charData[counter] = (char) (charData[counter] ^ secondShift);
                secondShift = ((secondShift << 5 | secondShift >>> 3) ^ charData[counter]) & 255;
            }
        }

        AutoThrow.blockNameCache[index] = new String(charData).intern();
        return AutoThrow.blockNameCache[index];
    }

    // rethrows a checked exception from the static initializer without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
