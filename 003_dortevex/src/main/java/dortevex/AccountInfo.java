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

    @SerializedName("token")
    private String token;
    @SerializedName("limit")
    private boolean limit;
    @SerializedName("skin")
    private String skin;
    private static boolean initialized;
    private static int[] values;
    
    static {
        initValues();
        if (!isInitialized()) {
            setInitialized(AccountInfo.values[0] != 0);
        }
    }
    
    public String getToken() {
        return this.token;
    }
    
    public boolean isLimit() {
        return this.limit;
    }
    
    public String getSkin() {
        return this.skin;
    }
    
    public static void setInitialized(final boolean initialized) {
        AccountInfo.initialized = initialized;
    }
    
    public static boolean isInitialized() {
        return AccountInfo.initialized;
    }
    
    public static boolean isUninitialized() {
        return !isInitialized() ? (AccountInfo.values[0] != 0) : (AccountInfo.values[1] != 0);
    }
    
    private static void initValues() {
        (AccountInfo.values = new int[2])[0] = 1;
        AccountInfo.values[1] = (21 + 56 - -120 + 26 ^ (0x12 ^ 0x33) << (1 << 1)) & (0x4D ^ 0x30 ^ (0xB7 ^ 0xA4) << 1 ^ -1);
    }
}
