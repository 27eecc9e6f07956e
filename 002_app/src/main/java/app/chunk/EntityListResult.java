/*
 * Gson-mapped list response whose getEntity returns one entity by the integer position passed in
 * args[0].
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityListResult extends BaseRecord {
    @SerializedName("details")
    public String details;
    @SerializedName("entities")
    public List<EntityData2> entities;
    @SerializedName("total")
    public int total;

    public EntityData2 getEntity(Object[] args) {
        // A non-Integer args[0] fails this cast, and an index outside 0..size-1 makes List.get
        // throw.
        int index = (Integer) args[0];
        return entities.get(index);
    }
}
