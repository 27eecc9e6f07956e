/*
 * Keeps the raw JSON it was built from, reads its sauth_json value through Gson, builds a
 * DeviceInfo from that value, and gives the original JSON back from toString.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class Credentials {

    @Exposed
    public DeviceInfo deviceInfo;

    @SerializedName("sauth_json")
    public String sauthJson;

    @Exposed
    public final String json;

    public Credentials(String json) {
        this.json = json;
        // Parses the same JSON into a second Credentials only to read its sauth_json field.
        this.sauthJson = ConfigHolder.GSON.fromJson(json, Credentials.class).sauthJson;
        this.deviceInfo = new DeviceInfo(sauthJson);
    }

    @Override
    public String toString() {
        return json;
    }

}
