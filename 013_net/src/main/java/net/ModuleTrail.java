package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.zW;
import org.lwjgl.opengl.GL11;

/** Keeps the path each other entity walked in the last 15 seconds and draws it in the world, as 020's EntityTrails does. */
public final class ModuleTrail extends Module {
    private final Map<zW, List<double[]>> trails = new HashMap<>();

    public ModuleTrail() {
        super("ModuleTrail", "", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.X == null) return;
        long now = System.currentTimeMillis();
        for (zW entity : mc.X.entities)
            if (entity != mc.jh) trails.computeIfAbsent(entity, e -> new ArrayList<>()).add(new double[] {entity.j, entity.r, entity.S, now});
        trails.values().removeIf(points -> points.removeIf(point -> now - point[3] > 15000L) && points.isEmpty());
    };

    @Priority
    private final Visitor<Event> renderListener = event -> {
        for (List<double[]> points : trails.values()) {
            GL11.glBegin(GL11.GL_LINE_STRIP);
            for (double[] point : points) GL11.glVertex3d(point[0] - mc.B().t, point[1] - mc.B().V, point[2] - mc.B().B);
            GL11.glEnd();
        }
    };
}
