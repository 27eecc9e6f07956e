/*
 * Contract for a piece of text that keeps nullable text, a packed int color and a font renderer;
 * the default methods build on those accessors.
 */
package unnamed;

import java.awt.Color;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public interface ColoredText extends Named {
    void setText(@Nullable String text);

    @Nullable
    String getText();

    void setColor(int rgb);

    int getColor();

    void setFormat(@NonNull UnicodeFontRenderer2 font);

    @NonNull
    UnicodeFontRenderer2 getFormat();

    /**
     * Color.getRGB packs alpha into the top byte along with red, green and blue.
     */
    default void setColor(@NonNull Color color) {
        this.setColor(color.getRGB());
    }

    default int getWidth() {
        return this.getFormat().getStringWidth(this.getText());
    }
}
