package dortevex;

/**
 * A variable of a VariableScope, found once by name.
 */
public interface VariableHandle {
    void set(int value);
}
