package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes a list, each element through the adapter of the list's element type. */
class ListTypeAdapter implements TypeAdapter<List<?>> {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<?> read(TypeToken<?> type, JsonStream reader) throws MappedException {
        TypeToken<?> element = type.resolveType(List.class.getTypeParameters()[0]);
        TypeAdapter adapter = reader.getOptions().getSerializers().getAdapter(element);
        List<Object> list = new ArrayList<>();
        if (!reader.isList()) {
            return list;
        }
        for (JsonStream node : reader.getList()) {
            list.add(adapter == null ? node.getValue() : adapter.read(element, node));
        }
        return list;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(TypeToken<?> type, List<?> value, JsonStream writer) throws MappedException {
        TypeToken<?> element = type.resolveType(List.class.getTypeParameters()[0]);
        TypeAdapter adapter = writer.getOptions().getSerializers().getAdapter(element);
        writer.setValue(new ArrayList<>());
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            if (adapter == null) {
                writer.getNode(i).setValue(value.get(i));
            } else {
                adapter.write(element, value.get(i), writer.getNode(i));
            }
        }
    }
}
