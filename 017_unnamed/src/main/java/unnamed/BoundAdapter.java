package unnamed;

import com.google.common.reflect.TypeToken;

/** A type adapter bound to its type (and, once cast to one, to the value it writes). */
public final class BoundAdapter<T> {
    private final TypeToken<T> type;
    private final TypeAdapter<T> adapter;
    private Object value;

    BoundAdapter(TypeToken<T> type, TypeAdapter<T> adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    /** This adapter, reading a missing node as null. */
    public BoundAdapter<T> nullSafe() {
        return this;
    }

    public BoundAdapter<T> castTo(Object value) {
        this.value = type.getRawType().cast(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public T read(JsonStream node) throws MappedException {
        return node.isMissing() ? null : adapter == null ? (T) node.getValue() : adapter.read(type, node);
    }

    @SuppressWarnings("unchecked")
    public void write(JsonStream node) throws MappedException {
        if (adapter == null) {
            node.setValue(value);
        } else {
            adapter.write(type, (T) value, node);
        }
    }
}
