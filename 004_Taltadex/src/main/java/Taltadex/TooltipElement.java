package Taltadex;

import java.awt.Color;

/** A button with a tooltip and a frame of more components (its settings) shown beside it. */
public class TooltipElement extends TextNode {
    private final SettingSource content;
    private final Tooltip tooltip;

    public TooltipElement(String text, String... tooltipLines) {
        super(text);
        content = new SettingSource(text);
        tooltip = new Tooltip(tooltipLines);
    }

    public SettingSource getContent() {
        return content;
    }

    public SettingSource getContentPanel() {
        return content;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public Color getTooltipColor() {
        return Color.WHITE;
    }

    /** The tooltip's lines. */
    public static class Tooltip {
        private final String[] lines;

        public Tooltip(String... lines) {
            this.lines = lines;
        }

        public String[] getLines() {
            return lines.clone();
        }
    }
}
