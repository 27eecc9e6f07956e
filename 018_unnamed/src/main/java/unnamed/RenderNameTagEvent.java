package unnamed;

import net.minecraft.nv;

/** Posted by the game before it draws an entity's name tag; handlers may change the text or cancel it. */
public class RenderNameTagEvent {
    public final nv entity;
    private String text;
    private boolean cancelled;

    public RenderNameTagEvent(nv entity, String text) {
        this.entity = entity;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
