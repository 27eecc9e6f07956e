package unnamed;

import net.minecraft.vE;
import net.minecraft.vG;
import net.minecraft.vl;

public class BoundingBox2 {
    private static final ThreadLocal pool;

    public static BoundingBox2 of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new BoundingBox2(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static ObjectPool getPool() {
        return (ObjectPool) pool.get();
    }

    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public BoundingBox2(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }


    public BoundingBox2 setBounds(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
        return this;
    }

    public BoundingBox2 expand(double x, double y, double z) {
        double nminX = minX;
        double nminY = minY;
        double nminZ = minZ;
        double nmaxX = maxX;
        double nmaxY = maxY;
        double nmaxZ = maxZ;
        if (x < 0.0) {
            nminX += x;
        }
        if (x > 0.0) {
            nmaxX += x;
        }
        if (y < 0.0) {
            nminY += y;
        }
        if (y > 0.0) {
            nmaxY += y;
        }
        if (z < 0.0) {
            nminZ += z;
        }
        if (z > 0.0) {
            nmaxZ += z;
        }
        return getPool().obtain(nminX, nminY, nminZ, nmaxX, nmaxY, nmaxZ);
    }

    public BoundingBox2 inflate(double x, double y, double z) {
        double nminX = minX - x;
        double nminY = minY - y;
        double nminZ = minZ - z;
        double nmaxX = maxX + x;
        double nmaxY = maxY + y;
        double nmaxZ = maxZ + z;
        return getPool().obtain(nminX, nminY, nminZ, nmaxX, nmaxY, nmaxZ);
    }

    public BoundingBox2 union(BoundingBox2 other) {
        double nminX = Math.min(minX, other.minX);
        double nminY = Math.min(minY, other.minY);
        double nminZ = Math.min(minZ, other.minZ);
        double nmaxX = Math.max(maxX, other.maxX);
        double nmaxY = Math.max(maxY, other.maxY);
        double nmaxZ = Math.max(maxZ, other.maxZ);
        return getPool().obtain(nminX, nminY, nminZ, nmaxX, nmaxY, nmaxZ);
    }

    public BoundingBox2 offset(double x, double y, double z) {
        return getPool().obtain(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public double calculateXOffset(BoundingBox2 other, double offsetX) {
        if (!(other.maxY > minY) || !(other.minY < maxY)) {
            return offsetX;
        }
        if (!(other.maxZ > minZ) || !(other.minZ < maxZ)) {
            return offsetX;
        }
        if (offsetX > 0.0 && other.maxX <= minX) {
            double d1 = minX - other.maxX;
            if (d1 < offsetX) {
                offsetX = d1;
            }
        }
        if (offsetX < 0.0 && other.minX >= maxX) {
            double d0 = maxX - other.minX;
            if (d0 > offsetX) {
                offsetX = d0;
            }
        }
        return offsetX;
    }

    public double calculateYOffset(BoundingBox2 other, double offsetY) {
        if (!(other.maxX > minX) || !(other.minX < maxX)) {
            return offsetY;
        }
        if (!(other.maxZ > minZ) || !(other.minZ < maxZ)) {
            return offsetY;
        }
        if (offsetY > 0.0 && other.maxY <= minY) {
            double d1 = minY - other.maxY;
            if (d1 < offsetY) {
                offsetY = d1;
            }
        }
        if (offsetY < 0.0 && other.minY >= maxY) {
            double d0 = maxY - other.minY;
            if (d0 > offsetY) {
                offsetY = d0;
            }
        }
        return offsetY;
    }

    public double calculateZOffset(BoundingBox2 other, double offsetZ) {
        if (!(other.maxX > minX) || !(other.minX < maxX)) {
            return offsetZ;
        }
        if (!(other.maxY > minY) || !(other.minY < maxY)) {
            return offsetZ;
        }
        if (offsetZ > 0.0 && other.maxZ <= minZ) {
            double d1 = minZ - other.maxZ;
            if (d1 < offsetZ) {
                offsetZ = d1;
            }
        }
        if (offsetZ < 0.0 && other.minZ >= maxZ) {
            double d0 = maxZ - other.minZ;
            if (d0 > offsetZ) {
                offsetZ = d0;
            }
        }
        return offsetZ;
    }

    public boolean intersectsZ(BoundingBox2 other) {
        return other.maxZ > minZ && other.minZ < maxZ;
    }

    public BoundingBox2 move(double x, double y, double z) {
        minX += x;
        minY += y;
        minZ += z;
        maxX += x;
        maxY += y;
        maxZ += z;
        return this;
    }

    public boolean containsVec(vE vec) {
        return vec.c > minZ && vec.c < maxZ;
    }

    public double getAverageSideLength() {
        double d0 = maxX - minX;
        double d1 = maxY - minY;
        double d2 = maxZ - minZ;
        return (d0 + d1 + d2) / 3.0;
    }

    public BoundingBox2 contract(double x, double y, double z) {
        double nminX = minX + x;
        double nminY = minY + y;
        double nminZ = minZ + z;
        double nmaxX = maxX - x;
        double nmaxY = maxY - y;
        double nmaxZ = maxZ - z;
        return getPool().obtain(nminX, nminY, nminZ, nmaxX, nmaxY, nmaxZ);
    }

    public BoundingBox2 copy() {
        return getPool().obtain(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public vl rayTrace(vE start, vE end) {
        vE vec3d = start.a(end, minX);
        vE vec3d1 = start.a(end, maxX);
        vE vec3d2 = start.b(end, minY);
        vE vec3d3 = start.b(end, maxY);
        vE vec3d4 = start.c(end, minZ);
        vE vec3d5 = start.c(end, maxZ);

        if (!isXHit(vec3d)) {
            vec3d = null;
        }
        if (!isXHit(vec3d1)) {
            vec3d1 = null;
        }
        if (!isYHit(vec3d2)) {
            vec3d2 = null;
        }
        if (!isYHit(vec3d3)) {
            vec3d3 = null;
        }
        if (!isZHit(vec3d4)) {
            vec3d4 = null;
        }
        if (!isZHit(vec3d5)) {
            vec3d5 = null;
        }

        vE vec3d6 = null;

        if (vec3d != null) {
            vec3d6 = vec3d;
        }
        if (vec3d1 != null && (vec3d6 == null || start.g(vec3d1) < start.g(vec3d6))) {
            vec3d6 = vec3d1;
        }
        if (vec3d2 != null && (vec3d6 == null || start.g(vec3d2) < start.g(vec3d6))) {
            vec3d6 = vec3d2;
        }
        if (vec3d3 != null && (vec3d6 == null || start.g(vec3d3) < start.g(vec3d6))) {
            vec3d6 = vec3d3;
        }
        if (vec3d4 != null && (vec3d6 == null || start.g(vec3d4) < start.g(vec3d6))) {
            vec3d6 = vec3d4;
        }
        if (vec3d5 != null && (vec3d6 == null || start.g(vec3d5) < start.g(vec3d6))) {
            vec3d6 = vec3d5;
        }

        if (vec3d6 == null) {
            return null;
        } else {
            int side = -1;
            if (vec3d6 == vec3d) {
                side = 4;
            }
            if (vec3d6 == vec3d1) {
                side = 5;
            }
            if (vec3d6 == vec3d2) {
                side = 0;
            }
            if (vec3d6 == vec3d3) {
                side = 1;
            }
            if (vec3d6 == vec3d4) {
                side = 2;
            }
            if (vec3d6 == vec3d5) {
                side = 3;
            }
            net.minecraft.a3 face = net.minecraft.a3.VALUES[side];
            return new vl(vec3d6, face, new vG(0, 0, 0));
        }
    }

    private boolean isXHit(vE vec) {
        return vec != null;
    }

    private boolean isYHit(vE vec) {
        return vec != null;
    }

    private boolean isZHit(vE vec) {
        return vec != null;
    }

    private static final String defaultLabel;

    private static final String[] labels;

    static {
        String[] obj = new String[6];
        defaultLabel = decode("");
        obj[0] = decode("");
        obj[1] = decode("");
        obj[2] = decode("");
        obj[3] = decode("");
        obj[4] = decode("");
        obj[5] = decode("");
        labels = obj;
        pool = new ThreadLocalBuffer();
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String inputData) {
        char[] a = inputData.toCharArray();
        for (int j = 0; j < a.length; j++) {
            int key;
            switch (j % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 26;
                    break;
                default:
                    key = 93;
                    break;
            }
            a[j] = (char) (a[j] ^ key);
        }
        return new String(a).intern();
    }

    public void setFrom(BoundingBox2 other) {
        minX = other.minX;
        minY = other.minY;
        minZ = other.minZ;
        maxX = other.maxX;
        maxY = other.maxY;
        maxZ = other.maxZ;
    }

    @Override
    public String toString() {
        return labels[3]
                + minX
                + labels[4]
                + minY
                + labels[5]
                + minZ
                + labels[2]
                + maxX
                + labels[1]
                + maxY
                + labels[0]
                + maxZ
                + "";
    }
}
