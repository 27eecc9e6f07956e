package net;

public class WrappedElement extends Config {
    public ModelLoader target;

    public WrappedElement(ModelLoader target) {
        this.target = (target);
    }

    public boolean isValid() {
        return true;
    }
}
