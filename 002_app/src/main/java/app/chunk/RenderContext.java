package app.chunk;

/** A render pass event; SHADOW is the pass that draws the shadows under the HUD. */
public class RenderContext implements Marker2, RenderEvent {
    private final EventType type;

    public RenderContext(EventType type) {
        this.type = type;
    }

    public EventType getType(Object[] args) {
        return this.type;
    }

    public EventType getType() {
        return this.type;
    }
}
