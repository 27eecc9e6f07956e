package Taltadex;

import net.minecraft.dx;
import net.minecraft.lv;

public class AutoTarget extends Module {
    private static final String[] strings;

    // Decodes the string table
    static {
        String[] values = new String[2];
        String[] current = values;
        int idx = 0;
        String input = "";
        int nextState = -1;

        decode:
        while (true) {
            int state = nextState;
            char[] chars = input.toCharArray();
            int length = chars.length;
            int i = 0;
            int limit = length;
            char[] decoded = chars;
            int phase;
            if (length == 1) {
                phase = 0;
            } else {
                phase = 1;
            }
            while (true) {
                if (phase == 0) {
                    char[] buf = decoded;
                    int j = i;
                    while (true) {
                        char dC = buf[j];
                        int key;
                        switch (i % 5) {
                            case 0: key = 40; break;
                            case 1: key = 99; break;
                            case 2: key = 3; break;
                            case 3: key = 98; break;
                            default: key = 43; break;
                        }
                        buf[j] = (char) (dC ^ key);
                        i++;
                        if (limit != 0) {
                            break;
                        }
                        buf = decoded;
                        j = limit;
                    }
                    phase = 1;
                    continue;
                }
                if (limit <= i) {
                    String result = (new String(decoded)).intern();
                    switch (state) {
                        case 0:
                            current[idx] = result;
                            strings = values;
                            break decode;
                        default:
                            current[idx] = result;
                            current = values;
                            idx = 1;
                            input = "";
                            nextState = 0;
                            continue decode;
                    }
                }
                phase = 0;
            }
        }
    }
    
    public AutoTarget() {
        super(strings[1], new String[] {strings[0]}, Category.COMBAT, Boolean.valueOf(true), Boolean.valueOf(false));
    }

    @Override
    public void onUpdate() {
        if (this.isEnabled() && mc.Q != null && mc.Q.e != null) {
            if (mc.Q.e instanceof lv) {
                lv e = (lv) mc.Q.e;

                if (e instanceof dx && Updater.getStatsTracker().contains(((dx) e).a_4())) {
                    return;
                }

                mc.y.K_2();

                mc.k.a(mc.y, e);
            }
        }
    }
}
