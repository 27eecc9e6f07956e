// RecordRegistry: the mod's own table of the dynamic lights (DensityTracker's), one record a lit entity, by its id.
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordRegistry {
    private final Map<Integer, EntityRecord> records = new HashMap<>();

    public EntityRecord get(int id) {
        return records.get(id);
    }

    public void put(int id, EntityRecord record) {
        records.put(id, record);
    }

    /** The record of an entity that gives no more light: taken out, so that it is put out once. */
    public EntityRecord find(int id) {
        return records.remove(id);
    }

    public int size() {
        return records.size();
    }

    public List<EntityRecord> values() {
        return new ArrayList<>(records.values());
    }

    public void clear() {
        records.clear();
    }
}
