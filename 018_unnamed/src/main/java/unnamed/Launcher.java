package unnamed;

import java.util.Arrays;

import net.minecraft.client.main.Main;
import net.minecraft.nv;

public class Launcher {

    public static int callCounter = 0;
    private static final String[] strings = new String[]{"h[\u00125s~:", "l;s1k\u00045yhj", "W`5\\v\u001dsk", "&n-Q-\u0003b", "=l)=", "}\u001bj\u0011{.\u001b", "\u001e.>pk", "", "\u0000\u001ba"};

    public static void launch(String[] argv) {
        int count = callCounter;
        Main.main(concatArrays(new String[]{strings[6], strings[3], strings[1], "", strings[8], strings[4], strings[2], strings[5], strings[0], strings[7]}, argv));
        if (count != 0) {
            nv.vb = !nv.vb;
        }

    }

    public static <T> T[] concatArrays(T[] first, T[] second) {
        int count = callCounter;
        Object[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        if (nv.vb) {
            callCounter = count + 1;
        }

        return (T[]) result;
    }

}
