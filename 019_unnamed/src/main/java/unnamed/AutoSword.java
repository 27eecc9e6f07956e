package unnamed;

import java.awt.Color;

import net.minecraft.client.gv;
import net.minecraft.gY;
import net.minecraft.iT;
import net.minecraft.k9;
import net.minecraft.pW;
import net.minecraft.xc;

public class AutoSword extends R {
    private static final String[] strings;

    private NumberSetting<Integer> delay = new NumberSetting<Integer>(strings[0], Integer.valueOf(100), Integer.valueOf(1), Integer.valueOf(2000), 1);
    private Timer timer;
    public static NumberSetting<Integer> slot;

    // decodes the module's strings, then creates the slot setting
    static {
        String[] decoded = new String[3];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char partLength = '\u0005';
        int offset = -1;
        outer:
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, Math.min(offset + partLength, encoded.length())).toCharArray();
            int key = 84;
            int index = 0;
            while (true) {
                if (chars.length <= index) {
                    decoded[count++] = new String(chars).intern();
                    if ((offset += partLength) < encodedLength) {
                        partLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    slot = new NumberSetting<Integer>(strings[1], Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(8), 1);
                    break outer;
                }
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 41;
                        break;
                    case 1:
                        mask = 17;
                        break;
                    case 2:
                        mask = 74;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    case 4:
                        mask = 25;
                        break;
                    case 5:
                        mask = 109;
                        break;
                    default:
                        mask = 1;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
        }
    }

    public AutoSword() {
        super(strings[2], Category.COMBAT, new Color(153, 204, 255).getRGB(), 0, false);
        this.timer = new Timer();

        this.addSettings(delay, slot);
    }

    @EventSubscribe
    public void onTick(ConfigValue event) {
        String[] flags = Util.getFlags();
        boolean ready = event.isLocked();
        if (flags == null) {
            if (ready) {
                return;
            }
            ready = this.timer.hasElapsed(this.delay.getValue().intValue());
        }
        if (!ready) {
            return;
        }
        int sword;
        if (flags == null) {
            // skip while any screen other than gv is open
            if (mc.aE != null && !(mc.aE instanceof gv)) {
                return;
            }
            sword = -1;
        } else {
            sword = mc.aE instanceof gv ? 1 : 0;
        }
        float hotbarSword = 0.0f;
        int index = 9;
        boolean checkBounds = flags == null;
        while (true) {
            xc stack;
            if (checkBounds) {
                if (index < 45) {
                    checkBounds = false;
                    continue;
                }
                stack = mc.w.bP.b(36 + slot.getValue().intValue()).d();
                if (flags == null) {
                    if (sword != -1) {
                        // keep the selected slot's sword unless a better one was found
                        if (stack != null && stack.t() instanceof k9 && !(hotbarSword > this.getSwordScore(stack))) {
                            return;
                        }
                        mc.ac.a(mc.w.bP.g, sword, slot.getValue().intValue(), 2, mc.w);
                        this.timer.reset();
                    }
                    return;
                }
            } else {
                iT item = mc.w.bP.b(index);
                if (flags == null) {
                    if (!item.b()) {
                        index++;
                        checkBounds = true;
                        continue;
                    }
                    item = mc.w.bP.b(index);
                }
                stack = item.d();
            }
            if (stack.t() instanceof k9) {
                float score = this.getSwordScore(stack);
                int comparison = score > hotbarSword ? 1 : score == hotbarSword ? 0 : -1;
                if (flags == null) {
                    if (comparison > 0) {
                        hotbarSword = score;
                        sword = index;
                    }
                } else {
                    sword = comparison;
                }
            }
            index++;
            checkBounds = true;
        }
    }

    private float getSwordScore(xc stack) {
        return ((k9)stack.t()).a_4() + gY.a(pW.v.i, stack) * 1.25f + gY.a(pW.d.i, stack) * 0.01f;
    }

    private static ClientException rethrow(ClientException e) {
        return e;
    }

}
