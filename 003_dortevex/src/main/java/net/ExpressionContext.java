package net;

import java.util.Random;

/**
 * The functions and operators of the expression language (001 calls it Operator, 013 InterpolationMode).
 * evaluate computes one over its argument expressions; a boolean result is 1 for true and 0 for false.
 */
public enum ExpressionContext implements ArrayFunction {
    PLUS, MINUS, MUL, DIV, MOD, NEG, PI, SIN, COS, ASIN, ACOS, TAN, ATAN, ATAN2, TORAD, TODEG, MIN, MAX, CLAMP,
    ABS, EXP, FLOOR, CEIL, FRAC, LOG, POW, RANDOM, ROUND, SIGNUM, SQRT, FMOD, TIME, IF, SMOOTH, TRUE, FALSE, NOT,
    AND, OR, GREATER, GREATER_OR_EQUAL, SMALLER, SMALLER_OR_EQUAL, EQUAL, NOT_EQUAL, BETWEEN, EQUALS, IN, VEC2, VEC3, VEC4;

    private static final long START = System.currentTimeMillis();
    private static final Random RANDOM_SOURCE = new Random();

    private static float value(Object expression) {
        if (expression instanceof BooleanExpression) return ((BooleanExpression) expression).evaluate() ? 1 : 0;
        if (expression instanceof FloatExpression) return ((FloatExpression) expression).evaluate();
        if (expression instanceof ActivatableModule) return ((ActivatableModule) expression).isActive() ? 1 : 0;
        if (expression instanceof NumberValue) return ((NumberValue) expression).getValue();
        return ((FloatSource) expression).getValue();
    }

    private static float truth(boolean value) {
        return value ? 1 : 0;
    }

    /** The symbol or name the parser reads: the operator's sign, else the function's name in lower case. */
    public String getSymbol() {
        switch (this) {
            case PLUS: return "+";
            case MINUS: return "-";
            case MUL: return "*";
            case DIV: return "/";
            case MOD: return "%";
            case NOT: return "!";
            case AND: return "&&";
            case OR: return "||";
            case GREATER: return ">";
            case GREATER_OR_EQUAL: return ">=";
            case SMALLER: return "<";
            case SMALLER_OR_EQUAL: return "<=";
            case EQUAL: return "==";
            case NOT_EQUAL: return "!=";
            default: return name().toLowerCase();
        }
    }

    public static ExpressionContext fromSymbol(String symbol) {
        for (ExpressionContext op : values()) {
            if (op.getSymbol().equals(symbol)) {
                return op;
            }
        }
        return null;
    }

    /** The binding level of a binary operator (higher binds tighter); 0 for the functions. */
    public int getArity() {
        switch (this) {
            case MUL: case DIV: case MOD: return 7;
            case PLUS: case MINUS: return 6;
            case GREATER: case GREATER_OR_EQUAL: case SMALLER: case SMALLER_OR_EQUAL: return 5;
            case EQUAL: case NOT_EQUAL: return 4;
            case AND: return 3;
            case OR: return 2;
            default: return 0;
        }
    }

    /** The fixed number of arguments (at least that many for the ones that take more). */
    public int countArgs() {
        switch (this) {
            case PI: case RANDOM: case TIME: case TRUE: case FALSE: return 0;
            case NEG: case NOT: case SIN: case COS: case ASIN: case ACOS: case TAN: case ATAN: case TORAD: case TODEG:
            case ABS: case EXP: case FLOOR: case CEIL: case FRAC: case LOG: case ROUND: case SIGNUM: case SQRT: case SMOOTH:
                return 1;
            case CLAMP: case BETWEEN: case EQUALS: case IF: case VEC3: return 3;
            case VEC4: return 4;
            default: return 2;
        }
    }

    /** The type each argument must have. */
    public DataType[] getExpectedTypes(Expression[] args) {
        int n = args == null ? 0 : args.length;
        boolean many = this == MIN || this == MAX || this == IN || this == IF || this == SMOOTH;
        DataType[] types = new DataType[many ? Math.max(n, countArgs()) : countArgs()];
        boolean bool = this == NOT || this == AND || this == OR;
        for (int i = 0; i < types.length; i++) {
            types[i] = bool || this == IF && i % 2 == 0 && i < types.length - 1 ? DataType.BOOL : DataType.FLOAT;
        }
        return types;
    }

    public DataType getResultType() {
        switch (this) {
            case TRUE: case FALSE: case NOT: case AND: case OR: case GREATER: case GREATER_OR_EQUAL: case SMALLER:
            case SMALLER_OR_EQUAL: case EQUAL: case NOT_EQUAL: case BETWEEN: case EQUALS: case IN:
                return DataType.BOOL;
            case VEC2: case VEC3: case VEC4:
                return DataType.FLOAT_ARRAY;
            default:
                return DataType.FLOAT;
        }
    }

    public float evaluateFloat(Expression[] args) {
        return evaluate(args);
    }

