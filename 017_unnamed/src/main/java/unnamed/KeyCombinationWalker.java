/*
 * For each path pattern in entries, walks the JsonStream input one key at a time. A wildcard
 * segment fans out over every list index or map key of the node reached. While recursing, the
 * concrete key is written into the pattern array, and the wildcard is put back after that level.
 * Each fully resolved node goes to its PathRule together with the concrete path. When the rule
 * returns a different non-null path, the sink moves the node to that path in input and the
 * original node's value is set to null.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

class KeyCombinationWalker extends Handler {
    private final NodeMover sink;
    /**
     * Each key is a path array of keys and wildcard markers. expand writes into these arrays
     * during a walk and restores only the wildcard slots.
     */
    private final Map<Object[], PathRule> entries;
    /**
     * Each thread reuses one context object, which carries the current path to PathRule.apply.
     */
    private final ThreadLocal<ObjectArrayList2> contexts;

    KeyCombinationWalker(Map<Object[], PathRule> entries, NodeMover sink) {
        this.contexts = ThreadLocal.withInitial(ObjectArrayList2::new);
        this.entries = entries;
        this.sink = sink;
    }

    @Override
    public void handle(@NonNull JsonStream input) {
        awa[] handlers = Handler.getHandlers();
        for (Map.Entry<Object[], PathRule> entry : this.entries.entrySet()) {
            // Every walk starts at depth 0, with input as both the root and the current node.
            this.expand(input, entry.getKey(), 0, input, entry.getValue());
            if (handlers == null) {
                break;
            }
        }
    }

    // Walks the path, expanding each wildcard over every list element or map entry of the node.
    private void expand(JsonStream input, Object[] path, int beg, JsonStream node, PathRule combination) {
        awa[] handlers = Handler.getHandlers();
        for (int idx = beg; idx < path.length; idx++) {
            Object key = path[idx];

            if (handlers == null) {
                break;
            }
            // The wildcard is matched by identity, so only the wildcard object itself fans out.
            if (key == wildcard) {
                if (node.isList()) {
                    List<? extends JsonStream> edges = node.getList();

                    for (int i = 0; i < edges.size(); i++) {
                        // The list index i is stored boxed in the path, so the rule sees an
                        // Integer key in this slot.
                        path[idx] = i;
                        this.expand(input, path, idx + 1, edges.get(i), combination);

                        if (handlers == null) {
                            break;
                        }
                    }

                    // Restores the pattern so the next map entry or the next handle call starts
                    // from the wildcard again.
                    path[idx] = wildcard;
                } else if (node.isMap()) {
                    for (Map.Entry<Object, ? extends JsonStream> entry : node.getMap().entrySet()) {
                        path[idx] = entry.getKey();
                        this.expand(input, path, idx + 1, entry.getValue(), combination);

                        if (handlers == null) {
                            break;
                        }
                    }

                    path[idx] = wildcard;
                }
                // After a wildcard the recursive calls have handled the rest of the path. A
                // wildcard on a node that is neither list nor map yields nothing.
                return;
            }

            node = node.resolve(new Object[]{path[idx]});
            if (node.isMissing()) {
                // A missing segment ends this branch without calling the rule.
                return;
            }
            if (handlers == null) {
                break;
            }
        }

        ObjectArrayList2 context = this.contexts.get();
        // The context holds the live path array, not a copy, so apply sees the concrete keys
        // filled in at this moment.
        context.values = path;

        Object[] transformed = combination.apply(context, node);
        // For example, if path ["a", 0] is mapped to ["b", 0], the node moves to
        // input.resolve(["b", 0]) and "a"/0 is cleared. A null or equal result leaves the node
        // where it is.
        if (transformed != null && !Arrays.equals(path, transformed)) {
            this.sink.move(node, input.resolve(transformed));
            node.setValue(null);
        }
    }
}
