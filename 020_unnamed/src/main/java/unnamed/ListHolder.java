package unnamed;

import net.minecraft.jk;

public class ListHolder implements Event {

    private jk list;

    public jk getList() {
        return list;
    }

    public ListHolder(jk list) {
        this.list = list;
    }

}
