package app.chunk;

import com.google.gson.annotations.SerializedName;

/**
 * Summary Model
 * Gson model holding details text and an entity
 */
public class Summary extends BaseRecord {
    @SerializedName("details")
    public String summaryDetails;
    
    @SerializedName("entity")
    public SummaryEntity summaryEntity;
}
