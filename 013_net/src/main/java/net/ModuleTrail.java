package net;

/** Keeps the places the player walked through, to draw them as a trail. */
public final class ModuleTrail extends Module {
    private final java.util.List<double[]> points = new java.util.ArrayList<>();

    public ModuleTrail() {
        super("Trail", "Keeps the places the player walked through, to draw them as a trail.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        points.add(new double[] {mc.jh.j, mc.jh.r, mc.jh.S});
        if (points.size() > 200) points.remove(0);
    };

    public java.util.List<double[]> getPoints() {
        return points;
    }
}
