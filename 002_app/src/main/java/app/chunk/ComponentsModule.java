package app.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.GlStateHelper;

import tech.NavenLoader.Naven;

/**
 * The HUD: its components (the target's panel and the list of flagged items),
 * each with its switch; while on, they listen on the client's bus, and each frame they are drawn at their places.
 */
@ModuleInfo(name = "Components", category = Category.RENDER)
public class ComponentsModule extends Module {
    public final List<Component> components = new ArrayList<>();

    public ComponentsModule() {
        this.components.add(new TargetHud(this.newSwitch()));
        this.components.add(new CollapsibleList(this.newSwitch()));
    }

    // the switches' names are the components' own, hidden strings
    private BooleanSetting newSwitch() {
        return ValueBuilder.create(this, "").setDefaultBooleanValue(true).build();
    }

    @Override
    public void onEnable(Object[] args) {
        for (Component component : this.components) {
            Naven.getInstance().getEventManager().register(new Object[]{component});
            component.onEnable(new Object[0]);
        }
    }

    @Override
    public void onDisable(Object[] args) {
        for (Component component : this.components) {
            Naven.getInstance().getEventManager().unregister(new Object[]{component});
            component.onDetach();
        }
    }

    @EventHandler
    public void onRender(HandleWrapper event) {
        for (Component component : this.components) {
            if (component.shouldRender(new Object[0])) {
                GlStateHelper.pushMatrix();
                GlStateHelper.translate(component.getPrimaryValue(new Object[0]).val, component.getSecondaryValue(new Object[0]).val, 0.0F);
                component.render(new Object[0]);
                GlStateHelper.popMatrix();
            }
        }
    }

    @EventHandler
    public void onShadow(RenderContext event) {
        if (event.getType(new Object[0]) == EventType.SHADOW) {
            for (Component component : this.components) {
                if (component.shouldRender(new Object[0])) {
                    component.onRender(new Object[0]);
                }
            }
        }
    }
}
