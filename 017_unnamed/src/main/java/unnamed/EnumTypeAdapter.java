/*
 * Reads an enum constant from a node's string by scanning the enum's constants, and writes a
 * constant back as its name.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

/** Reads an enum constant by its name (in any case) and writes its name. */
class EnumTypeAdapter implements ValueAdapter<Enum<?>> {
    @Override
    public Enum<?> read(TypeToken<?> type, JsonStream reader) throws AdapterException {
        String name = reader.getString();
        if (name == null) {
            return null;
        }
        // Constants are tried in declaration order and the first case-insensitive match wins, so
        // "red" finds RED; a name with no match throws with the type and the name.
        for (Object constant : type.getRawType().getEnumConstants()) {
            if (((Enum<?>) constant).name().equalsIgnoreCase(name)) {
                return (Enum<?>) constant;
            }
        }
        throw new AdapterException(type + ": " + name);
    }

    @Override
    public void write(TypeToken<?> type, Enum<?> value, JsonStream writer) {
        writer.setValue(value == null ? null : value.name());
    }
}
