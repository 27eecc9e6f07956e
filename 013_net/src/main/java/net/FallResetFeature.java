package net;

public class FallResetFeature extends PropertyGroup<ModuleSpeed> {

    public FallResetFeature(ModuleSpeed parent, String name) {
        super(parent, name);
    }

    @Priority
    private final Visitor<MoveEvent> tickListener = event -> {
        if (!(this.context.player.C_2 > 2.0f)) return;
        if(!event.isPre()) return;
        event.setOnGround(true);
        this.context.player.C_2 = 0.0f;
    };
}
