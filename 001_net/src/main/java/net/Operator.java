// Operator: the mod's own enum of expression operators and functions, each evaluated on its arguments.
package net;

public enum Operator {
    PLUS("+"), MINUS("-"), MUL("*"), DIV("/"), MOD("%"), NEG("neg"), NOT("!"), AND("&&"), OR("||"),
    GREATER(">"), LESS("<"), EQUAL("=="), TRUE("true"), FALSE("false"), SIN("sin"), COS("cos"), MIN("min"), MAX("max"),
    SMOOTH("smooth");

    private final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }

    public static Operator fromSymbol(String symbol) {
        for (Operator op : values()) {
            if (op.symbol.equals(symbol)) {
                return op;
            }
        }
        return null;
    }

    private static float f(Expression[] args, int n) {
        return ((FloatExpression) args[n]).evaluate();
    }

    private static boolean b(Expression[] args, int n) {
        return ((BooleanExpression) args[n]).evaluate();
    }

    public float evaluateFloat(Expression[] args) {
        switch (this) {
            case PLUS: return f(args, 0) + f(args, 1);
            case MINUS: return f(args, 0) - f(args, 1);
            case MUL: return f(args, 0) * f(args, 1);
            case DIV: return f(args, 0) / f(args, 1);
            case MOD: return f(args, 0) % f(args, 1);
            case NEG: return -f(args, 0);
            case SIN: return (float) Math.sin(f(args, 0));
            case COS: return (float) Math.cos(f(args, 0));
            case MIN: return Math.min(f(args, 0), f(args, 1));
            case MAX: return Math.max(f(args, 0), f(args, 1));
            case SMOOTH: return f(args, 0);
            default: throw new IllegalStateException("Not a float operator: " + this);
        }
    }

    public boolean evaluateBool(Expression[] args) {
        switch (this) {
            case NOT: return !b(args, 0);
            case AND: return b(args, 0) && b(args, 1);
            case OR: return b(args, 0) || b(args, 1);
            case GREATER: return f(args, 0) > f(args, 1);
            case LESS: return f(args, 0) < f(args, 1);
            case EQUAL: return f(args, 0) == f(args, 1);
            case TRUE: return true;
            case FALSE: return false;
            default: throw new IllegalStateException("Not a boolean operator: " + this);
        }
    }
}
