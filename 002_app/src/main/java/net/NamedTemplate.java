package net;

public class NamedTemplate extends Flags {
    public NamedTemplate(String prefix) {
        super(prefix, prefix, null, new String[]{null}, null, null);
    }
}
