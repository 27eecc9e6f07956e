package Taltadex;

public class SprintModule extends Module {

    private static final String[] strings; 

    static
    {
        String[] values = new String[2];
        values[0] = "".intern();
        values[1] = "".intern();
        strings = values;
    }
    
    public SprintModule() {

        super(strings[0], new String[]{strings[1]}, Category.MOVEMENT, true, false);
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled() && mc.y.x())
        {
            mc.y.V();
            mc.y.c(true);
        }
    }

}
