/*
 * Gson-mapped record that holds a list of ItemInfo entries, a summary MD5 string and a details
 * string.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityReport extends BaseRecord {
    @SerializedName("entities")
    public List<ItemInfo> entities;

    @SerializedName("summary_md5")
    public String summaryMd5;

    @SerializedName("details")
    public String details;
}
