package net;

/** A shader effect of the engine, named in the log by its prefix (ShaderFactory makes it). */
public class ShaderEffect {
    private final String logPrefix;

    public ShaderEffect(String logPrefix) {
        this.logPrefix = logPrefix;
    }
}
