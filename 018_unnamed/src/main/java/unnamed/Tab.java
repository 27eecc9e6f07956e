package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class Tab
{
    public String name;
    public List items;

    public Tab(String name)
    {
        this.items = Lists.newArrayList();
        this.name = name;
    }
}
