package Taltadex;

public interface Toggleable extends Component {

    boolean isEnabled2();
    void setEnabled2(boolean state);

}
