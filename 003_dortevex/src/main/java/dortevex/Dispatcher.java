/*
 * A module component that builds a fixed Owner layout and registers a MessageForwarder for itself
 * on the core event bus when it is constructed. Its helpers nest setting widgets under a module
 * tab, and nest a module tab under the tab kept for its category. Each child is passed in a
 * one-element Animation array.
 */
package dortevex;

import java.util.Iterator;
import java.util.Map;

public final class Dispatcher extends ModuleComponent
{
    private boolean enabled;
    private final Owner owner;
    private static int[] constants;
    
    public Dispatcher(final ModuleManager moduleManager) {
        super(moduleManager);
        // constants[0] is 0, so a new dispatcher starts disabled.
        this.enabled = (Dispatcher.constants[0] != 0);
        // Read through the constant table, this is position (2, 12), size (60, 12) and inset (2,
        // 0).
        this.owner = Owner.builder().position(Dispatcher.constants[1], Dispatcher.constants[2]).size(Dispatcher.constants[3], Dispatcher.constants[2]).inset(Dispatcher.constants[1], Dispatcher.constants[0]).style(new FloatLiteral()).build();
        Core.instance.eventBus.register(new MessageForwarder(this));
    }
    
    @EventHandler(Integer.class)
    public final void onEvent(final Integer n) {
    }
    
    public Owner getOwner() {
        return this.owner;
    }
    
    @Override
    public void handle(final net.minecraft.client.b1 b1) {
    }
    
    private void addSettings(final Animation tab) {
        final int[] guard = Checks.getGuard();
        final Iterator iterator = ((Module)tab.getData()).getSettings().iterator();
        while (iterator.hasNext()) {
            final Setting setting = (Setting)iterator.next();
            final Animation[] array = new Animation[Dispatcher.constants[4]];
            // Each setting gets a widget from SettingFactory, built against the Callback list
            // obtained from the tab's container.
            array[Dispatcher.constants[0]] = SettingFactory.create(this.owner, setting, tab, (Callback)tab.getContainer().get());
            tab.add(array);
            if (guard != null) {
                break;
            }
        }
    }
    
    private static void addToParent(final Map tabs, final Animation tab) {
        // The map is keyed by module category; a category missing from it gives a null parent, and
        // add then throws NullPointerException.
        final Animation parent = (Animation)tabs.get(((Module)tab.getData()).getCategory());
        final Animation[] array = new Animation[Dispatcher.constants[4]];
        array[Dispatcher.constants[0]] = tab;
        parent.add(array);
    }
    
    private static void initConstants() {
        Dispatcher.constants = new int[5];
        Dispatcher.constants[0] = 0;
        Dispatcher.constants[1] = 2;
        Dispatcher.constants[2] = 12;
        Dispatcher.constants[3] = 60;
        Dispatcher.constants[4] = 1;
    }
    
    static {
        initConstants();
    }
}
