package net;

import net.minecraft.wr;

public class IdResolver implements IntLookup {
    @Override
    public int indexOf(String id, int defaultValue) {
        String[] strings = IntSelector.getStrings();
        wr obj = wr.D(id);

        // Só devolve o valor por defeito quando há registos activos e o id não foi encontrado.
        if (strings != null && obj == null) {
            return defaultValue;
        }

        return obj.q;
    }
}
