package unnamed;

import java.awt.Color;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public interface ColoredText extends Named {
    void BundleProcessor(@Nullable String text);

    @Nullable
    String isAdvanced();

    void setMaxSize(int rgb);

    int flattenNBTProperty();

    void Container(@NonNull UnicodeFontRenderer2 font);

    @NonNull
    UnicodeFontRenderer2 unescapeString();

    default void NetworkIdResponse(@NonNull Color color) {
        this.setMaxSize(color.getRGB());
    }

    default int setUniformLoader() {
        return this.unescapeString().getStringWidth(this.isAdvanced());
    }
}
