package dortevex;

/**
 * Thrown when settings cannot be read or applied.
 */
public class SettingsException extends Exception {
}
