// Stand-in for ViaLoadingBase: the protocol the client targets (the game's own, 1.8, unless set).
package de.florianmichael.vialoadingbase;

import de.florianmichael.vialoadingbase.model.ComparableProtocolVersion;

public class ViaLoadingBase {
    private static final ViaLoadingBase INSTANCE = new ViaLoadingBase();
    private ComparableProtocolVersion targetVersion = new ComparableProtocolVersion(47, "1.8.x");

    public static ViaLoadingBase getInstance() {
        return INSTANCE;
    }

    public ComparableProtocolVersion getTargetVersion() {
        return targetVersion;
    }

    public void reload(ComparableProtocolVersion version) {
        this.targetVersion = version;
    }
}
