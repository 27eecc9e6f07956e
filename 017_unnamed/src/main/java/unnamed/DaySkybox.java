package unnamed;

public class DaySkybox extends ChoiceSetting
{
    public static final String[] firstNames;
    public static final String[] secondNames;
    private static final String[] strings;
    
    public DaySkybox(final String id, final String label, final int defaultIndex) {
        super(id, DaySkybox.firstNames, label, DaySkybox.secondNames, defaultIndex);
    }
    
    public boolean isDawn() {
        return this.getIndex() == 0;
    }
    
    public boolean isDay() {
        return this.getIndex() == 1;
    }
    
    public boolean isDusk() {
        return this.getIndex() == 2;
    }
    
    public boolean isNight() {
        return this.getIndex() == 3;
    }
    
    @Override
    public boolean selectByValue(String value) {
        if (GameAccess.isEqual(value, DaySkybox.strings[0])) {
            value = DaySkybox.strings[8];
        }
        return super.selectByValue(value);
    }
    
    static {
        // Decodes the string table.
        final int[] mask = { 46, 109, 76, 64, 107, 103, 87 };
        final String[] decoded = new String[9]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char partLength = '\u0004';
        int pos = -1;
        int key = 111;
        boolean lastBlob = false;
        while (blobLength > 0) {
            pos++;
            final char[] chars = blob.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char)(chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < blobLength) {
                partLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            partLength = '\u0005';
            pos = -1;
            key = 80;
            lastBlob = true;
        }
        strings = decoded;
        firstNames = new String[] { DaySkybox.strings[1], DaySkybox.strings[2], DaySkybox.strings[6], DaySkybox.strings[8] };
        secondNames = new String[] { DaySkybox.strings[3], DaySkybox.strings[5], DaySkybox.strings[7], DaySkybox.strings[4] };
    }
}
