package net;

/** Draws the client's notifications over the game. */
public final class ModuleOverlay extends Module {

    public ModuleOverlay() {
        super("Notifications", "Draws the client's notifications over the game.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ScreenHolder> renderListener = event -> {
        int y = 2;
        for (NotificationManager.Notification n : SettingsManager.getInstance().getEventManager().getActive()) {
            RenderHelper.drawLine(2, y, 100, y, n.type == NotificationType.FAIL ? 0xFFFF4040 : 0xFF40FF40);
            y += 12;
        }
    };
}
