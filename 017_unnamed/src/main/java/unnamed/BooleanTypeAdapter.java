package unnamed;

import com.google.common.reflect.TypeToken;

/** Reads a boolean from a boolean or its text, and writes it as a boolean. */
class BooleanTypeAdapter implements ValueAdapter<Boolean> {
    @Override
    public Boolean read(TypeToken<?> type, JsonStream reader) {
        Object value = reader.getValue();
        return value == null ? null : value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
    }

    @Override
    public void write(TypeToken<?> type, Boolean value, JsonStream writer) {
        writer.setValue(value);
    }
}
