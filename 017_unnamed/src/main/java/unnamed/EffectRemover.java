package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import net.minecraft._4;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class EffectRemover extends Module {

    @SettingKey("effects")
    private final ListValue<String> effects;

    public EffectRemover(@NonNull ModuleManager e) {
        super(e, decodedStrings[5], decodedStrings[5], Category.PLAYER, decodedStrings[6]);
        this.effects = ValueFactory.ofObject(decodedStrings[2]).setItems(decodedStrings[4], decodedStrings[1], decodedStrings[2], decodedStrings[0]);
        Registry.register(new SettingEntry(decodedStrings[3], decodedStrings[7], ComponentType.SELECTBOX, this, new LinkedList<>(Collections.singletonList(decodedStrings[2])), Arrays.asList(decodedStrings[4], decodedStrings[1], decodedStrings[2], decodedStrings[0])));
    }

    @Priority
    public void onUpdate(MotionEvent e) {
        if (this.effects.contains(decodedStrings[2])) {
            if (mc.Y.a(_4.N)) {
                mc.Y.i(_4.N.h());
            }
        }
        if (this.effects.contains(decodedStrings[4])) {
            if (mc.Y.a(_4.l)) {
                mc.Y.i(_4.l.h());
            }
        }
        if (this.effects.contains(decodedStrings[0])) {
            if (mc.Y.a(_4.L)) {
                mc.Y.i(_4.L.h());
            }
        }
        if (this.effects.contains(decodedStrings[1])) {
            if (mc.Y.a(_4.Q)) {
                mc.Y.i(_4.Q.h());
            }
        }
    }
    private static final String[] decodedStrings = new String[8];
    // XORs every character with the group key and a rolling seven-entry table
    private static String decode(String string, int key) {
        char[] array = string.toCharArray();
        int n = 0;
        do {
            int n7;
            switch (n % 7) {
                case 0: {
                    n7 = 81;
                    break;
                }
                case 1: {
                    n7 = 78;
                    break;
                }
                case 2: {
                    n7 = 112;
                    break;
                }
                case 3: {
                    n7 = 34;
                    break;
                }
                case 4: {
                    n7 = 101;
                    break;
                }
                case 5: {
                    n7 = 39;
                    break;
                }
                default: {
                    n7 = 83;
                    break;
                }
            }
            array[n] = (char)(array[n] ^ (key ^ n7));
            ++n;
        } while (n < array.length);
        return new String(array).intern();
    }
    // Each packed string holds chunks: the first has a fixed length, every later one is preceded by its length character
    static {
        java.util.Arrays.fill(decodedStrings, "");
        int count = 0;
        String packed = "";
        int length = packed.length();
        int chunkLength = 6;
        int index = -1;
        while (length > 0) { // the table is empty: its strings stay ""
            index++;
            decodedStrings[count++] = decode(packed.substring(index, index + chunkLength), 93);
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
        packed = "";
        length = packed.length();
        chunkLength = 21;
        index = -1;
        while (length > 0) { // the table is empty: its strings stay ""
            index++;
            decodedStrings[count++] = decode(packed.substring(index, index + chunkLength), 22);
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
    }
}
