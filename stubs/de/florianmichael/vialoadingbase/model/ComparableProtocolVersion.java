// Stand-in for ViaLoadingBase's comparable protocol version.
package de.florianmichael.vialoadingbase.model;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

public class ComparableProtocolVersion extends ProtocolVersion {
    public ComparableProtocolVersion(int version, String name) {
        super(version, name);
    }

    public boolean isOlderThanOrEqualTo(ProtocolVersion other) {
        return getVersion() <= other.getVersion();
    }

    public boolean isNewerThanOrEqualTo(ProtocolVersion other) {
        return getVersion() >= other.getVersion();
    }
}
