package unnamed;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a config tree: a value, a list of nodes or a map of named nodes, with the loader options (the type
 * adapters) of the file it belongs to. A node asked for by path is made on the way and is missing until set.
 */
public class JsonStream {
    private final FileReaderBuilder options;
    private final JsonStream parent;
    private final Object key;
    private Object value;
    private List<JsonStream> list;
    private Map<Object, JsonStream> map;

    public JsonStream(FileReaderBuilder options) {
        this(options, null, null);
    }

    protected JsonStream(FileReaderBuilder options, JsonStream parent, Object key) {
        this.options = options;
        this.parent = parent;
        this.key = key;
    }

    /** The path of this node from the root. */
    public Object[] getKey() {
        List<Object> path = new ArrayList<>();
        for (JsonStream node = this; node.parent != null; node = node.parent) {
            path.add(0, node.key);
        }
        return path.toArray();
    }

    public Object[] getPath() {
        return getKey();
    }

    public FileReaderBuilder getOptions() {
        return options;
    }

    public FileReaderBuilder getContext() {
        return options;
    }

    /** The child at this path, made (missing) where it isn't there yet. */
    public JsonStream getNode(Object... path) {
        JsonStream node = this;
        for (Object part : path) {
            node = node.child(part);
        }
        return node;
    }

    public JsonStream node(Object... path) {
        return getNode(path);
    }

    public JsonStream resolve(Object... path) {
        return getNode(path);
    }

    public JsonStream name(String name) {
        return getNode(name);
    }

    private JsonStream child(Object part) {
        if (list != null && part instanceof Integer) {
            int index = (Integer) part;
            while (list.size() <= index) {
                list.add(new JsonStream(options, this, list.size()));
            }
            return list.get(index);
        }
        if (map == null) {
            value = null;
            list = null;
            map = new LinkedHashMap<>();
        }
        return map.computeIfAbsent(part, k -> new JsonStream(options, this, k));
    }

    public boolean isMissing() {
        return value == null && (list == null || list.isEmpty()) && (map == null || map.values().stream().allMatch(JsonStream::isMissing));
    }

    public boolean isNull() {
        return isMissing();
    }

    public boolean isMap() {
        return map != null;
    }

    public boolean isList() {
        return list != null;
    }

    public ValueType peekType() {
        return map != null ? ValueType.MAP : list != null ? ValueType.LIST : value == null ? ValueType.NULL : ValueType.SCALAR;
    }

    public ValueType getValueType() {
        return peekType();
    }

    /** What the node holds, as the tree walkers (NodeIterator) name it (in ValueType's order). */
    public enum NodeType {
        SCALAR, ARRAY, OBJECT, NULL
    }

    public NodeType getType() {
        return NodeType.values()[peekType().ordinal()];
    }

    /** A list's nodes. */
    public List<JsonStream> getElements() {
        return getList();
    }

    /** A map's nodes by key. */
    public Map<Object, JsonStream> getMembers() {
        return getChildren();
    }

    /** The node's key in its parent: its index in a list. */
    public Object getIndex() {
        return key;
    }

    /** Each element read into a type through the file's type adapters. */
    public <T> List<T> getList(TypeToken<T> type) throws AdapterException {
        List<T> values = new ArrayList<>();
        for (JsonStream node : getList()) {
            try {
                values.add(node.getValue(type));
            } catch (AdapterException e) {
                throw e;
            } catch (MappedException e) {
                throw new AdapterException(e);
            }
        }
        return values;
    }

    public Map<Object, JsonStream> getChildren() {
        return map == null ? Collections.emptyMap() : map;
    }

    public Map<Object, JsonStream> getMap() {
        return getChildren();
    }

    public List<JsonStream> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    /** The plain value: a scalar, a list of values or a map of values (null where missing). */
    public Object getValue() {
        if (list != null) {
            List<Object> values = new ArrayList<>();
            list.forEach(node -> values.add(node.getValue()));
            return values;
        }
        if (map != null) {
            Map<Object, Object> values = new LinkedHashMap<>();
            map.forEach((k, node) -> values.put(k, node.getValue()));
            return values;
        }
        return value;
    }

    public Object nextValue() {
        return getValue();
    }

    /** The value read into a type through the file's type adapters. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(TypeToken<T> type) throws MappedException {
        TypeAdapter<?> adapter = options == null ? null : options.getSerializers().getAdapter(type);
        if (adapter == null) {
            Object plain = getValue();
            if (plain == null || type.getRawType().isInstance(plain)) {
                return (T) plain;
            }
            throw new AdapterException(type + ": " + plain);
        }
        return (T) adapter.read(type, this);
    }

    public String getString() {
        return value == null ? null : String.valueOf(value);
    }

    public String nextString() {
        return getString();
    }

    public int getInt() {
        return getInt(0);
    }

    public int getInt(int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? fallback : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Sets a plain value: a scalar, a collection, an array or a map (as child nodes), or another node's value. */
    public JsonStream setValue(Object newValue) {
        value = null;
        list = null;
        map = null;
        if (newValue instanceof JsonStream) {
            return setValue(((JsonStream) newValue).getValue());
        }
        if (newValue instanceof Map) {
            map = new LinkedHashMap<>();
            ((Map<?, ?>) newValue).forEach((k, v) -> child(k).setValue(v));
        } else if (newValue instanceof Collection) {
            list = new ArrayList<>();
            for (Object element : (Collection<?>) newValue) {
                child(list.size()).setValue(element);
            }
        } else if (newValue != null && newValue.getClass().isArray()) {
            list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(newValue); i++) {
                child(i).setValue(Array.get(newValue, i));
            }
        } else {
            value = newValue instanceof Enum ? ((Enum<?>) newValue).name() : newValue;
        }
        return this;
    }

    /** Sets a value written through the file's type adapters. */
    public <T> JsonStream setValue(TypeToken<T> type, T newValue) throws MappedException {
        @SuppressWarnings("unchecked")
        TypeAdapter<T> adapter = options == null ? null : (TypeAdapter<T>) options.getSerializers().getAdapter(type);
        if (adapter == null) {
            return setValue(newValue);
        }
        adapter.write(type, newValue, this);
        return this;
    }

    public JsonStream set(Object newValue) {
        return setValue(newValue);
    }

    public JsonStream writeValue(Object newValue) {
        return setValue(newValue);
    }

    /** This node as JSON. */
    public JsonElement toJson() {
        if (map != null) {
            JsonObject object = new JsonObject();
            map.forEach((k, node) -> {
                if (!node.isMissing()) {
                    object.add(String.valueOf(k), node.toJson());
                }
            });
            return object;
        }
        if (list != null) {
            JsonArray array = new JsonArray();
            list.forEach(node -> array.add(node.toJson()));
            return array;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value.toString());
    }

    /** Sets this node from JSON. */
    public JsonStream fromJson(JsonElement json) {
        setValue(null);
        if (json == null || json.isJsonNull()) {
            return this;
        }
        if (json.isJsonObject()) {
            map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> child(e.getKey()).fromJson(e.getValue()));
        } else if (json.isJsonArray()) {
            list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                child(list.size()).fromJson(element);
            }
        } else {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            value = primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                    : primitive.isNumber() ? number(primitive.getAsString()) : primitive.getAsString();
        }
        return this;
    }

    /** A number read from JSON as an Integer, a Long or (with a fraction or exponent) a Double. */
    private static Object number(String text) {
        if (text.matches("-?\\d{1,18}")) {
            long number = Long.parseLong(text);
            return number == (int) number ? (Object) (int) number : (Object) number;
        }
        return Double.parseDouble(text);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
