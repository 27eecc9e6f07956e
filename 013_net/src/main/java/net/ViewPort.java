package net;

import java.util.ArrayList;
import java.util.List;

/** A place that shows the targets bound to it. */
public class ViewPort {
    private final List<TargetBinding> bindings = new ArrayList<>();

    public TargetBinding bind(ConnectionInfo target) {
        TargetBinding binding = new TargetBinding(target, this);
        bindings.add(binding);
        return binding;
    }

    public List<TargetBinding> getBindings() {
        return bindings;
    }
}
