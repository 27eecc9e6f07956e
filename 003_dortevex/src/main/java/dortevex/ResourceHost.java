package dortevex;

/**
 * Where the model definitions and images are fetched from: -Ddortevex.modelServer, by default a
 * server on this machine.
 */
public final class ResourceHost {
    public static String getBaseAddress() {
        return System.getProperty("dortevex.modelServer", "http://localhost:8082/");
    }
}
