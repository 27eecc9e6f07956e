package unnamed;

/** A key or mouse binding value kept in a module's config. */
public interface JsonValue {
    int getValue();

    /** ObjectTypeAdapter's name for the value. */
    default int getAmount() {
        return getValue();
    }

    /** 020's JSON value writer (JsonList's items), which is 001's DorroNex.JsonValue2; enabled is an obfuscator's flag. */
    boolean enabled = false;

    static void writeJson(Object value, java.io.Writer writer) throws java.io.IOException {
        DorroNex.JsonValue2.writeJSONString(value, writer);
    }

    static String toJsonString(Object value) {
        return DorroNex.JsonValue2.toJson(value);
    }
}
