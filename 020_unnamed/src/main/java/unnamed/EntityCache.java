package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The text mappings (MappingFile) and the entries the client keeps while it is loaded. */
public class EntityCache {
    private final List<Mapping> list = new ArrayList<>();
    private final List<Object> entries = new ArrayList<>();

    public void init() {
        list.clear();
        entries.clear();
    }

    public List<Mapping> getList() {
        return list;
    }

    public List<Object> getEntries() {
        return entries;
    }
}
