/*
 * Plain data holder that Gson fills from JSON, or writes to JSON, using the key names in the
 * SerializedName annotations; sub_entities maps to a list of ResourceInfo records.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityRecord {
   @SerializedName("entity_id")
   public String entityId;
   @SerializedName("item_id")
   public String itemId;
   @SerializedName("itype")
   public String itemType;
   @SerializedName("mtypeid")
   public String mtypeId;
   @SerializedName("stypeid")
   public String stypeId;
   @SerializedName("user_id")
   public String userId;
   /**
    * Gson leaves this null when the key is absent from the JSON.
    */
   @SerializedName("sub_entities")
   public List<ResourceInfo> subEntities;
}
