// Stand-in for ViaVersion's protocol versions: the ones the client compares against, by protocol number.
package com.viaversion.viaversion.api.protocol.version;

public class ProtocolVersion {
    public static final ProtocolVersion v1_8 = new ProtocolVersion(47, "1.8.x");
    public static final ProtocolVersion v1_9 = new ProtocolVersion(107, "1.9");
    public static final ProtocolVersion v1_12_2 = new ProtocolVersion(340, "1.12.2");
    public static final ProtocolVersion v1_14 = new ProtocolVersion(477, "1.14");
    private final int version;
    private final String name;

    public ProtocolVersion(int version, String name) {
        this.version = version;
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }
}
