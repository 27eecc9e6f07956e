package net;

public class ShaderSourceInfo {

    private final String name;
    private final String type;
    private final String source;
    private static boolean debug = false;

    static {
        if (checkDebug()) {
            setDebug(true);
        }
    }

    public ShaderSourceInfo(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getSource() {
        return this.source;
    }

    public static void setDebug(boolean debug) {
        ShaderSourceInfo.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean checkDebug() {
        if (!isDebug()) {
            return true;
        }
        return false;
    }
}
