package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.function.Predicate;

/** Reads a number (or its text) into the number type asked for, and writes it as a number. */
class NumberTypeAdapter implements ValueAdapter<Number> {
    /** The types this adapter takes: the number classes and the primitive numbers. */
    static <T> Predicate<TypeToken<T>> numberFilter() {
        return type -> Number.class.isAssignableFrom(type.wrap().getRawType());
    }

    @Override
    public Number read(TypeToken<?> type, JsonStream reader) throws AdapterException {
        Object value = reader.getValue();
        if (value == null) {
            return null;
        }
        Class<?> target = type.wrap().getRawType();
        try {
            double number = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
            if (target == Integer.class) return (int) number;
            if (target == Long.class) return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
            if (target == Float.class) return (float) number;
            if (target == Short.class) return (short) number;
            if (target == Byte.class) return (byte) number;
            return number;
        } catch (NumberFormatException e) {
            throw new AdapterException(value.toString(), e);
        }
    }

    @Override
    public void write(TypeToken<?> type, Number value, JsonStream writer) {
        writer.setValue(value);
    }
}
