package app.chunk;

/** The device info of a login (the web API's sauth_json), kept as the JSON it was made from. */
public class DeviceInfo {
    public final String sauthJson;

    public DeviceInfo(String sauthJson) {
        this.sauthJson = sauthJson;
    }
}
