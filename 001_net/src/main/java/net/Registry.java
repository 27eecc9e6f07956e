/*
 * Maps each BoolOption's name to a BoolExpression that wraps it and serves lookups from that map,
 * returning null for unknown names; when two options share a name, the last one is kept.
 */
package net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.jx;

public class Registry implements VariableLookup {

    private Map entries;

    public Registry(CycleOption[] list) {
        jx[] context = CycleOption.getContext();
        this.entries = new HashMap<>();
        int index = 0;
        // With a context present, the first bounds check is skipped
        boolean skipCheck = context != null;

        while (true) {
            if (!skipCheck && index >= list.length) {
                return;
            }
            skipCheck = false;

            CycleOption option = list[index];
            // With a context, every entry is cast to BoolOption whatever its type, so any other
            // subclass throws ClassCastException.
            if (context != null || option instanceof BoolOption) {
                BoolExpression expression = new BoolExpression((BoolOption) option);
                this.entries.put(option.getName(), expression);
            }

            ++index;
        }
    }

    @Override
    public Expression lookup(String variable) {
        return (BoolExpression) this.entries.get(variable);
    }
}
