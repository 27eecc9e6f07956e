package app.chunk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_Gr;
import net.minecraft.u90edu660eu6770_Gy;
import net.minecraft.u90edu660eu6770_IF;
import net.minecraft.u90edu660eu6770_IR;
import net.minecraft.u90edu660eu6770_Iy;
import net.minecraft.u90edu660eu6770_Jo;
import net.minecraft.u90edu660eu6770_Qf;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_Uv;
import net.minecraft.u90edu660eu6770_pi;
import net.minecraft.u90edu660eu6770_w5;
import net.minecraft.u90edu660eu6770_wD;
import net.minecraft.u90edu660eu6770_wR;
import net.minecraft.u90edu660eu6770_we;
import net.minecraft.u90edu660eu6770_wm;
import net.minecraft.u90edu660eu6770_wy;
import net.minecraft.u90edu660eu6770_xI;
import net.minecraft.u90edu660eu6770_ys;

import org.apache.commons.lang3.ArrayUtils;

public class ScoreRules {
    private static final u90edu660eu6770_fh game;
    private static final int[][] slotIndices;
    public static final int FIRST_PRESET;
    public static final int SECOND_PRESET;
    public static final int THIRD_PRESET;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;
    private static final long[] encryptedInts;
    private static final Integer[] intCache;

