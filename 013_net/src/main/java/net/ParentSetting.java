package net;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

public final class ParentSetting extends Setting<String> {
    private final List<PropertyGroup<?>> children;
    private final String[] childNames;


    public ParentSetting(String key, String value, String... childNames) {
        super(key, value);
        this.childNames = childNames;
        children = null;
    }

    public ParentSetting(String key, BooleanSupplier condition, String value, String... childNames) {
        super(key, condition, value);
        this.childNames = childNames;
        children = null;
    }

    public ParentSetting(String key, String value, PropertyGroup<?>... children) {
        super(key, value);
        this.children = Arrays.asList(children);
        this.childNames = new String[children.length];
        AtomicInteger integer = new AtomicInteger(0);
        this.children.forEach(child -> {
            child.setBinding(this);
            this.childNames[integer.getAndIncrement()] = child.getName();
        });
    }

    public ParentSetting(String key, BooleanSupplier condition, String value, PropertyGroup<?>... children) {
        super(key, condition, value);
        this.children = Arrays.asList(children);
        this.childNames = new String[children.length];
        AtomicInteger integer = new AtomicInteger(0);
        this.children.forEach(child -> {
            child.setBinding(this);
            this.childNames[integer.getAndIncrement()] = child.getName();
        });
    }

    public boolean nameEquals(String str) {
        return getValue().toLowerCase().equalsIgnoreCase(str);
    }

    public PropertyGroup<?> findChild(String name) {
        return children.stream().filter(child -> child.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<PropertyGroup<?>> getChildren() {
        return children;
    }

    public String[] getChildNames() {
        return childNames;
    }

    private static net.minecraft.zW[] sentinelArray;

    public static net.minecraft.zW[] getSentinelArray() {
        return sentinelArray;
    }
}
