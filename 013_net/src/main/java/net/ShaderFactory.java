package net;

public final class ShaderFactory {

    public static ShaderProgram createProgram(String logPrefix) {
        return new ShaderProgram(logPrefix);
    }

    public static ShaderEffect createEffect(String logPrefix) {
        return new ShaderEffect(logPrefix);
    }
}
