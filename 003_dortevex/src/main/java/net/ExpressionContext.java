package net;

import java.util.Random;

/**
 * The functions and operators of the expression language. evaluate computes one over its argument
 * expressions; a boolean result is 1 for true and 0 for false.
 */
public enum ExpressionContext {
    PLUS, MINUS, MUL, DIV, MOD, NEG, PI, SIN, COS, ASIN, ACOS, TAN, ATAN, ATAN2, TORAD, TODEG, MIN, MAX, CLAMP,
    ABS, EXP, FLOOR, CEIL, FRAC, LOG, POW, RANDOM, ROUND, SIGNUM, SQRT, FMOD, TIME, IF, SMOOTH, TRUE, FALSE, NOT,
    AND, OR, GREATER, GREATER_OR_EQUAL, SMALLER, SMALLER_OR_EQUAL, EQUAL, NOT_EQUAL, BETWEEN, EQUALS, IN;

    private static final long START = System.currentTimeMillis();
    private static final Random RANDOM_SOURCE = new Random();

    private static float value(Expression expression) {
        if (expression instanceof BooleanExpression) return ((BooleanExpression) expression).evaluate() ? 1 : 0;
        return ((FloatSource) expression).getValue();
    }

    private static float truth(boolean value) {
        return value ? 1 : 0;
    }

    public float evaluate(Expression[] args) {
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
                for (Expression arg : args) {
                    if (value(arg) == 0) return 0;
                }
                return 1;
            case OR:
                for (Expression arg : args) {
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
