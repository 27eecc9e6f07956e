/*
 * Plain data holder that Gson fills from JSON, mapping the snake_case keys onto these fields.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class EntityInfo {
   @SerializedName("entity_id")
   public String entityId;
   @SerializedName("item_id")
   public String itemId;
   @SerializedName("java_version")
   public int javaVersion;
   @SerializedName("mc_version_id")
   public int mcVersionId;
   public String name;
}