    static {
        try {
            // Decodes the string pool read by decryptString
            String[] strings = new String[2];
            int stringCount = 0;
            String stringData = "";
            int stringDataLength = "".length();
            char segmentLength = '\u0004';
            int position = -1;
            while (stringDataLength > 0) {
                position++;
                char[] chars = stringData.substring(position, position + segmentLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int key;
                    switch (index % 7) {
                        case 0:
                            key = 30;
                            break;
                        case 1:
                            key = 103;
                            break;
                        case 2:
                            key = 39;
                            break;
                        case 3:
                            key = 36;
                            break;
                        case 4:
                            key = 32;
                            break;
                        case 5:
                            key = 29;
                            break;
                        default:
                            key = 108;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (66 ^ key));
                    index++;
                }
                strings[stringCount++] = new String(chars).intern();
                if ((position += segmentLength) >= stringDataLength) {
                    break;
                }
                segmentLength = stringData.charAt(position);
            }
            encryptedStrings = strings;
            decryptedStrings = new String[2];

            // Decodes the number pool read by decryptInt
            long intKey = 675035483917990318L;
            long[] ints = new long[16];
            int intCount = 0;
            String intData = "";
            int intDataLength = "".length();
            int offset = 0;
            while (offset < intDataLength) {
                int start = offset;
                offset += 8;
                byte[] bytes = intData.substring(start, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                ints[intCount++] = value ^ intKey;
            }
            intData = "";
            intDataLength = "".length();
            offset = 0;
            while (offset < intDataLength) {
                int start = offset;
                offset += 8;
                byte[] bytes = intData.substring(start, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                ints[intCount++] = value ^ intKey;
            }
            encryptedInts = ints;
            intCache = new Integer[16];

            FIRST_PRESET = decryptInt(21843, 54379257793793270L);
            THIRD_PRESET = decryptInt(32438, 6491972040016815901L);
            SECOND_PRESET = decryptInt(19203, 24180845330158250L);
            game = u90edu660eu6770_fh.郭明杰_o_2();
            slotIndices = new int[][]{
                    {
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__H}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_XL}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__Z}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_XS}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__n})
                    },
                    {
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_u}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__L}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__9}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__t}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__V})
                    },
                    {
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_Xl}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_N}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__a}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__0}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__r})
                    },
                    {
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_X4}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__w}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰__c}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_XA}),
                            getSlotIndex(new Object[]{u90edu660eu6770_Gr.郭明杰_Xw})
                    }
            };
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int getSlotIndex(Object[] args) {
        return u90edu660eu6770_Iy.郭明杰_n((u90edu660eu6770_Iy) args[0]);
    }

    public static int resolveSlot(Object[] args) {
        int slot = (Integer) args[0];
        return game.郭明杰_A.郭明杰_lI.郭明杰_y[slot] != null ? findEmptySlot(new Object[0]) : slot;
    }

    public static int findEmptySlot(Object[] args) {
        for (int slot = 0; slot < decryptInt(2350, 6266322727872041094L); slot++) {
            if (game.郭明杰_A.郭明杰_lI.郭明杰_y[slot] == null) {
                return slot;
            }
        }
        int current = game.郭明杰_A.郭明杰_lI.郭明杰_p;
        int offset;
        if (game.郭明杰_A.郭明杰_lI.郭明杰_a() == null) {
            offset = 0;
        } else if (game.郭明杰_A.郭明杰_lI.郭明杰_p < decryptInt(2350, 6266322727872041094L)) {
            offset = 4;
        } else {
            offset = -1;
        }
        return current + offset;
    }

    public static boolean isCreatureCard(Object[] args) {
        u90edu660eu6770_Ua held = game.郭明杰_A.郭明杰_o();
        if (held != null) {
            held = game.郭明杰_A.郭明杰_o();

            if (held.郭明杰_a() instanceof u90edu660eu6770_w5) {
                return true;
            }
        }

        return false;
    }

    public static float getPrimaryPower(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        float power = 0.0F;
        Optional modifier = stack.郭明杰_a_3().values().stream().findFirst();
        if (modifier.isPresent()) {
            power = (float) ((u90edu660eu6770_ys) modifier.get()).郭明杰_L();
        }
        return power + u90edu660eu6770_Jo.郭明杰_S(stack, u90edu660eu6770_xI.UNDEFINED);
    }

    public static boolean hasMatchingTag(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        return ((u90edu660eu6770_we) stack.郭明杰_a()).郭明杰_Y_2(stack).stream()
                .map(effect -> u90edu660eu6770_Gy.郭明杰_P[effect.郭明杰_y()])
                .anyMatch(u90edu660eu6770_Gy::郭明杰_w);
    }

    public static boolean isStrongerThanBest(Object[] args) {
        u90edu660eu6770_pi container = (u90edu660eu6770_pi) args[0];
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[1];
        float power = getPrimaryPower(new Object[]{stack});
        float best = 0.0F;

        for (int slot = 0; slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                float otherPower = getPrimaryPower(new Object[]{other});
                if (otherPower >= best) {
                    best = otherPower;
                }
            }
        }

        for (int slot = 0; slot < container.郭明杰_D().郭明杰_o(); slot++) {
            if (container.郭明杰_D().郭明杰_H(slot) != null) {
                float otherPower = getPrimaryPower(new Object[]{container.郭明杰_D().郭明杰_H(slot)});
                if (otherPower >= best) {
                    best = otherPower;
                }
            }
        }

        // true when the stack itself holds the highest power found
        return power == best;
    }

    public static float getBaseScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        if (stack != null && stack.郭明杰_a() instanceof u90edu660eu6770_IR) {
            float score = 0.0F + ((u90edu660eu6770_IR) stack.郭明杰_a()).郭明杰_L;
            if (u90edu660eu6770_Jo.郭明杰_F(stack).size() <= 0) {
                score = (float) (score - 0.1);
            }

            int level = u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_a.郭明杰_z, stack);
            return (float) (score + level * 0.2);
        }

        return -1.0F;
    }

    public static int invertIndex(Object[] args) {
        int index = (Integer) args[0];
        return decryptInt(12197, 6297089257517692427L) - index;
    }

    public static boolean hasStrongerMatch(Object[] args) {
        u90edu660eu6770_pi container = (u90edu660eu6770_pi) args[0];
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[1];
        float armor = ((u90edu660eu6770_IR) stack.郭明杰_a()).郭明杰_L;
        float best = 0.0F;
        int[][] groups = slotIndices;
        int groupCount = groups.length;

        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            int[] group = groups[groupIndex];
            if (containsSlot(new Object[]{group, u90edu660eu6770_Iy.郭明杰_n(stack.郭明杰_a())})) {
                for (int slot = 0; slot < decryptInt(6625, 112147517651157062L); slot++) {
                    if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()
                            && containsSlot(new Object[]{group, u90edu660eu6770_Iy.郭明杰_n(
                                    game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F().郭明杰_a())})) {
                        u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                        int value = ((u90edu660eu6770_IR) other.郭明杰_a()).郭明杰_L;
                        if ((float) value > best) {
                            best = value;
                        }
                    }
                }

                for (int slot = 0; slot < container.郭明杰_D().郭明杰_o(); slot++) {
                    if (container.郭明杰_D().郭明杰_H(slot) != null
                            && containsSlot(new Object[]{group, u90edu660eu6770_Iy.郭明杰_n(
                                    container.郭明杰_D().郭明杰_H(slot).郭明杰_a())})) {
                        int value = ((u90edu660eu6770_IR) container.郭明杰_D().郭明杰_H(slot).郭明杰_a()).郭明杰_L;
                        if ((float) value > best) {
                            best = value;
                        }
                    }
                }
            }
        }

        return armor == best;
    }

    public static double computeDefenseScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        double score;
        if (stack != null && stack.郭明杰_a() instanceof u90edu660eu6770_w5) {
            score = 1.0 + ((u90edu660eu6770_w5) stack.郭明杰_a()).郭明杰_A()
                    + 1.25 * u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_D.郭明杰_z, stack)
                    + 0.5 * u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_O.郭明杰_z, stack);
        } else {
            score = 0.0;
        }

        return score;
    }

    public static double computeBoostScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        boolean matches;
        if (stack != null && stack.郭明杰_a() instanceof u90edu660eu6770_IF) {
            matches = true;
        } else {
            matches = false;
        }

        double score;
        if (matches) {
            score = u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_h.郭明杰_z, stack)
                    + u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_Y.郭明杰_z, stack) * 0.1
                    + u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_N.郭明杰_z, stack) * 0.1;
        } else {
            score = 0.0;
        }

        return score;
    }

    public static double getWeightedValue(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        boolean matches;
        if (stack != null && stack.郭明杰_a() instanceof u90edu660eu6770_wy) {
            matches = true;
        } else {
            matches = false;
        }

        double value;
        if (matches) {
            value = u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_L.郭明杰_z, stack)
                    + ((u90edu660eu6770_wy) stack.郭明杰_a()).郭明杰_w;
        } else {
            value = 0.0;
        }

        return value;
    }

    public static List getInventoryWithArmor(Object[] args) {
        List inventory = new ArrayList<>(Arrays.asList(game.郭明杰_A.郭明杰_lI.郭明杰_y)
                .subList(0, decryptInt(11992, 3079247723936233342L)));

        for (int armorSlot = 0; armorSlot < 4; armorSlot++) {
            inventory.add(game.郭明杰_A.郭明杰_lI.郭明杰_K(armorSlot));
        }

        return inventory;
    }

    public static List getMainInventory(Object[] args) {
        return new ArrayList<>(Arrays.asList(game.郭明杰_A.郭明杰_lI.郭明杰_y)
                .subList(0, decryptInt(24851, 3021512118218848441L)));
    }

    public static void applyFirstTierEffects(Object[] args) {
        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua stack = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (isBestFirstTierItem(new Object[]{stack})) {
                    if (decryptInt(28076, 4820920776275948545L) != slot) {
                        boolean bestDamage = isBestDamageItem(new Object[]{stack});
                        if (!bestDamage) {
                            boolean targetHoldsBest;
                            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(decryptInt(10760, 1199015602443105196L)).郭明杰_R()) {
                                targetHoldsBest = isBestFirstTierItem(new Object[]{game.郭明杰_A.郭明杰_lS
                                        .郭明杰_X(decryptInt(10760, 1199015602443105196L)).郭明杰_F()});
                            } else {
                                targetHoldsBest = false;
                            }

                            if (!targetHoldsBest) {
                                Object[] clickArgs = new Object[3];
                                clickArgs[2] = 2;
                                clickArgs[1] = 1;
                                clickArgs[0] = slot;
                                PacketUtils.sendTriple(clickArgs);
                            }
                        }
                    }
                }
            }
        }

    }

    public static void applySecondTierEffects(Object[] args) {
        for (int slot = decryptInt(11514, 5192435025223726422L); slot < decryptInt(15339, 5255941072887128651L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua stack = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (isBestSecondTierItem(new Object[]{stack})) {
                    if (decryptInt(2863, 8922859206675141248L) != slot) {
                        boolean bestDamage = isBestDamageItem(new Object[]{stack});
                        if (!bestDamage) {
                            boolean targetHoldsBest;
                            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(decryptInt(1505, 7399006661606284352L)).郭明杰_R()) {
                                targetHoldsBest = isBestSecondTierItem(new Object[]{game.郭明杰_A.郭明杰_lS
                                        .郭明杰_X(decryptInt(1505, 7399006661606284352L)).郭明杰_F()});
                            } else {
                                targetHoldsBest = false;
                            }

                            if (!targetHoldsBest) {
                                Object[] clickArgs = new Object[3];
                                clickArgs[2] = 2;
                                clickArgs[1] = 3;
                                clickArgs[0] = slot;
                                PacketUtils.sendTriple(clickArgs);
                            }
                        }
                    }
                }
            }
        }

    }

    public static void applyThirdTierEffects(Object[] args) {
        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua stack = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (isBestThirdTierItem(new Object[]{stack})) {
                    if (decryptInt(29578, 88406079666481704L) != slot) {
                        boolean bestDamage = isBestDamageItem(new Object[]{stack});
                        if (!bestDamage) {
                            boolean targetHoldsBest;
                            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(decryptInt(31466, 2951498715301602121L)).郭明杰_R()) {
                                targetHoldsBest = isBestThirdTierItem(new Object[]{game.郭明杰_A.郭明杰_lS
                                        .郭明杰_X(decryptInt(31466, 2951498715301602121L)).郭明杰_F()});
                            } else {
                                targetHoldsBest = false;
                            }

                            if (!targetHoldsBest) {
                                Object[] clickArgs = new Object[3];
                                clickArgs[2] = 2;
                                clickArgs[1] = 2;
                                clickArgs[0] = slot;
                                PacketUtils.sendTriple(clickArgs);
                            }
                        }
                    }
                }
            }
        }

    }

    public static boolean isBestFirstTierItem(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        if (!(stack.郭明杰_a() instanceof u90edu660eu6770_wD)) {
            return false;
        }

        float score = getThreatScore(new Object[]{stack});

        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (getThreatScore(new Object[]{other}) > score && other.郭明杰_a() instanceof u90edu660eu6770_wD) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean isBestSecondTierItem(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        if (!(stack.郭明杰_a() instanceof u90edu660eu6770_wm)) {
            return false;
        }

        float score = getThreatScore(new Object[]{stack});

        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (getThreatScore(new Object[]{other}) > score && other.郭明杰_a() instanceof u90edu660eu6770_wm) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean isBestThirdTierItem(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        if (!(stack.郭明杰_a() instanceof u90edu660eu6770_wR)) {
            return false;
        }

        float score = getThreatScore(new Object[]{stack});

        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (getThreatScore(new Object[]{other}) > score && other.郭明杰_a() instanceof u90edu660eu6770_wR
                        && !isBestDamageItem(new Object[]{stack})) {
                    return false;
                }
            }
        }

        return true;
    }

    public static float getThreatScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        u90edu660eu6770_Iy item = stack.郭明杰_a();
        if (!(item instanceof u90edu660eu6770_wy)) {
            return 0.0F;
        }

        String name = item.郭明杰_f();
        u90edu660eu6770_wy tool = (u90edu660eu6770_wy) item;
        float score;
        if (item instanceof u90edu660eu6770_wD) {
            score = tool.郭明杰_t(stack, u90edu660eu6770_Qf.郭明杰_ll);
            if (name.toLowerCase().contains(decryptString(31112, -2122))) {
                score -= 5.0F;
            }
        } else if (item instanceof u90edu660eu6770_wm) {
            score = tool.郭明杰_t(stack, u90edu660eu6770_Qf.郭明杰_lx);
            if (name.toLowerCase().contains(decryptString(31113, -4312))) {
                score -= 5.0F;
            }
        } else if (item instanceof u90edu660eu6770_wR) {
            score = tool.郭明杰_t(stack, u90edu660eu6770_Qf.郭明杰_ML);
            if (name.toLowerCase().contains(decryptString(31113, -4312))) {
                score -= 5.0F;
            }
        } else {
            return 1.0F;
        }

        return (float) ((float) (score + u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_L.郭明杰_z, stack) * 0.0075)
                + u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_G.郭明杰_z, stack) / 100.0);
    }

    public static boolean isBestDamageItem(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        float score = getDamageScore(new Object[]{stack});

        for (int slot = decryptInt(24851, 3021512118218848441L); slot < decryptInt(6625, 112147517651157062L); slot++) {
            if (game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_R()) {
                u90edu660eu6770_Ua other = game.郭明杰_A.郭明杰_lS.郭明杰_X(slot).郭明杰_F();
                if (getDamageScore(new Object[]{other}) > score && other.郭明杰_a() instanceof u90edu660eu6770_w5) {
                    return false;
                }
            }
        }

        return stack.郭明杰_a() instanceof u90edu660eu6770_w5;
    }

    public static float getDamageScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        float score = 0.0F;
        u90edu660eu6770_Iy item = stack.郭明杰_a();
        if (item instanceof u90edu660eu6770_wy) {
            score = 0.0F + ((u90edu660eu6770_wy) item).郭明杰_W;
        }

        if (item instanceof u90edu660eu6770_w5) {
            score += ((u90edu660eu6770_w5) item).郭明杰_A();
        }

        return score + (u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_D.郭明杰_z, stack) * 1.25F
                + u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_O.郭明杰_z, stack) * 0.01F);
    }

    public static float getToolScore(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        float score = 1.0F;
        if (stack == null) {
            return score;
        } else {
            u90edu660eu6770_Iy item = stack.郭明杰_a();
            if (item instanceof u90edu660eu6770_wy) {
                score = 1.0F + ((u90edu660eu6770_wy) item).郭明杰_W;
            }

            if (item instanceof u90edu660eu6770_w5) {
                score += 4.0F + ((u90edu660eu6770_w5) item).郭明杰_A();
            }

            return score;
        }
    }

    public static float getLevelBonus(Object[] args) {
        u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) args[0];
        return u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_D.郭明杰_z, stack) * 1.25F;
    }

    public static boolean containsSlot(Object[] args) {
        return ArrayUtils.contains((int[]) args[0], ((Integer) args[1]).intValue());
    }

    // Decodes and caches an entry of the string pool
    private static String decryptString(int id, int seed) {
        int index = (id ^ 0x7988) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 190; break;
                case 1: key = 88; break;
                case 2: key = 26; break;
                case 3: key = 254; break;
                case 4: key = 213; break;
                case 5: key = 244; break;
                case 6: key = 207; break;
                case 7: key = 27; break;
                case 8: key = 83; break;
                case 9: key = 242; break;
                case 10: key = 145; break;
                case 11: key = 78; break;
                case 12: key = 28; break;
                case 13: key = 52; break;
                case 14: key = 124; break;
                case 15: key = 235; break;
                case 16: key = 216; break;
                case 17: key = 56; break;
                case 18: key = 127; break;
                case 19: key = 232; break;
                case 20: key = 214; break;
                case 21: key = 212; break;
                case 22: key = 19; break;
                case 23: key = 134; break;
                case 24: key = 253; break;
                case 25: key = 146; break;
                case 26: key = 231; break;
                case 27: key = 162; break;
                case 28: key = 63; break;
                case 29: key = 81; break;
                case 30: key = 71; break;
                case 31: key = 187; break;
                case 32: key = 87; break;
                case 33: key = 41; break;
                case 34: key = 163; break;
                case 35: key = 46; break;
                case 36: key = 233; break;
                case 37: key = 20; break;
                case 38: key = 16; break;
                case 39: key = 38; break;
                case 40: key = 119; break;
                case 41: key = 109; break;
                case 42: key = 217; break;
                case 43: key = 229; break;
                case 44: key = 203; break;
                case 45: key = 60; break;
                case 46: key = 183; break;
                case 47: key = 189; break;
                case 48: key = 222; break;
                case 49: key = 90; break;
                case 50: key = 255; break;
                case 51: key = 0; break;
                case 52: key = 194; break;
                case 53: key = 230; break;
                case 54: key = 169; break;
                case 55: key = 22; break;
                case 56: key = 245; break;
                case 57: key = 252; break;
                case 58: key = 110; break;
                case 59: key = 92; break;
                case 60: key = 116; break;
                case 61: key = 93; break;
                case 62: key = 185; break;
                case 63: key = 215; break;
                case 64: key = 175; break;
                case 65: key = 196; break;
                case 66: key = 178; break;
                case 67: key = 37; break;
                case 68: key = 44; break;
                case 69: key = 184; break;
                case 70: key = 126; break;
                case 71: key = 204; break;
                case 72: key = 107; break;
                case 73: key = 208; break;
                case 74: key = 59; break;
                case 75: key = 17; break;
                case 76: key = 130; break;
                case 77: key = 170; break;
                case 78: key = 24; break;
                case 79: key = 171; break;
                case 80: key = 225; break;
                case 81: key = 182; break;
                case 82: key = 128; break;
                case 83: key = 136; break;
                case 84: key = 25; break;
                case 85: key = 51; break;
                case 86: key = 251; break;
                case 87: key = 151; break;
                case 88: key = 168; break;
                case 89: key = 104; break;
                case 90: key = 89; break;
                case 91: key = 123; break;
                case 92: key = 177; break;
                case 93: key = 149; break;
                case 94: key = 218; break;
                case 95: key = 139; break;
                case 96: key = 45; break;
                case 97: key = 210; break;
                case 98: key = 144; break;
                case 99: key = 239; break;
                case 100: key = 36; break;
                case 101: key = 176; break;
                case 102: key = 172; break;
                case 103: key = 191; break;
                case 104: key = 156; break;
                case 105: key = 48; break;
                case 106: key = 179; break;
                case 107: key = 21; break;
                case 108: key = 129; break;
                case 109: key = 73; break;
                case 110: key = 75; break;
                case 111: key = 180; break;
                case 112: key = 76; break;
                case 113: key = 248; break;
                case 114: key = 249; break;
                case 115: key = 181; break;
                case 116: key = 173; break;
                case 117: key = 150; break;
                case 118: key = 220; break;
                case 119: key = 155; break;
                case 120: key = 160; break;
                case 121: key = 34; break;
                case 122: key = 247; break;
                case 123: key = 153; break;
                case 124: key = 122; break;
                case 125: key = 201; break;
                case 126: key = 72; break;
                case 127: key = 132; break;
                case 128: key = 118; break;
                case 129: key = 238; break;
                case 130: key = 7; break;
                case 131: key = 195; break;
                case 132: key = 53; break;
                case 133: key = 43; break;
                case 134: key = 33; break;
                case 135: key = 66; break;
                case 136: key = 221; break;
                case 137: key = 205; break;
                case 138: key = 79; break;
                case 139: key = 91; break;
                case 140: key = 55; break;
                case 141: key = 50; break;
                case 142: key = 65; break;
                case 143: key = 31; break;
                case 144: key = 54; break;
                case 145: key = 236; break;
                case 146: key = 243; break;
                case 147: key = 68; break;
                case 148: key = 69; break;
                case 149: key = 227; break;
                case 150: key = 147; break;
                case 151: key = 57; break;
                case 152: key = 10; break;
                case 153: key = 39; break;
                case 154: key = 202; break;
                case 155: key = 138; break;
                case 156: key = 133; break;
                case 157: key = 135; break;
                case 158: key = 117; break;
                case 159: key = 250; break;
                case 160: key = 47; break;
                case 161: key = 77; break;
                case 162: key = 100; break;
                case 163: key = 15; break;
                case 164: key = 192; break;
                case 165: key = 97; break;
                case 166: key = 198; break;
                case 167: key = 84; break;
                case 168: key = 121; break;
                case 169: key = 30; break;
                case 170: key = 35; break;
                case 171: key = 193; break;
                case 172: key = 120; break;
                case 173: key = 58; break;
                case 174: key = 95; break;
                case 175: key = 23; break;
                case 176: key = 223; break;
                case 177: key = 32; break;
                case 178: key = 161; break;
                case 179: key = 64; break;
                case 180: key = 164; break;
                case 181: key = 4; break;
                case 182: key = 49; break;
                case 183: key = 188; break;
                case 184: key = 115; break;
                case 185: key = 209; break;
                case 186: key = 1; break;
                case 187: key = 159; break;
                case 188: key = 158; break;
                case 189: key = 96; break;
                case 190: key = 113; break;
                case 191: key = 99; break;
                case 192: key = 61; break;
                case 193: key = 140; break;
                case 194: key = 200; break;
                case 195: key = 112; break;
                case 196: key = 106; break;
                case 197: key = 40; break;
                case 198: key = 70; break;
                case 199: key = 9; break;
                case 200: key = 108; break;
                case 201: key = 143; break;
                case 202: key = 219; break;
                case 203: key = 224; break;
                case 204: key = 86; break;
                case 205: key = 67; break;
                case 206: key = 11; break;
                case 207: key = 98; break;
                case 208: key = 13; break;
                case 209: key = 142; break;
                case 210: key = 226; break;
                case 211: key = 18; break;
                case 212: key = 82; break;
                case 213: key = 3; break;
                case 214: key = 102; break;
                case 215: key = 80; break;
                case 216: key = 166; break;
                case 217: key = 62; break;
                case 218: key = 199; break;
                case 219: key = 174; break;
                case 220: key = 2; break;
                case 221: key = 105; break;
                case 222: key = 211; break;
                case 223: key = 125; break;
                case 224: key = 206; break;
                case 225: key = 167; break;
                case 226: key = 197; break;
                case 227: key = 228; break;
                case 228: key = 85; break;
                case 229: key = 29; break;
                case 230: key = 131; break;
                case 231: key = 165; break;
                case 232: key = 14; break;
                case 233: key = 186; break;
                case 234: key = 148; break;
                case 235: key = 157; break;
                case 236: key = 42; break;
                case 237: key = 246; break;
                case 238: key = 94; break;
                case 239: key = 101; break;
                case 240: key = 152; break;
                case 241: key = 141; break;
                case 242: key = 111; break;
                case 243: key = 8; break;
                case 244: key = 12; break;
                case 245: key = 234; break;
                case 246: key = 240; break;
                case 247: key = 5; break;
                case 248: key = 6; break;
                case 249: key = 103; break;
                case 250: key = 114; break;
                case 251: key = 137; break;
                case 252: key = 237; break;
                case 253: key = 74; break;
                case 254: key = 241; break;
                default: key = 154; break;
            }
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    // Decodes and caches an entry of the number pool
    private static int decryptInt(int id, long seed) {
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x19a6;
        if (intCache[index] == null) {
            intCache[index] = (int) (encryptedInts[index] ^ seed);
        }
        return intCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
