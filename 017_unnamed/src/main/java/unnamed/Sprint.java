package unnamed;

import net.minecraft.a4v;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class Sprint extends Module {

    public Sprint(@NonNull ModuleManager e) {
        super(e, decodedStrings[0], decodedStrings[0], 0, Category.PLAYER, decodedStrings[1]);
    }

    @Priority
    public void onUpdate(MotionEvent e) {
        if (((net.minecraft.client.ao) mc).l == null) return; // ao's l and u: K's and O's have other types
        ((net.minecraft.client.ao) mc).u.f = 0;
        double hug = mc.Y.bP.a() && mc.Y.l_5().d() instanceof a4v ? 0.6f : 0.675f;
        if(((net.minecraft.client.ao) mc).u.a > hug) ((net.minecraft.client.ao) mc).u.a=1;
    }
    private static final String[] decodedStrings = new String[2];
    // XORs every character with the key and a rolling seven-entry table
    private static String decode(String string, int key) {
        char[] array = string.toCharArray();
        int n = 0;
        do {
            int n7;
            switch (n % 7) {
                case 0: {
                    n7 = 5;
                    break;
                }
                case 1: {
                    n7 = 8;
                    break;
                }
                case 2: {
                    n7 = 31;
                    break;
                }
                case 3: {
                    n7 = 37;
                    break;
                }
                case 4: {
                    n7 = 83;
                    break;
                }
                case 5: {
                    n7 = 96;
                    break;
                }
                default: {
                    n7 = 120;
                    break;
                }
            }
            array[n] = (char)(array[n] ^ (key ^ n7));
            ++n;
        } while (n < array.length);
        return new String(array).intern();
    }
    // The packed string holds chunks: the first has a fixed length, every later one is preceded by its length character
    static {
        int count = 0;
        String packed = "";
        int length = packed.length();
        int chunkLength = 9;
        int index = -1;
        java.util.Arrays.fill(decodedStrings, ""); // the table is empty: its strings stay ""
        while (length > 0) {
            index++;
            decodedStrings[count++] = decode(packed.substring(index, index + chunkLength), 123);
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
    }
}
