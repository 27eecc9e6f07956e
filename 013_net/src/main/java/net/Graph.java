// Graph: the mod's own search for a way between two places (PathFinder's): A* over the six neighbours of a
// block through blocks a player passes, at most `loops` blocks looked at a search; a search that doesn't reach
// the end goes on from the block nearest it, `depth` searches at most.
package net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.client.z0;

public class Graph {
    private static final int[][] STEPS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    private Vector3 start;
    private final Vector3 end;
    private final List<Vector3> path = new ArrayList<>();

    public Graph(Vector3 start, Vector3 end) {
        this.start = start.floor();
        this.end = end.floor();
    }

    public List<Vector3> getPath() {
        return path;
    }

    public void compute(int loops, int depth) {
        path.clear();
        path.add(start);
        for (int i = 0; i < depth && start.distanceSquared(end) > 0; i++) {
            List<Vector3> part = search(start, loops);
            if (part.size() < 2) {
                return;
            }
            path.addAll(part.subList(1, part.size()));
            start = part.get(part.size() - 1);
        }
    }

    /** Whether a player passes the block there (and, with body, the one above it too). */
    public boolean isPassable(int x, int y, int z, boolean body) {
        if (z0.K7().X.k(new net.minecraft.Pg(x, y, z)).d().P()) {
            return false;
        }
        return !body || isPassable(x, y + 1, z, false);
    }

    private List<Vector3> search(Vector3 from, int loops) {
        Map<Vector3, Vector3> parents = new HashMap<>();
        Map<List<Double>, Vector3> seen = new HashMap<>();
        Map<Vector3, Double> costs = new HashMap<>();
        PriorityQueue<Vector3> open = new PriorityQueue<>((a, b) -> Double.compare(
                costs.get(a) + Math.sqrt(a.distanceSquared(end)), costs.get(b) + Math.sqrt(b.distanceSquared(end))));
        costs.put(from, 0.0D);
        seen.put(List.of(from.getX(), from.getY(), from.getZ()), from);
        open.add(from);
        Vector3 nearest = from;
        for (int n = 0; n < loops && !open.isEmpty(); n++) {
            Vector3 at = open.poll();
            if (at.distanceSquared(end) < nearest.distanceSquared(end)) {
                nearest = at;
            }
            if (at.distanceSquared(end) == 0) {
                break;
            }
            for (int[] step : STEPS) {
                Vector3 next = at.offset(step[0], step[1], step[2]);
                List<Double> key = List.of(next.getX(), next.getY(), next.getZ());
                if (seen.containsKey(key) || !isPassable((int) next.getX(), (int) next.getY(), (int) next.getZ(), true)) {
                    continue;
                }
                seen.put(key, next);
                parents.put(next, at);
                costs.put(next, costs.get(at) + 1);
                open.add(next);
            }
        }
        List<Vector3> way = new ArrayList<>();
        for (Vector3 v = nearest; v != null; v = parents.get(v)) {
            way.add(v);
        }
        Collections.reverse(way);
        return way;
    }
}
