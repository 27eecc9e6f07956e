package renronor;

/** The options that the option buttons show, each with the key its label is looked up by. */
public enum LayerOption {
    elementlayerone, elementlayertwo, elementlayerthree, elementlayerfour, elementlayerfive, elementlayersix, elementlayerseven,
    elementlayereight, elementlayernine, elementlayerten;

    public String getKey() {
        return name();
    }
}
