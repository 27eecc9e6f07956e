// RenderBinding: the mod's own binding of a model to an entity renderer (a Binding the renderer itself is).
package net;

public interface RenderBinding extends Binding {
}
