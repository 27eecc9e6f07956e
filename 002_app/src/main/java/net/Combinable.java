// Combinable: 002's engine's rule that gives the value types of a function's arguments (IngredientSet), in 002's types;
// 001's OutputTypes (with TypeSignature, IngredientSet's 001 copy) is what 001's kept parser uses.
package net;

public interface Combinable {
    ValueType[] combine(ItemProvider[] all);
}
