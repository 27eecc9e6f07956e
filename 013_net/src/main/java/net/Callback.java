// Callback: 013's name for a model part's animation (001's model-part PropertyGroup: its bindings loaded against
// the model, then updated each frame).
package net;

public class Callback extends PropertyGroup {
    public Callback(ModelProperty[] properties) {
        super(properties);
    }
}
