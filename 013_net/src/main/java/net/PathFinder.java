package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Zw;
import net.minecraft.client.z0;
import net.minecraft.jb;
import net.minecraft.yw;
import net.minecraft.zW;

public class PathFinder {
    public static List<Vector3> findPath(Vector3 start, Vector3 end) {
        return findPath(start, end, (int) spacing, 4, 6.0D);
    }
    private static final long spacing = 0x74DC548613A64037L ^ 0x19B2A84613A643DFL;
    public static List<Vector3> findPath(Vector3 start, Vector3 end, int spacing, int depth, double maxDistance)
    {
        int[] checkArray = MovementUtil.getCheckArray();
        Vector3 from = start;
        if (!isWalkable(new net.minecraft.Pg(from.toVec3()))) {
            from = from.offset(0.0D, 1.0D, 0.0D);
        }


        Graph graph = new Graph(from, end);
        graph.compute(spacing, depth);
        int index = 0;
        Vector3 previous = null;
        Vector3 lastAdded = null;
        List<Vector3> result = new ArrayList<>();
        List<Vector3> path = graph.getPath();

        for (Vector3 point : path) {
            if (checkArray != null && (index == 0 || index == path.size() - 1)) {
                if (previous != null) {
                    result.add(previous.offset(0.5D, 0.0D, 0.5D));
                }

                result.add(point.offset(0.5D, 0.0D, 0.5D));

                lastAdded = point;
            } else {
                // A point can be skipped only while the last added point is close enough
                // and every block in the box between them is passable
                boolean reachable = true;
                if (point.distanceSquared(lastAdded) > maxDistance * maxDistance) {
                    reachable = false;
                } else {
                    double minX = Math.min(lastAdded.getX(), point.getX());
                    double minY = Math.min(lastAdded.getY(), point.getY());
                    double minZ = Math.min(lastAdded.getZ(), point.getZ());
                    double maxX = Math.max(lastAdded.getX(), point.getX());
                    double maxY = Math.max(lastAdded.getY(), point.getY());
                    double maxZ = Math.max(lastAdded.getZ(), point.getZ());
                    scan:
                    for (int x = (int) minX; x <= maxX; x++) {
                        for (int y = (int) minY; y <= maxY; y++) {
                            for (int z = (int) minZ; z <= maxZ; z++) {
                                if (!graph.isPassable(x, y, z, false)) {
                                    reachable = false;
                                    break scan;
                                }
                            }
                        }
                    }
                }
                if (!reachable) {
                    result.add(previous.offset(0.5D, 0.0D, 0.5D));
                    lastAdded = previous;
                }
            }

            previous = point;
            index++;
            if (checkArray == null) {
                break;
            }
        }
        if (zW.jk() != null) {
            MovementUtil.setCheckArray(new int[4]);
        }

        return result;
    }

    private static boolean isWalkable(net.minecraft.Pg position) {
        int[] checkArray = MovementUtil.getCheckArray();

        yw block = z0.K7()
                .X.k(new net.minecraft.Pg(position.n(), position.P(), position.z())).d();
        if (checkArray == null) {
            return block.u() == Zw.y || block == jb.Tz;
        }

        return block.u() == Zw.y || block.u() == Zw.j || block.u() == Zw.Z
                || block == jb.kX || block == jb.kR || block == jb.Tz || block == jb.k || block == jb.z;
    }
}
