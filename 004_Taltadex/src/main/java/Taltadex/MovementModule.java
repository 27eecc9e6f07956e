package Taltadex;

public class MovementModule extends Module {

	public MovementModule() {
		super(strings[0], new String[] {strings[1]}, Category.MOVEMENT, true, false);
	}
	private static final String[] strings;

 private static final String DecryptString(final String text) {
    final char[] charArray = text.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
       switch (i % 5) {
       case 0:
        charArray[i] = (char) (charArray[i] ^ 0x1a);
        break;
       case 1:
        charArray[i] = (char) (charArray[i] ^ 0x2a);
        break;
       case 2:
        charArray[i] = (char) (charArray[i] ^ 0x75);
        break;
       case 3:
        charArray[i] = (char) (charArray[i] ^ 0x2e);
        break;
       default:
        charArray[i] = (char) (charArray[i] ^ 0x1);
        break;
       }
    }
    return new String(charArray).intern();
 }

 static {
    strings = new String[] { DecryptString(""), DecryptString("") };
 }

public static class Second
extends Module {
    private static final String[] strings;

    static {
        String[] result = new String[2];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int nextStage = -1;
        decode: while (true) {
            int stage = nextStage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int state;
            if (length == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    char[] work = buffer;
                    int index = pos;
                    while (true) {
                        char ch = work[index];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 65;
                                break;
                            case 1:
                                key = 57;
                                break;
                            case 2:
                                key = 20;
                                break;
                            case 3:
                                key = 18;
                                break;
                            default:
                                key = 112;
                                break;
                        }
                        work[index] = (char) (ch ^ key);
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        work = buffer;
                        index = limit;
                    }
                    state = 1;
                    continue;
                }
                if ((limit = limit) <= pos) {
                    String value = new String(buffer).intern();
                    int end = limit;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            strings = result;
                            break decode;
                        default:
                            target[slot] = value;
                            target = result;
                            slot = 1;
                            encoded = "";
                            nextStage = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    public Second() {
        super(strings[1], new String[]{strings[0]}, Category.MOVEMENT, true, false);
    }
}
}
