package app.chunk;

/** A timed entry of HudRenderer's list: a label and a bar of its progress, kept for value milliseconds. */
public abstract class ChunkTask {
    private static String name = "";
    private final long value;
    private final String label;
    private final long start = System.currentTimeMillis();
    private final Slide animation = new Slide();

    public ChunkTask(long value, String label) {
        this.value = value;
        this.label = label;
    }

    public static String getName() {
        return name;
    }

    public abstract float getProgress(Object[] args);

    public boolean isExpired() {
        return System.currentTimeMillis() - this.start > this.value;
    }

    public Slide getAnimation() {
        return this.animation;
    }

    /** Draws the bar, 100 wide, filled to the progress. */
    public void draw() {
        RenderUtil.drawRectColored(new Object[]{0.0F, 0.0F, 100.0F, 16.0F, 0x80000000});
        RenderUtil.drawRectColored(new Object[]{0.0F, 14.0F, 100.0F * this.getProgress(new Object[0]), 16.0F, -1});
    }

    /** The entry's place in the list: position moves toward offset while it is visible. */
    public static class Slide {
        public float offset;
        public float position;

        public void setVisible(boolean visible) {
            this.position += ((visible ? this.offset : 0.0F) - this.position) * 0.2F;
        }
    }
}
