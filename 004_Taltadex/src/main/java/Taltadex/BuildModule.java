package Taltadex;

public class BuildModule extends Module
{ 
    private static final String[] strings; 

    static
    {
        String[] values = new String[2];
        values[0] = "".intern();
        values[1] = "".intern();
        strings = values;
    }

    public BuildModule() 
    { 
        super(strings[0], new String[] { strings[1] }, Category.BUILD, true, false);
    }
}
