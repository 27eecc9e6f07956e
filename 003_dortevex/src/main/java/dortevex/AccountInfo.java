package dortevex;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    /**
     * Gson fills each field from the JSON key named here. A missing key leaves the field at its
     * default: null, or false for premium.
     */
    @SerializedName("username")
    private String username;

    @SerializedName("premium")
    private boolean premium;

    @SerializedName("premium_name")
    private String premiumName;

    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("expires")
    private String expires;


    public String getUsername() {
        return username;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getPremiumName() {
        return premiumName;
    }

    public String getExpires() {
        return expires;
    }
}
