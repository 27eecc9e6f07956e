package net;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

/** The protocol versions the protocol chooser (EnumSlider) offers: those the ViaVersion stand-in knows. */
public enum ProtocolOption {
    V1_8(ProtocolVersion.v1_8),
    V1_9(ProtocolVersion.v1_9),
    V1_12_2(ProtocolVersion.v1_12_2),
    V1_14(ProtocolVersion.v1_14);

    private final ProtocolVersion protocol;

    ProtocolOption(ProtocolVersion protocol) {
        this.protocol = protocol;
    }

    public ProtocolVersion getProtocol() {
        return protocol;
    }

    /** The version's name (VersionList's rows show it). */
    public String getName() {
        return protocol.getName();
    }

    /** The protocol number. */
    public int getVersion() {
        return protocol.getVersion();
    }

    /** The option of a protocol number; an unknown number gives the first (1.8). */
    public static ProtocolOption fromVersion(int version) {
        for (ProtocolOption option : values()) {
            if (option.protocol.getVersion() == version) {
                return option;
            }
        }
        return V1_8;
    }
}
