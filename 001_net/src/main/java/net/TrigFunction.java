// TrigFunction: the mod's own list of the trigonometric functions its fast-math demo compares.
package net;

public enum TrigFunction {
    SIN, COS, ASIN, ACOS;
}
