package app.chunk;

/** A player known by name and last position (not necessarily loaded in the world), with when it was last seen. */
public class PlayerEntity {
    private final String name;
    private final double x;
    private final double y;
    private final double z;
    private final float health;
    private final float absorption;
    private final float maxHealth;
    private final String[] tags;
    private final long timestamp = System.currentTimeMillis();
    public double[] screenBounds;

    public PlayerEntity(String name, double x, double y, double z, float health, float absorption, float maxHealth, String[] tags) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.health = health;
        this.absorption = absorption;
        this.maxHealth = maxHealth;
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getX(Object[] args) {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getY(Object[] args) {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getZ(Object[] args) {
        return z;
    }

    public float getHealth() {
        return health;
    }

    public float getAbsorption() {
        return absorption;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public String[] getTags(Object[] args) {
        return tags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double[] getScreenBounds() {
        return screenBounds;
    }
}
