package dortevex;

/**
 * The kind of a notification, which picks its icon and the colour of its time bar.
 */
public enum Icon {
    INFO(0xFF3B82F6), SUCCESS(0xFF22C55E), WARNING(0xFFEAB308), ERROR(0xFFEF4444);

    private final int color;

    Icon(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
