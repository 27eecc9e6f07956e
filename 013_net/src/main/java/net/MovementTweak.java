package net;

public final class MovementTweak extends PropertyGroup<ModuleHost> {
    private double startY;
    private double targetY;
    private boolean pendingFall;

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (!this.context.player.qO()) {
            return;
        }
        startY = MovementUtil.getHorizontalDistance();
        MovementUtil.setHorizontalSpeed(MovementUtil.getMotionMagnitude());

        if (this.context.player.RG) {
            this.context.player.B = 0.42f;
            final double motionMagnitude = MovementUtil.getMotionMagnitude();
            if (motionMagnitude < 0.2) {
                this.context.player.J9();
                startY = MovementUtil.getMotionMagnitude();
            } else {
                MovementUtil.setHorizontalSpeed(MovementUtil.getMotionMagnitude() + 0.19);
            }
            this.context.player.JS = 0.0f;
            pendingFall = true;
            return;
        } else if (pendingFall) {
            final double drop = 0.66 * (startY - MovementUtil.getJumpSpeed() + 0.07);
            targetY = startY - drop;
            pendingFall = false;
            return;
        } else if (this.context.player.I || !this.context.player.qO()) {
            targetY = 0.25;
        }

        this.context.player.JS = 0.0f;
        MovementUtil.setHorizontalSpeed(targetY -= startY / 154.0);
    };

    public MovementTweak(final ModuleHost parent, final String name) {
        super(parent, name);
    }

    @Override
    public void onAttach() {
        startY = 0.0;
        targetY = 0.0;
        pendingFall = false;
    }
}
