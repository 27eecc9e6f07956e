/*
 * Gson-mapped search response whose findEntity scans entities in list order for an exact name
 * match.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntitySearchResult extends BaseRecord {
    @SerializedName("details")
    public String details;
    @SerializedName("entities")
    public List<EntityInfo> entities;
    @SerializedName("count")
    public int count;

    public EntityInfo findEntity(Object[] args) {
        String name = (String) args[0];
        // Returns the first match, or null when none matches; an entity whose name is null throws
        // NullPointerException on equals.
        return entities.stream().filter((entity) -> {
            return entity.name.equals(name);
        }).findFirst().orElse(null);
    }
}