    public boolean evaluateBool(Expression[] args) {
        return evaluate(args == null ? new Expression[0] : args) != 0;
    }

    @Override
    public float[] evalFloatArray(Expression[] args) {
        return interpolate(args);
    }

    // The names 013's expressions use: its expression types are Context, NumberValue and ActivatableModule.
    public static ExpressionContext fromName(String name) {
        return fromSymbol(name);
    }

    public String getName() {
        return getSymbol();
    }

    public int getPrecedence() {
        return getArity();
    }

    public int getArgumentCount(Context[] args) {
        return countArgs();
    }

    public ValueType[] getArgumentTypes(Context[] args) {
        DataType[] types = getExpectedTypes(new Expression[args == null ? 0 : args.length]);
        ValueType[] out = new ValueType[types.length];
        for (int i = 0; i < types.length; i++) {
            out[i] = ValueType.valueOf(types[i].name());
        }
        return out;
    }

    public ValueType getOutputType() {
        return ValueType.valueOf(getResultType().name());
    }

    public float apply(Context[] args) {
        return compute(args);
    }

    /** The values of the arguments, as VEC2, VEC3 and VEC4 give them. */
    public float[] interpolate(Object[] args) {
        float[] v = new float[args.length];
        for (int i = 0; i < args.length; i++) {
            v[i] = value(args[i]);
        }
        return v;
    }

    public float evaluate(Expression[] args) {
        return compute(args);
    }

    private float compute(Object[] args) {
        float[] v = new float[args.length];
        for (int i = 0; i < args.length && this != IF && this != AND && this != OR; i++) {
            v[i] = value(args[i]);
        }
        switch (this) {
            case PLUS: return v[0] + v[1];
            case MINUS: return v[0] - v[1];
            case MUL: return v[0] * v[1];
            case DIV: return v[0] / v[1];
            case MOD: return v[0] % v[1];
            case NEG: return -v[0];
            case PI: return (float) Math.PI;
            case SIN: return (float) Math.sin(v[0]);
            case COS: return (float) Math.cos(v[0]);
            case ASIN: return (float) Math.asin(v[0]);
            case ACOS: return (float) Math.acos(v[0]);
            case TAN: return (float) Math.tan(v[0]);
            case ATAN: return (float) Math.atan(v[0]);
            case ATAN2: return (float) Math.atan2(v[0], v[1]);
            case TORAD: return (float) Math.toRadians(v[0]);
            case TODEG: return (float) Math.toDegrees(v[0]);
            case MIN: {
                float min = v[0];
                for (float f : v) min = Math.min(min, f);
                return min;
            }
            case MAX: {
                float max = v[0];
                for (float f : v) max = Math.max(max, f);
                return max;
            }
            case CLAMP: return Math.max(v[1], Math.min(v[2], v[0]));
            case ABS: return Math.abs(v[0]);
            case EXP: return (float) Math.exp(v[0]);
            case FLOOR: return (float) Math.floor(v[0]);
            case CEIL: return (float) Math.ceil(v[0]);
            case FRAC: return v[0] - (float) Math.floor(v[0]);
            case LOG: return (float) Math.log(v[0]);
            case POW: return (float) Math.pow(v[0], v[1]);
            case RANDOM: return RANDOM_SOURCE.nextFloat();
            case ROUND: return Math.round(v[0]);
            case SIGNUM: return Math.signum(v[0]);
            case SQRT: return (float) Math.sqrt(v[0]);
            case FMOD: return v[0] - v[1] * (float) Math.floor(v[0] / v[1]);
            case TIME: return (System.currentTimeMillis() - START) / 1000.0F;
            case IF:
                for (int i = 0; i + 1 < args.length; i += 2) {
                    if (value(args[i]) != 0) return value(args[i + 1]);
                }
                return value(args[args.length - 1]);
            case SMOOTH: return v[args.length > 1 ? 1 : 0];
            case TRUE: return 1;
            case FALSE: return 0;
            case NOT: return truth(v[0] == 0);
            case AND:
                for (Object arg : args) {
                    if (value(arg) == 0) return 0;
                }
                return 1;
            case OR:
                for (Object arg : args) {
                    if (value(arg) != 0) return 1;
                }
                return 0;
            case GREATER: return truth(v[0] > v[1]);
            case GREATER_OR_EQUAL: return truth(v[0] >= v[1]);
            case SMALLER: return truth(v[0] < v[1]);
            case SMALLER_OR_EQUAL: return truth(v[0] <= v[1]);
            case EQUAL: return truth(v[0] == v[1]);
            case NOT_EQUAL: return truth(v[0] != v[1]);
            case BETWEEN: return truth(v[0] >= v[1] && v[0] <= v[2]);
            case EQUALS: return truth(Math.abs(v[0] - v[1]) <= v[2]);
            case IN:
                for (int i = 1; i < v.length; i++) {
                    if (v[i] == v[0]) return 1;
                }
                return 0;
            default: throw new IllegalStateException(name());
        }
    }
}
