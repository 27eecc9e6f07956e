package FenroZa;

/**
* Used to initialize a class.
*/
public interface Initializable {
    void register();
}
