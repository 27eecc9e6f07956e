/*
 * Registers jN under names2[1] and, instead of building a new binding, reuses the gK that the
 * dispatcher from K.N().as() already holds for jN.class. createBinding removes the ic entries of
 * that binding and attaches one new ic that carries the given context. When shared names are
 * present, a registered object that is not an hq is reported through r_.c and yields null. In that
 * case an hq whose a() is null is also replaced by a fresh hq over a new dz.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dy;
import net.minecraft.client.dz;
import net.minecraft.client.gK;
import net.minecraft.client.hP;
import net.minecraft.client.hq;
import net.minecraft.client.ia;
import net.minecraft.client.ic;
import net.minecraft.jN;
import net.minecraft.r_;

public class ListEntityRegistry extends EntityRegistryBase {
    public ListEntityRegistry() {
        super(jN.class, names2[1], 0.7f);
    }

    @Override
    public c2 createContext() {
        return new dy();
    }

    private static final String[] names2;

    static {
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 19;
        int position = -1;
        // Uses the same chunk scheme as EntityRegistryBase, but with one block and the fixed key
        // 17. The first chunk spans 0..18, the char at 19 gives the next length, and the next
        // chunk starts at 20.
        while (packedLength > 0) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int length = chars.length;
            int i = 0;
            while (length > i) {
                chars[i] ^= 17 ^ switch (i % 7) {
                    case 0 -> 84;
                    case 1 -> 94;
                    case 2 -> 76;
                    case 3 -> 69;
                    case 4 -> 13;
                    case 5 -> 95;
                    default -> 94;
                };
                i++;
            }
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position >= packedLength) break;
            // each following chunk starts with its own length
            chunkLength = packed.charAt(position);
        }
        names2 = decoded;
    }

    @Override
    public Binding createBinding(c2 context, float offset) {
        String[] containers = getSharedNames();
        hP localRenderDispatcher = K.N().as();
        // With shared names, a null lookup result fails the instanceof test below and is reported
        // like any other object that is not an hq.
        gK registered = (gK) localRenderDispatcher.d().get(jN.class);
        if (containers != null) {
            if (!(registered instanceof hq)) {
                r_.c(new StringBuilder(names2[0]).append(registered).toString());
                return null;
            }
            // The replacement uses a new dz and the fixed 0.7F and is held only in this local
            // variable.
            if (registered.a() == null) {
                registered = new hq(localRenderDispatcher,
                        new dz(),
                        0.7F);
            }
        }
        // Without shared names this cast is unchecked, so the registered object must be an hq or a
        // ClassCastException is thrown.
        hq binding = (hq) registered;
        // One iterator serves whichever loop runs. Removing through the iterator rather than
        // through the collection avoids a ConcurrentModificationException.
        Iterator iterator = binding.e_3().iterator();
        if (containers != null) {
            // drop every existing ic entry before adding a fresh one
            while (iterator.hasNext()) {
                if (((ia) iterator.next()) instanceof ic) {
                    iterator.remove();
                }
            }
            // The new ic is tied to this same hq and receives the context through field c, so the
            // context must be a dy, as createContext supplies.
            ic added = new ic(binding);
            added.c = (dy) context;
            binding.a(added);
            return binding;
        }
        // Does the same removal and attach as the shared-names branch, written as one loop that
        // returns once the iterator is exhausted.
        while (true) {
            if (iterator.hasNext()) {
                if (((ia) iterator.next()) instanceof ic) {
                    iterator.remove();
                }
                continue;
            }
            ic added = new ic(binding);
            added.c = (dy) context;
            binding.a(added);
            return binding;
        }
    }
}
