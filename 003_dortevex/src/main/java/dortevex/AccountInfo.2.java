package dortevex;

import com.google.gson.annotations.SerializedName;

public class AccountInfo
{
    @SerializedName("token")
    private String token;
    @SerializedName("username")
    private String username;
    @SerializedName("expires")
    private String expires;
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
    
    public String getUsername() {
        return this.username;
    }
    
    public String getExpires() {
        return this.expires;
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
