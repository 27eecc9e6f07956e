package app.chunk;

import com.google.gson.annotations.SerializedName;

/**
 * Payload Model
 * Gson model holding details text and an entity
 */
public class Payload extends BaseRecord {
    @SerializedName("details")
    public String details;
    
    @SerializedName("entity")
    public EntityData entity;
    
    private static final String FALLBACK_LABEL;
    
    static {
        // XOR-decodes the fallback label with a rotating key
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 17;
                    break;
                case 2:
                    mask = 127;
                    break;
                case 3:
                    mask = 89;
                    break;
                case 4:
                    mask = 6;
                    break;
                case 5:
                    mask = 21;
                    break;
                default:
                    mask = 45;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (29 ^ mask));
            i++;
        }
        FALLBACK_LABEL = new String(chars).intern();
    }
    
    public String getEntityLabel(Object[] params) {
        int[] flags = BaseRecord.getFlags();
        if (flags != null) {
            return entity.otpToken;
        }
        return entity != null ? entity.otpToken : FALLBACK_LABEL;
    }
    
    public long getEntityTotal(Object[] params) {
        int[] flags = BaseRecord.getFlags();
        if (flags != null) {
            return entity.aid;
        }
        return entity != null ? entity.aid : 0L;
    }
    
    public static Payload fromJson(Object[] params) {
        String s = (String) params[0];
        return ConfigHolder.GSON.fromJson(s, Payload.class);
    }
    
    @Override
    public String toString() {
        return ConfigHolder.GSON.toJson(this);
    }
}
