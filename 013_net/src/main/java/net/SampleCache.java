package net;

import java.util.HashMap;
import java.util.Map;

public class SampleCache {

    private static Map<Integer, SmoothedValue> cache = new HashMap<Integer, SmoothedValue>();
    private static IdGenerator counter = new IdGenerator(1);

    public static float sample(int tag, float weighting, float initialValue, float newValue) {

        SmoothedValue v = null;

        int checkUniform[] = UniformBase.getTable();

        synchronized (cache) {

            v = cache.get(tag);

            if (checkUniform != null)
            {

                if (v == null)
                    cache.put(tag, (v = new SmoothedValue(weighting, initialValue, newValue)));

            }

            return v.setTargetsAndUpdate(weighting, initialValue, newValue);

        }

    }

    public static int nextValue() {

        synchronized (counter) {

            return counter.next();

        }

    }

    public static void clearCache() {

        synchronized (cache) {

            cache.clear();

        }

    }

}
