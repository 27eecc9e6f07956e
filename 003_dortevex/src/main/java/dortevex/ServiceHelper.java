package dortevex;

import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

/**
 * Points the game's sign-in at a service: prepare() at the game's own, activate() at the alt-token
 * service, whose address the system property dortevex.altTokenService gives (this machine by default).
 * Its static flags are the obfuscator's guards, answering so that the plain path runs.
 */
final class ServiceHelper {
    /** The game's own sign-in service, as the game set it. */
    private static final String GAME_SERVICE = YggdrasilAuthenticationService.server;

    void prepare() {
        YggdrasilAuthenticationService.server = GAME_SERVICE;
    }

    void activate() {
        YggdrasilAuthenticationService.server = System.getProperty("dortevex.altTokenService", "http://localhost:8080");
    }

    static int stateFlag() {
        return 1;
    }

    static int instanceFlag() {
        return 0;
    }
}
