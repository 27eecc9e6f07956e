package app.chunk;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;

import net.minecraft.ArrayUtil2;

public class HandlerRegistry {
    private final List<Setting> handlers = new ArrayList<Setting>();

    public void addHandler(Object[] os) {
        Setting setting = (Setting) os[0];
        this.handlers.add(setting);
    }

    public List<Setting> getHandlersOfType(Object[] os) {
        ModuleHost module = (ModuleHost) os[0];
        String name = ModuleHost.getDefaultName();
        ArrayList<Setting> result = new ArrayList<Setting>();
        for (Setting handler : this.handlers) {
            if (handler.getModule(new Object[0]) == module) {
                result.add(handler);
            }
            if (null != name) break;
        }
        return result;
    }

    /**
     * @throws LookupError if no setting matches the module and key
     */
    public Setting findHandler(Object[] os) {
        ModuleHost module = (ModuleHost) os[0];
        String key = (String) os[1];
        String name = ModuleHost.getDefaultName();
        for (Setting handler : this.handlers) {
            if (null == name && (handler.getModule(new Object[0]) != module || !handler.getName().equals(key))) {
                continue;
            }
            if (null == ArrayUtil2.getCurrent()) {
                ModuleHost.reportError("ZHvTnc");
            }
            return handler;
        }
        throw new LookupError();
    }

    @Generated
    public List getHandlers(Object[] os) {
        return this.handlers;
    }

    public List getSettings(Object[] os) {
        return this.handlers;
    }
}
