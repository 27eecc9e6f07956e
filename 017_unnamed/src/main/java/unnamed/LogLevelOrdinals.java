/*
 * Maps LogLevel ordinals to case numbers 1 to 3 for INFO, ERROR and WARNING; any other level, or a
 * constant missing at runtime, maps to 0.
 */
package unnamed;

class LogLevelOrdinals {
    static final int[] logLevelOrdinals = new int[LogLevel.values().length];

    static {
        try {
            logLevelOrdinals[LogLevel.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[LogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[LogLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
