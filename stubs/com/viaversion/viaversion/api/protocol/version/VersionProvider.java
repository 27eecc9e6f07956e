// Stand-in for ViaVersion's version provider: which protocol the client speaks to the server.
package com.viaversion.viaversion.api.protocol.version;

public interface VersionProvider {
    int getClosestServerProtocol() throws Exception;
}
