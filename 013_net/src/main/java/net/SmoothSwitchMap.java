// SmoothSwitchMap: the switch table TypedFloatExpression switches on: 1 for SMOOTH, 0 for the other functions.
package net;

final class SmoothSwitchMap {
    static final int[] ordinalMap = new int[ExpressionContext.values().length];

    static {
        ordinalMap[ExpressionContext.SMOOTH.ordinal()] = 1;
    }
}
