package app.chunk;

import com.google.gson.annotations.SerializedName;

import lombok.Generated;

public class ItemRef {
    @SerializedName("item_id")
    public String itemId;

    @Generated
    public ItemRef(String itemId) {
        this.itemId = itemId;
    }
}
