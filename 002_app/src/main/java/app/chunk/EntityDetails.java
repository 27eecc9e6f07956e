/*
 * Gson-mapped record that pairs a LoginResponse with a details string. Both fromJson and toString
 * use the shared ConfigHolder.GSON, so they read and write the same JSON layout.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class EntityDetails extends BaseRecord {
    @SerializedName("entity")
    public LoginResponse entity;

    @SerializedName("details")
    public String details;

    public static EntityDetails fromJson(String json) {
        return ConfigHolder.GSON.fromJson(json, EntityDetails.class);
    }

    @Override
    public String toString() {
        return ConfigHolder.GSON.toJson(this);
    }
}
