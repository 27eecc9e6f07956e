package Taltadex;

import java.util.ArrayList;

/** Plays a preset on the next tick: each of its lines is sent as chat, once. */
public class PresetEditor implements PendingAction {
    private final ArrayList lines;

    public PresetEditor(ArrayList lines) {
        this.lines = lines;
    }

    @Override
    public void execute() {
        TimerModule.pendingAction = null;
        if (lines != null) {
            for (Object line : lines) {
                Client.getMinecraft().y.b(String.valueOf(line));
            }
        }
    }
}
