// Written from its caller (ElementButtonWidget): a widget that holds a text element.
package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

public interface ItemSlotHolder {
    @Nullable
    ColoredText getStack();

    void setStack(@Nullable ColoredText stack);
}
