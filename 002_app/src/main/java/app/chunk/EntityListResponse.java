/*
 * Gson fills these public fields from the JSON keys named in @SerializedName, alongside whatever
 * BaseRecord holds.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * POJO for Gson deserialization.
 */
public class EntityListResponse extends BaseRecord {
    @SerializedName("details")
    public String details;
    @SerializedName("summary_md5")
    public String summaryMd5;
    @SerializedName("total")
    public int total;
    @SerializedName("entities")
    public List<EntityRecord> entities;
}
