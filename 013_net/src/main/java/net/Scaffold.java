package net;

/** Places a block under the player when walking over an edge. */
public final class Scaffold extends Module {

    public Scaffold() {
        super("Scaffold", "Places a block under the player when walking over an edge.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (!event.isPre() || mc.X == null) return;
        net.minecraft.Pg below = new net.minecraft.Pg(mc.jh.j, mc.jh.r - 1.0, mc.jh.S);
        if (mc.X.k(below).d().P()) return;
        net.minecraft.wG<net.minecraft.Pg, net.minecraft.E3> place = PathHelper2.findNearestStandPos(below);
        if (place == null) return;
        Point2f rotation = RotationHelper.getRotationToBlock(place);
        event.setYaw(rotation.getX());
        event.setPitch(rotation.getY());
        mc.f().G(new net.minecraft.p4(place.h(), place.b().ordinal(), null, 0.5F, 0.5F, 0.5F));
    };
}
