package net;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties {

    private Set<Object> orderedKeys = new LinkedHashSet<>();


    @Override
    public synchronized Object put(Object key, Object value) {
        orderedKeys.add(key);
        return super.put(key, value);
    }

    @Override
    public Set<Object> keySet() {
        Set<Object> keySet = super.keySet();
        orderedKeys.retainAll(keySet);
        return Collections.unmodifiableSet(orderedKeys);
    }

    @Override
    public synchronized Enumeration<Object> keys() {
        return Collections.enumeration(keySet());
    }
}
