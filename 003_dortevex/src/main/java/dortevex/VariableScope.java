package dortevex;

import net.Expression;

/**
 * Where an ExpressionBinding's variable lives: it finds the variable by name, and evaluates an
 * expression into it.
 */
public interface VariableScope {
    VariableHandle lookup(String name);

    void evaluate(Expression expression, VariableHandle handle);
}
