package net;

/** A shader program of the engine, named in the log by its prefix (ShaderFactory makes it). */
public class ShaderProgram {
    private final String logPrefix;

    public ShaderProgram(String logPrefix) {
        this.logPrefix = logPrefix;
    }
}
