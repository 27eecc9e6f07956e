package FenroZa.Util;

public interface Labeled {

    /**
     * @return order
     */
    int getOrder();

    /**
     * Gets the text of the Label.
     */
    String getLabel();

}
