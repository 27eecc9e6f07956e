// ValueSource: the mod's own name for a number expression that stands as an element of a float array (VEC2-VEC4).
package net;

public interface ValueSource extends NumberValue {
}
