package DorroNex;

import java.util.Map;

public class EnvironmentChecker {
    private static Boolean cachedResult;
    private static final String[] strings;
    
    public static boolean isAvailable() {
        if (StateUtil.getState() != null && EnvironmentChecker.cachedResult == null) {
            try {
                final Class<?> holder = Class.forName(EnvironmentChecker.strings[6]);
                final Map<String, Map<String, String>> sections = (Map<String, Map<String, String>>)holder.getField("").get(null);
                final Map<String, String> section = sections.get(EnvironmentChecker.strings[4]);
                final String primary = section.get(EnvironmentChecker.strings[5]);
                final String fallback = section.get(EnvironmentChecker.strings[2]);
                EnvironmentChecker.cachedResult = primary == null && StateUtil.equal(fallback, EnvironmentChecker.strings[0]);
            }
            catch (Throwable e) {
                System.out.println(EnvironmentChecker.strings[3] + e.getClass().getName() + EnvironmentChecker.strings[1] + e.getMessage());
                EnvironmentChecker.cachedResult = false;
            }
        }
        return EnvironmentChecker.cachedResult;
    }
    
    // Decodes the string table from two length-prefixed, XOR-encoded blocks.
    static {
        final String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0011';
        int key = 27;
        boolean secondBlock = false;
        int position = -1;
        while (dataLength > 0) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 92;
                        break;
                    case 1:
                        mask = 31;
                        break;
                    case 2:
                        mask = 7;
                        break;
                    case 3:
                        mask = 8;
                        break;
                    case 4:
                        mask = 47;
                        break;
                    case 5:
                        mask = 36;
                        break;
                    default:
                        mask = 60;
                        break;
                }
                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\r';
            key = 98;
            position = -1;
        }
        strings = decoded;
        EnvironmentChecker.cachedResult = null;
    }
}
