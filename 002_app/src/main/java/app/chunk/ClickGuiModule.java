package app.chunk;

@ModuleInfo(name = "ClickGUI", category = Category.RENDER, description = "The ClickGUI")
public class ClickGuiModule extends Module {
    Bypass gui = null;

    private static final long keyBits = 0x28fdb90919af194aL ^ 0x2da73c119af197cL;

    @Override
    protected void initialize(Object[] parents) {
        super.initialize(new Object[0]);
        this.setKeyBind(new Object[]{Integer.valueOf((int) keyBits)});
    }

    @Override
    public boolean canEnable(Object[] parents) {
        if (gui == null) {
            gui = new Bypass();
        }

        super.canEnable(new Object[0]);
        mc.郭明杰_b(gui);
        this.disable(new Object[0]);
        return false;
    }

}
