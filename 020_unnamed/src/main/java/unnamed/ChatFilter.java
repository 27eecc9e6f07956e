package unnamed;

/** Shows chat text with the client's text mappings (EntityCache, kept in MappingFile) applied. */
public class ChatFilter {
    private boolean ready;

    public void init() {
        ready = true;
    }

    /** The text with each mapping that applies everywhere replaced (when replace is set). */
    public String get(String text, boolean replace) {
        if (replace && ready) {
            for (Mapping mapping : ModCore.getInstance().getEntityCache().getList()) {
                if (mapping.getScope().isEmpty() && !mapping.getOriginal().isEmpty()) {
                    text = text.replace(mapping.getOriginal(), mapping.getMapped());
                }
            }
        }
        return text;
    }
}
