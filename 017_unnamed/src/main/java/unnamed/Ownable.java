package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

public interface Ownable extends ColorHolder {
    void setOwner(@Nullable ColoredText owner);

    @Nullable
    ColoredText getOwner();
}
