package unnamed;

/** Path and size helpers of the texture loaders: a file's folder, a name read beside it, the next power of two. */
public class PathCrypto {
    /** The folder of a resource path, up to and with its last '/' ("" where it has none). */
    public static String getBasePath(String path) {
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    public static String basePath(String path) {
        return getBasePath(path);
    }

    /** A name given in a properties file: "./name" is taken from the file's folder, any other as it is. */
    public static String resolvePath(String name, String basePath) {
        return name.startsWith("./") ? basePath + name.substring(2) : name;
    }

    /** The texture loaded at the location (null where none is). */
    public static net.minecraft.client.eb resolve(net.minecraft.lA location) {
        Object texture = Client.getTextureManager().loaded.get(location);
        return texture instanceof net.minecraft.client.eb ? (net.minecraft.client.eb) texture : null;
    }

    public static net.minecraft.client.eb getTexture(net.minecraft.lA location) {
        return resolve(location);
    }

    public static String resolve(String name, String basePath) {
        return resolvePath(name, basePath);
    }

    public static int nextPowerOfTwo(int value) {
        int power = 1;
        while (power < value) {
            power <<= 1;
        }
        return power;
    }
}
