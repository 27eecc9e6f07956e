// Stand-in for Mojang authlib's YggdrasilAuthenticationService: makes the sign-ins, which go to its address.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.Agent;
import java.net.Proxy;

public class YggdrasilAuthenticationService {
    /** The sign-in service's address: the game's own (on this machine, -Dauthlib.server), unless a client points it elsewhere. */
    public static String server = System.getProperty("authlib.server", "http://localhost:8081");
    final Proxy proxy;
    final String clientToken;

    public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
        this.proxy = proxy;
        this.clientToken = clientToken;
    }

    public YggdrasilUserAuthentication createUserAuthentication(Agent agent) {
        return new YggdrasilUserAuthentication(this, agent);
    }
}
