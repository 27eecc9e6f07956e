package app.chunk;

/** The render pass event (RenderContext) as FramebufferOverlay names it: its pass. */
public interface RenderEvent extends Marker2 {
    EventType getType();
}
