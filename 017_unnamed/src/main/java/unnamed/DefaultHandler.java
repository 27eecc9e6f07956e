package unnamed;

public class DefaultHandler implements Event {
    /** The client's relation registry (friends and targets), as the commands reach it. */
    public static EnumSettingRegistry getRegistry() {
        return ClientContext.getInstance().getRelationManager();
    }

    public static ModuleManager getModuleManager() {
        return ClientContext.getInstance().getModuleManager();
    }
}
