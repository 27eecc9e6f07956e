package dortevex;

/**
 * Points the game's sign-in at a service: prepare() at the game's own, activate() at the alt-token
 * service, whose address the system property dortevex.altTokenService gives (this machine by default).
 * Its static flags are the obfuscator's guards, answering so that the plain path runs.
 */
final class ServiceHelper {
    static final String GAME_SERVICE = "game";
    /** The address sign-in requests go to. */
    static String service = GAME_SERVICE;

    void prepare() {
        service = GAME_SERVICE;
    }

    void activate() {
        service = System.getProperty("dortevex.altTokenService", "http://localhost:8080");
    }

    static int stateFlag() {
        return 1;
    }

    static int instanceFlag() {
        return 0;
    }
}
