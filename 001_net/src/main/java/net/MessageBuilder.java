// MessageBuilder: the world's state that WeightedBiomeSelector's rules compare (from the world and the partial tick);
// its values are in no line of the tree, and its caller doesn't compile yet.
package net;

public class MessageBuilder {
}
