package dortevex;

/**
 * Gives the class a FieldLocator looks into.
 */
public interface ClassSource {
    Class getTargetClass();
}
