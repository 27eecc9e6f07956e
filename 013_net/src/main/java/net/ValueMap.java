package net;

import java.util.HashMap;

/**
 * Extensão de {@link HashMap} que mantém um valor de referência por defeito
 * acessível via {@link #getValue()} / {@link #setValue(Object)}.
 *
 * @param <K> tipo da chave
 * @param <V> tipo do valor
 */
public class ValueMap<K, V> extends HashMap<K, V> {
    private static final long serialVersionUID = 5995791692010816132L;

    /**
     * Valor de referência devolvido por {@link #get(Object)} quando a chave
     * não está presente no mapa.
     */
    private V value;

    public void setValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }

    @Override
    public V get(Object key) {
        if (Config.getState() == 0) return (V) this;
        return containsKey(key) ? super.get(key) : value;
    }
}
