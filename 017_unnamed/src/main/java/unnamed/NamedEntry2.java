package unnamed;

public class NamedEntry2 {
    private final String name;
    private final String label;
    private final long serial;
    private final String description;
    private static final String[] strings;

    static {
        // Decodes the string table used by this class.
        String[] decoded = new String[7];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0002';
        int position = -1;
        outer: while (true) {
            int seed = 32;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int limit = chars.length;
                int cursor = 0;
                int key = seed;
                int ready;
                if (limit <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        if (limit <= cursor) {
                            String value = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        break;
                                    }
                                    strings = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = "".length();
                                    chunkLength = '#';
                                    position = -1;
                                    break;
                            }
                            seed = 114;
                            position++;
                            chunk = data.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int step = key;
                    char[] target = chars;
                    int at = cursor;
                    while (true) {
                        char original = target[at];
                        int mask;
                        switch (cursor % 7) {
                            case 0:
                                mask = 48;
                                break;
                            case 1:
                                mask = 6;
                                break;
                            case 2:
                                mask = 115;
                                break;
                            case 3:
                                mask = 6;
                                break;
                            case 4:
                                mask = 111;
                                break;
                            case 5:
                                mask = 99;
                                break;
                            default:
                                mask = 113;
                                break;
                        }
                        target[at] = (char) (original ^ (step ^ mask));
                        cursor++;
                        if (key != 0) {
                            ready = 1;
                            break;
                        }
                        step = key;
                        target = chars;
                        at = key;
                    }
                }
            }
        }
    }

    public NamedEntry2(String name, String label, long serial, String description) {
        this.name = name;
        this.label = label;
        this.serial = serial;
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public long getSerial() {
        return this.serial;
    }

    public String serialText() {
        return Long.toString(this.serial);
    }

    public String getDescription() {
        return this.description;
    }

    public String describe() {
        if (this.getDescription() == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        String[] table = strings;
        return stringBuilder.append(table[5]).append(this.serialText()).append("").append(this.getDescription()).append(this.getDescription().startsWith(table[4]) ? table[6] : strings[1]).toString();
    }

    public String resolveKind() {
        return ContentKind.values()[Integer.parseInt(this.getLabel()) % ContentKind.values().length].toString();
    }

    public String kindLabel() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] table = strings;
        return stringBuilder.append(table[3]).append(this.resolveKind()).append(table[1]).toString();
    }

    public String toDisplayText() {
        return this.describe() == null ? this.kindLabel() : this.describe();
    }

    public boolean isSpecial() {
        return false;
    }

    public String debugText() {
        return strings[2] + this.serial + '>';
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NamedEntry2)) {
            return false;
        }
        NamedEntry2 namedEntry = (NamedEntry2) object;
        return this == namedEntry || this.serial == namedEntry.serial;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.serial);
    }

    @Override
    public String toString() {
        return strings[0] + this.getName() + '(' + this.serial + ')';
    }
}
