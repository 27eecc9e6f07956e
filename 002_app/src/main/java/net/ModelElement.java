// ModelElement: one part of a JSON entity model as JsonModelLoader reads it (its name, whether it is off, the
// game's model part it builds and the rules that move it); ModelBakery reads it back.
package net;

import net.minecraft.client.u90edu660eu6770_y_;

public class ModelElement {
    private final String key;
    private final boolean disabled;
    private final u90edu660eu6770_y_ part;
    private final RuleGroup rules;

    public ModelElement(String key, boolean disabled, u90edu660eu6770_y_ part, RuleGroup rules) {
        this.key = key;
        this.disabled = disabled;
        this.part = part;
        this.rules = rules;
    }

    public String getKey() {
        return key;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public u90edu660eu6770_y_ getPart() {
        return part;
    }

    public RuleGroup getRules() {
        return rules;
    }
}
