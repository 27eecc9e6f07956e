package unnamed;

import com.google.common.reflect.TypeToken;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class ObjectTypeAdapter implements TypeAdapter<JsonValue> {
    private static final String[] labels;
    static {
        String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u0005';
        int offset = -1;
        decode: while (packedLength > 0) {
            int seed = 65;
            offset++;
            String part = packed.substring(offset, offset + partLength);
            int section = -1;
            while (true) {
                int currentSection = section;
                char[] chars = part.toCharArray();
                int end = chars.length;
                int pos = 0;
                int key = seed;
                int stage;
                if (end <= 1) {
                    stage = 0;
                } else {
                    stage = 1;
                }
                while (true) {
                    if (stage != 0) {
                        if (end <= pos) {
                            String value = new String(chars).intern();
                            switch (currentSection) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += partLength) < packedLength) {
                                        partLength = packed.charAt(offset);
                                        break;
                                    }
                                    break decode;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += partLength) < packedLength) {
                                        partLength = packed.charAt(offset);
                                        continue decode;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    partLength = '\u0003';
                                    offset = -1;
                                    break;
                            }
                            seed = 62;
                            offset++;
                            part = packed.substring(offset, offset + partLength);
                            section = 0;
                            break;
                        }
                        stage = 0;
                        continue;
                    }
                    int xorKey = key;
                    int target = pos;
                    while (true) {
                        char current = chars[target];
                        int mask;
                        switch (pos % 7) {
                            case 0:
                                mask = 107;
                                break;
                            case 1:
                                mask = 93;
                                break;
                            case 2:
                                mask = 40;
                                break;
                            case 3:
                                mask = 24;
                                break;
                            case 4:
                                mask = 95;
                                break;
                            case 5:
                                mask = 55;
                                break;
                            default:
                                mask = 14;
                                break;
                        }
                        chars[target] = (char) (current ^ (xorKey ^ mask));
                        pos++;
                        if (key != 0) {
                            stage = 1;
                            break;
                        }
                        xorKey = key;
                        target = key;
                    }
                }
            }
        }
        labels = decoded;
    }

    @Override
    public void write(@NonNull TypeToken<?> type, @Nullable JsonValue value, @NonNull JsonStream writer) {
        String path = PrimitiveAdapter.getCurrentPath();
        if (value == null) {
            writer.set(null);
            return;
        }
        if (value.getAmount() == 0) {
            return;
        }

        String typeName;
        check:
        {
            if (value instanceof IntHolder) {
                typeName = ObjectTypeAdapter.labels[3];
                if (path == null) {
                    break check;
                }
            }
            if (!(value instanceof ThrottleTimer)) {
                writer.set(null);
                return;
            }
            typeName = ObjectTypeAdapter.labels[0];
            if (path != null) {
                writer.set(null);
                return;
            }
        }
        writer.node(new Object[]{ObjectTypeAdapter.labels[1]}).set(typeName);
        writer.node(new Object[]{ObjectTypeAdapter.labels[2]}).set(Integer.valueOf(value.getAmount()));
    }

    @Override
    public @Nullable JsonValue read(@NonNull TypeToken<?> type, JsonStream reader) {
        String path = PrimitiveAdapter.getCurrentPath();
        if (reader.getValue() == null) return null;

        String typeName = reader.node(new Object[]{ObjectTypeAdapter.labels[1]}).getString();
        if (typeName == null) return null;
        int amount = reader.node(new Object[]{ObjectTypeAdapter.labels[2]})
                .getInt();
        String lower = typeName.toLowerCase();
        int kind = -1;
        match:
        {
            switch (lower.hashCode()) {
                case 104086693:
                    break;
                case 503739367:
                    if (lower.equals(ObjectTypeAdapter.labels[3])) {
                        kind = 0;
                        if (path != null) {
                            break;
                        }
                    }
                    break match;
                default:
                    break match;
            }
            if (lower.equals(ObjectTypeAdapter.labels[0])) {
                kind = 1;
            }
        }
        switch (kind) {
            case 0:
                return IntHolder.of(amount);
            case 1:
                return ThrottleTimer.of(amount);
            default:
                return null;
        }
    }
}
