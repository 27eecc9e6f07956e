// RenderEvent: the mod's own built-in expression variables that DefaultResolver looks up by name; which they are is in
// no line of the tree, so it holds none, and byName waits with its caller, which doesn't compile yet.
package net;

public enum RenderEvent {
}
