/*
 * Event carrying one mutable boolean that stays false until setFlag runs.
 */
package unnamed;

public class FlagHolder implements Event {

    boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

}
