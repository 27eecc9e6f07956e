// ModelProperty: 013's name for a model part's animation binding (001's PropertyBinding: a part value and its expression).
package net;

public class ModelProperty extends PropertyBinding {
    public ModelProperty(String name, String path) {
        super(name, path);
    }
}
