package Taltadex;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.yc;

/**
 * A theme of the click GUI: the renderer of each kind of component. A kind the theme has no renderer of is drawn
 * as the module-registry theme draws it.
 */
public abstract class RendererFactory {
    private static RendererFactory fallback;
    private final Map<Class<?>, ComponentUI> renderers = new LinkedHashMap<>();

    protected RendererFactory() {
        install(new BarRenderer(this));
    }

    protected void install(ComponentRenderer<?> renderer) {
        renderers.put(renderer.clazz, renderer);
    }

    /** The renderer of the most specific kind the component is. */
    public ComponentUI getRenderer(Component component) {
        ComponentRenderer<?> best = null;
        for (ComponentUI ui : renderers.values()) {
            ComponentRenderer<?> renderer = (ComponentRenderer<?>) ui;
            if (renderer.clazz.isInstance(component) && (best == null || best.clazz.isAssignableFrom(renderer.clazz))) {
                best = renderer;
            }
        }
        if (best == null && !(this instanceof ModuleRegistry)) {
            if (fallback == null) {
                fallback = new ModuleRegistry();
            }
            return fallback.getRenderer(component);
        }
        if (best == null) {
            throw new IllegalArgumentException("No renderer for " + component.getClass().getName());
        }
        return best;
    }

    /** The game's font. */
    public yc getFontRenderer() {
        return Client.getMinecraft().E;
    }
}
