package unnamed;

/** The HUD: which parts the module list shows and how a module's suffix is written. */
public class HudModule extends Module {
    private final ListValue<String> arrayListElements = new ListValue<>();
    private final ValueSetting<String> suffixType = new ValueSetting<String>("") { };

    public HudModule(ModuleManager container) {
        super(container, "HUD", Category.RENDER);
    }

    public ListValue<String> getArrayListElementsSetting() {
        return arrayListElements;
    }

    public ValueSetting<String> getSuffixTypeSetting() {
        return suffixType;
    }
}
