package Taltadex;

public class RenderModule extends Module {
    private static final String[] strings;

    // Decodes the string table
    static {
        String[] values = new String[3];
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
                            case 0: key = 4; break;
                            case 1: key = 55; break;
                            case 2: key = 101; break;
                            case 3: key = 98; break;
                            default: key = 35; break;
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
                            current = values;
                            idx = 2;
                            input = "";
                            nextState = 1;
                            continue decode;
                        case 1:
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

    public RenderModule() {
        super(strings[0], new String[] {strings[1], strings[2]}, Category.RENDER, Boolean.valueOf(true), Boolean.valueOf(false));
    }
}
