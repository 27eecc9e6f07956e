/*
 * Implements a single-line editable text box widget: key presses and mouse clicks edit a string
 * and move a cursor, and render draws the visible slice with a blinking cursor and a selection
 * highlight. Edits go through writeText or deleteChars, which rebuild the string, check it with
 * the validator and notify the listener. Cursor moves go through setCursorPosition and
 * setSelection, which clamp positions and scroll the visible window. cursorPos and selectionEnd
 * bound the selection, while selectionStart is the index of the first visible character. Instance
 * methods other than the constructor take their arguments packed in an Object[] and cast each
 * element, and integer constants come from decodeInt.
 */
package app.chunk;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.MathHelper;
import net.minecraft.TextUtils;
import net.minecraft.client.BufferBuilder;
import net.minecraft.client.Client;
import net.minecraft.client.FontRenderer;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.TextFieldListener;
import net.minecraft.client.Tessellator;
import net.minecraft.client.VertexFormats;
import net.minecraft.client.Widget;

public class TextInputField extends Widget {
    /**
     * Screen position of the box's top-left corner; public, and read by the mouse hit test and by
     * render.
     */
    public int posX;
    public int posY;

    private final FontRenderer font;
    /**
     * Identifier passed to the listener with each text change and returned by getId.
     */
    private final int componentId;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = decodeInt(26453, 7138441755668513835L);
    /**
     * Incremented by tick and reset when focus is gained; render divides it to blink the cursor.
     */
    private int tickCount;
    private boolean bordered = true;
    private boolean editable = true;
    private boolean focused;
    /**
     * When false, key handling still moves the cursor but skips every edit, and render uses
     * disabledColor instead of textColor.
     */
    private boolean drawCursor = true;
    /**
     * Index of the first character drawn; setSelection moves it so the selection end stays within
     * the visible width.
     */
    private int selectionStart;
    /**
     * Anchor of the selection; setCursorPosition sets it and collapses selectionEnd onto it.
     */
    private int cursorPos;
    /**
     * Moving end of the selection; shift-key moves change only this, so the text between it and
     * cursorPos is selected.
     */
    private int selectionEnd;
    private int textColor = decodeInt(27825, 6120229145568153540L);
    private int disabledColor = decodeInt(22935, 7433899669319236327L);
    private boolean enabled = true;
    private TextFieldListener listener;
    /**
     * Each new text is passed here before it is stored; the default accepts everything.
     */
    private Predicate<String> validator = Predicates.alwaysTrue();

    /**
     * Decoded values indexed by decodeInt, filled once by the static block.
     */
    private static final long[] encodedConstants;
    /**
     * Lazily filled boxed results of decodeInt, one slot per value.
     */
    private static final Integer[] constantCache;

    static {
        // Any exception while reading the blocks is rethrown unchecked through sneakyThrow, so
        // class initialization fails.
        try {
            long key = 1356090417352203476L;
            long[] values = new long[13];
            int count = 0;

            // The encoded constants are read as 8-byte chunks from two data blocks.
            for (String data : new String[]{"", ""}) {
                int offset = 0;

                while (offset < data.length()) {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Byte 0 becomes the most significant byte; masking each byte with 0xff stops
                    // sign extension of negative bytes.
                    long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    // count runs across both blocks, so the second block's values follow the
                    // first's in the same array.
                    values[count++] = value ^ key;
                }
            }

            encodedConstants = values;
            constantCache = new Integer[13];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores geometry and font only; text starts empty, cursor and scroll start at 0, and no
     * listener is set.
     */
    public TextInputField(int argId, FontRenderer argFont, int argX, int argY, int argWith, int argHeight) {
        this.componentId = argId;

        this.font = argFont;
        this.posX = argX;
        this.posY = argY;
        this.width = argWith;
        this.height = argHeight;
    }

    /**
     * Registers the listener told of changes by writeText and deleteChars; a later call replaces
     * it.
     */
    public void setListener(Object[] os) {
        this.listener = (TextFieldListener) os[0];
    }

    /**
     * Advances the counter that render uses to blink the cursor.
     */
    public void tick(Object[] os) {
        ++this.tickCount;
    }

    public void setText(Object[] os) {
        String argText = (String) os[0];

        // A rejected text leaves the field unchanged; an accepted one is cut to maxLength and the
        // cursor goes to the end, and unlike writeText no listener is called.
        if (this.validator.apply(argText)) {
            if (argText.length() > this.maxLength) {
                this.text = argText.substring(0, this.maxLength);
            } else {
                this.text = argText;
            }
            moveCursorToEnd(new Object[0]);
        }
    }

    public String getText(Object[] os) {
        return this.text;
    }

    public String getSelectedText(Object[] os) {
        // The selection runs from the smaller to the larger of cursorPos and selectionEnd,
        // whichever is the anchor; equal values give an empty string.
        int i = this.cursorPos < this.selectionEnd ? this.cursorPos : this.selectionEnd;
        int j = this.cursorPos < this.selectionEnd ? this.selectionEnd : this.cursorPos;
        return this.text.substring(i, j);
    }

    @SuppressWarnings("unchecked")
    public void setValidator(Object[] os) {
        this.validator = (Predicate<String>) os[0];
    }

    public void writeText(Object[] os) {
        String argText = (String) os[0];
        String s = "";
        // Characters that TextUtils does not allow are dropped before insertion.
        String s1 = TextUtils.filterAllowedCharacters(argText);
        int i = this.cursorPos < this.selectionEnd ? this.cursorPos : this.selectionEnd;
        int j = this.cursorPos < this.selectionEnd ? this.selectionEnd : this.cursorPos;
        // Room for new characters: subtracting (i - j), which is zero or negative, adds back the
        // selection about to be replaced; with maxLength 10, length 8 and 3 selected, k = 10 - 8 +
        // 3 = 5.
        int k = this.maxLength - this.text.length() - (i - j);
        int l = 0;
        if (this.text.length() > 0) {
            s = s + this.text.substring(0, i);
        }

        // Input longer than the room is cut to k characters, and l records how many were inserted.
        if (k < s1.length()) {
            s = s + s1.substring(0, k);
            l = k;
        } else {
            s = s + s1;
            l = s1.length();
        }

        // The text after the selection is kept, so the result is prefix + insertion + suffix.
        if (this.text.length() > 0 && j < this.text.length()) {
            s = s + this.text.substring(j);
        }

        if (this.validator.apply(s)) {
            this.text = s;
            // The move is relative to selectionEnd, so the cursor lands at i + l, just after the
            // inserted text, with the selection collapsed.
            this.moveCursorBy(new Object[]{i - this.selectionEnd + l});

            if(this.listener != null){
                this.listener.onTextChanged(this.componentId, this.text);
            }
        }
    }

    /**
     * With a selection, the selection is deleted; otherwise the span from the cursor to the word
     * boundary argAmount words away is removed, backward for negative amounts.
     */
    public void deleteText(Object[] os) {
        int argAmount = (Integer) os[0];

        if (this.text.length() != 0) {
            if (this.selectionEnd != this.cursorPos) {
                this.writeText(new Object[]{""});
            } else {
                this.deleteChars(new Object[]{this.getNextWordBoundary(new Object[]{argAmount}) - this.cursorPos});
            }
        }
    }

    public void deleteChars(Object[] os) {
        int argAmount = (Integer) os[0];

        if (this.text.length() != 0) {
            if (this.selectionEnd != this.cursorPos) {
                this.writeText(new Object[]{""});
            } else {
                // A negative amount deletes the characters before the cursor, a positive one those
                // after it; e.g. text abcd, cursor 2, amount -1 gives i 1, j 2 and the result acd.
                boolean flag = argAmount < 0;
                int i = flag ? this.cursorPos + argAmount : this.cursorPos;
                int j = flag ? this.cursorPos : this.cursorPos + argAmount;
                String s = "";

                // The prefix is dropped when i is below zero and the suffix when j reaches the
                // end, so out-of-range amounts just delete to the text's edge.
                if (i >= 0) {
                    s = this.text.substring(0, i);
                }

                if (j < this.text.length()) {
                    s = s + this.text.substring(j);
                }

                if (this.validator.apply(s)) {
                    this.text = s;

                    // Only backward deletion moves the cursor, since forward deletion keeps the
                    // characters before it in place; in the example the cursor goes from 2 to 1.
                    if (flag) {
                        this.moveCursorBy(new Object[]{argAmount});
                    }
                } else {
                    // A rejected result returns early so the listener is not told of a change.
                    return;
                }

                if (this.listener != null) {
                    this.listener.onTextChanged(this.componentId, this.text);
                }

            }
        }
    }

    public int getId(Object[] os) {
        return this.componentId;
    }

    /**
     * Searches from the current cursor position, with skipping always on through getWordBoundary.
     */
    public int getNextWordBoundary(Object[] os) {
        int argAmount = (Integer) os[0];
        return this.getWordBoundary(new Object[]{argAmount, this.getCursorPosition(new Object[0])});
    }

    public int getWordBoundary(Object[] os) {
        int argAmount = (Integer) os[0];
        int argStart = (Integer) os[1];
        return this.searchWordBoundary(new Object[]{argAmount, argStart, true});
    }

    /**
     * Repeats a one-word step |argAmount| times from argStart; the sign picks the direction.
     */
    public int searchWordBoundary(Object[] os) {
        int argAmount = (Integer) os[0];
        int argStart = (Integer) os[1];
        boolean argSkipWs = (Boolean) os[2];
        int i = argStart;
        boolean flag = argAmount < 0;
        int j = Math.abs(argAmount);

        for (int k = 0; k < j; ++k) {
            if (!flag) {
                int l = this.text.length();
                // Forward step: jump to the next occurrence of a decoded character at or after i,
                // or to the end if there is none, then, when argSkipWs is set, skip following
                // characters equal to the constant tested below.
                i = this.text.indexOf(decodeInt(22859, 5383415514302036538L), i);

                if (i == -1) {
                    i = l;
                }

                while (argSkipWs && i < l && this.text.charAt(i) == decodeInt(15814, 3654776187994594992L)) {
                    ++i;
                }
            } else {
                // Backward step: first step back over matching characters just before i when
                // argSkipWs is set, then over non-matching ones, stopping at index 0 or just after
                // a match.
                while (argSkipWs && i > 0 && this.text.charAt(i - 1) == decodeInt(15814, 3654776187994594992L)) {
                    --i;
                }

                while (i > 0 && this.text.charAt(i - 1) != decodeInt(15814, 3654776187994594992L)) {
                    --i;
                }
            }
        }

        return i;
    }

    /**
     * The offset is applied to selectionEnd, not cursorPos, and the result collapses any
     * selection.
     */
    public void moveCursorBy(Object[] os) {
        int argMove = (Integer) os[0];
        this.setCursorPosition(new Object[]{this.selectionEnd + argMove});
    }

    public void setCursorPosition(Object[] os) {
        // Clamped to 0..text length, then setSelection moves selectionEnd onto the same index and
        // scrolls the view.
        this.cursorPos = (Integer) os[0];
        int i = this.text.length();
        this.cursorPos = MathHelper.clamp(this.cursorPos, 0, i);
        this.setSelection(new Object[]{this.cursorPos});
    }

    public void moveCursorToStart(Object[] os) {
        this.setCursorPosition(new Object[]{0});
    }

    public void moveCursorToEnd(Object[] os) {
        this.setCursorPosition(new Object[]{this.text.length()});
    }

    /**
     * Returns true when the key was consumed and false when the field is unfocused or the typed
     * character is not allowed; editing branches act only when drawCursor is true.
     */
    public boolean handleKeyPress(Object[] os) {
        int argTypedChar = (Integer) os[0];
        int argKeyCode = (Integer) os[1];

        if (!this.focused) {
            return false;
        } else {
            boolean flag = Client.isSelectAll(argKeyCode);

            if (flag) {
                // Anchor and end both go to the end, then only the end moves to 0, selecting the
                // whole text.
                this.moveCursorToEnd(new Object[0]);
                this.setSelection(new Object[]{0});
                return true;
            } else if (Client.isCopy(argKeyCode)) {
                Client.setClipboardString(this.getSelectedText(new Object[0]));
                return true;
            } else if (Client.isPaste(argKeyCode)) {
                // Paste goes through writeText, so the clipboard text is filtered, cut to the room
                // left and replaces any selection.
                if (this.drawCursor) {
                    String s = Client.getClipboardString();
                    this.writeText(new Object[]{s});
                }

                return true;
            } else if (Client.isCut(argKeyCode)) {
                Client.setClipboardString(this.getSelectedText(new Object[0]));

                if (this.drawCursor) {
                    this.writeText(new Object[]{""});
                }

                return true;
            } else {
                // Codes handled below: 14 and 211 delete backward and forward (a word with Ctrl),
                // 199 and 207 go to the start and end, 203 and 205 step left and right (a word
                // with Ctrl); with Shift only selectionEnd moves, extending the selection.
                switch (argKeyCode) {
                    case 14:
                        if (Client.isCtrlKeyDown()) {
                            if (this.drawCursor) {
                                this.deleteText(new Object[]{-1});
                            }
                        } else if (this.drawCursor) {
                            this.deleteChars(new Object[]{-1});
                        }

                        return true;

                    case 199:
                        if (Client.isShiftKeyDown()) {
                            this.setSelection(new Object[]{0});
                        } else {
                            this.moveCursorToStart(new Object[0]);
                        }

                        return true;

                    case 203:
                        if (Client.isCtrlKeyDown()) {
                            if (Client.isShiftKeyDown()) {
                                // With Shift, word steps start from selectionEnd so repeated
                                // presses extend the selection; without it they start from
                                // cursorPos through getNextWordBoundary.
                                this.setSelection(new Object[]{this.getWordBoundary(new Object[]{-1, this.getSelectionEnd(new Object[0])})});
                            } else {
                                this.setCursorPosition(new Object[]{this.getNextWordBoundary(new Object[]{-1})});
                            }
                        } else if (Client.isShiftKeyDown()) {
                            this.setSelection(new Object[]{this.getSelectionEnd(new Object[0]) - 1});
                        } else {
                            this.moveCursorBy(new Object[]{-1});
                        }

                        return true;
                    case 205:
                        if (Client.isCtrlKeyDown()) {
                            if (Client.isShiftKeyDown()) {
                                this.setSelection(new Object[]{this.getWordBoundary(new Object[]{1, this.getSelectionEnd(new Object[0])})});
                            } else {
                                this.setCursorPosition(new Object[]{this.getNextWordBoundary(new Object[]{1})});
                            }
                        } else if (Client.isShiftKeyDown()) {
                            this.setSelection(new Object[]{this.getSelectionEnd(new Object[0]) + 1});
                        } else {
                            this.moveCursorBy(new Object[]{1});
                        }

                        return true;
                    case 207:
                        if (Client.isShiftKeyDown()) {
                            this.setSelection(new Object[]{this.text.length()});
                        } else {
                            this.moveCursorToEnd(new Object[0]);
                        }

                        return true;
                    case 211:
                        if (Client.isCtrlKeyDown()) {
                            if (this.drawCursor) {
                                this.deleteText(new Object[]{1});
                            }
                        } else if (this.drawCursor) {
                            this.deleteChars(new Object[]{1});
                        }

                        return true;

                    default:
                        // Any other code inserts the typed character if TextUtils allows it.
                        if (TextUtils.isAllowedCharacter((char) argTypedChar)) {
                            if (this.drawCursor) {
                                String s1 = Character.toString((char) argTypedChar);
                                this.writeText(new Object[]{s1});
                            }

                            return true;
                        } else {
                            return false;
                        }
                }
            }
        }
    }

    public void mouseClicked(Object[] os) {
        int argMouseX = (Integer) os[0];
        int argMouseY = (Integer) os[1];
        int argButton = (Integer) os[2];
        // Hit test: inclusive at posX and posY, exclusive at the right and bottom edges.
        boolean flag = argMouseX >= this.posX && argMouseX < this.posX + this.width
                && argMouseY >= this.posY && argMouseY < this.posY + this.height;

        // Only an editable field changes focus on click, and a click outside unfocuses it.
        if (this.editable) {
            this.setFocused(new Object[]{flag});
        }

        if (this.focused && flag && argButton == 0) {
            int i = argMouseX - this.posX;

            // Removes the left indent that render adds before the text when bordered.
            if (this.bordered) {
                i -= 4;
            }

            String s = this.font.trimStringToWidth(this.text.substring(this.selectionStart), this.getInnerWidth(new Object[0]));
            // The cursor goes after the characters of the visible slice that fit in i pixels; e.g.
            // with selectionStart 5 and three characters fitting, the cursor goes to 8.
            this.setCursorPosition(new Object[]{this.font.trimStringToWidth(s, i).length() + this.selectionStart});
        }
    }

    public void render(Object[] os) {
        // Nothing is drawn when the field is disabled.
        if (this.isEnabled(new Object[0])) {
            if (this.isBordered(new Object[0])) {
                // Bordered fields get an outer rectangle one pixel larger on every side and an
                // inner fill, each colored from a decoded value.
                drawRect(this.posX - 1, this.posY - 1, this.posX + this.width + 1, this.posY + this.height + 1,
                        decodeInt(48, 4641755167923069762L));
                drawRect(this.posX, this.posY, this.posX + this.width, this.posY + this.height,
                        decodeInt(17592, 3188430413712533451L));
            }

            int color = this.drawCursor ? this.textColor : this.disabledColor;
            // Offsets are relative to the first visible character, so they index visibleText.
            int cursorOffset = this.cursorPos - this.selectionStart;
            int selectionOffset = this.selectionEnd - this.selectionStart;
            String visibleText = this.font.trimStringToWidth(this.text.substring(this.selectionStart), this.getInnerWidth(new Object[0]));
            boolean cursorInView = cursorOffset >= 0 && cursorOffset <= visibleText.length();
            // The cursor shows only while focused, within the visible slice and on alternating
            // spans of ticks; resetting tickCount on focus starts a span where it is shown.
            boolean showCursor = this.focused && this.tickCount / decodeInt(26977, 5799332679749437973L) % 2 == 0 && cursorInView;
            int textX = this.bordered ? this.posX + 4 : this.posX;
            // Bordered text is indented 4 pixels and centered vertically against a decoded height.
            int textY = this.bordered ? this.posY + (this.height - decodeInt(4315, 5618146218808013728L)) / 2 : this.posY;
            int nextX = textX;

            // A selection end beyond the visible slice is drawn at the slice's end.
            if (selectionOffset > visibleText.length()) {
                selectionOffset = visibleText.length();
            }

            if (visibleText.length() > 0) {
                String beforeCursor = cursorInView ? visibleText.substring(0, cursorOffset) : visibleText;
                // The x returned by drawString starts the rest of the text and the cursor.
                nextX = this.font.drawString(beforeCursor, textX, textY, color);
            }

            // A thin bar cursor is used when the cursor is inside the text or the text is full.
            boolean barCursor = this.cursorPos < this.text.length() || this.text.length() >= this.getMaxLength(new Object[0]);
            int cursorX = nextX;

            if (!cursorInView) {
                // A cursor outside the slice is pinned to the right edge when past it and to the
                // left edge otherwise.
                cursorX = cursorOffset > 0 ? textX + this.width : textX;
            } else if (barCursor) {
                // Stepping back a pixel puts the bar between characters and draws the remainder
                // one pixel left.
                cursorX = nextX - 1;
                --nextX;
            }

            if (visibleText.length() > 0 && cursorInView && cursorOffset < visibleText.length()) {
                this.font.drawString(visibleText.substring(cursorOffset), nextX, textY, color);
            }

            if (showCursor) {
                if (barCursor) {
                    Widget.drawRect(cursorX, textY - 1, cursorX + 1, textY + 1 + this.font.fontHeight,
                            decodeInt(9707, 8066663414252488343L));
                } else {
                    this.font.drawString("", cursorX, textY, color);
                }
            }

            // The highlight spans from the cursor x to the x of the selection end within the
            // slice.
            if (selectionOffset != cursorOffset) {
                int selectionEndX = textX + this.font.getStringWidth(visibleText.substring(0, selectionOffset));
                this.drawSelectionBox(new Object[]{cursorX, textY - 1, selectionEndX - 1, textY + 1 + this.font.fontHeight});
            }
        }
    }

    private void drawSelectionBox(Object[] os) {
        int startX = (Integer) os[0];
        int startY = (Integer) os[1];
        int endX = (Integer) os[2];
        int endY = (Integer) os[3];

        // Corners are swapped so startX and startY hold the larger values before the quad is
        // built.
        if (startX < endX) {
            int i = startX;
            startX = endX;
            endX = i;
        }

        if (startY < endY) {
            int j = startY;
            startY = endY;
            endY = j;
        }

        // Both x values are clamped to the box's right edge so a selection past the visible text
        // stays inside.
        if (endX > this.posX + this.width) {
            endX = this.posX + this.width;
        }

        if (startX > this.posX + this.width) {
            startX = this.posX + this.width;
        }

        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder worldrenderer = tessellator.getWorldRenderer();
        // Textures are off and a color logic operation from a decoded value is on while the quad
        // is drawn; both are restored afterwards so later drawing is unaffected.
        GlStateHelper.color(0.0F, 0.0F, 255.0F, 255.0F);
        GlStateHelper.disableTexture2D();
        GlStateHelper.enableColorLogic();
        GlStateHelper.colorLogicOp(decodeInt(15141, 8799642278353360986L));
        // Four position-only vertices, one per corner, in a draw mode from a decoded value.
        worldrenderer.begin(decodeInt(25806, 6902414521771755443L), VertexFormats.POSITION);
        worldrenderer.pos(startX, endY, 0.0D).endVertex();
        worldrenderer.pos(endX, endY, 0.0D).endVertex();
        worldrenderer.pos(endX, startY, 0.0D).endVertex();
        worldrenderer.pos(startX, startY, 0.0D).endVertex();
        tessellator.draw();
        GlStateHelper.enableTexture2D();
        GlStateHelper.disableColorLogic();
    }

    public void setMaxLength(Object[] os) {
        int argLength = (Integer) os[0];
        this.maxLength = argLength;

        // A shorter limit cuts the text; re-setting the cursor clamps it into the new length and
        // collapses the selection.
        if (this.text.length() > argLength) {
            this.text = this.text.substring(0, argLength);
            this.setCursorPosition(new Object[]{this.cursorPos});
        }
    }

    public int getMaxLength(Object[] os) {
        return this.maxLength;
    }

    public int getCursorPosition(Object[] os) {
        return this.cursorPos;
    }

    public boolean isBordered(Object[] os) {
        return this.bordered;
    }

    public void setBordered(Object[] os) {
        this.bordered = (Boolean) os[0];
    }

    public void setTextColor(Object[] os) {
        this.textColor = (Integer) os[0];
    }

    public void setDisabledColor(Object[] os) {
        this.disabledColor = (Integer) os[0];
    }

    public void setFocused(Object[] os) {
        boolean argFocused = (Boolean) os[0];

        // Gaining focus resets the blink counter so the cursor appears at once.
        if (argFocused && !this.focused) {
            this.tickCount = 0;
        }

        this.focused = argFocused;
    }

    public boolean isFocused(Object[] os) {
        return this.focused;
    }

    public void setDrawCursor(Object[] os) {
        this.drawCursor = (Boolean) os[0];
    }

    public int getSelectionEnd(Object[] os) {
        return this.selectionEnd;
    }

    public int getInnerWidth(Object[] os) {
        // A bordered field loses a decoded padding amount from its width; mouseClicked, render and
        // setSelection measure visible text against this.
        return this.isBordered(new Object[0]) ? this.width - decodeInt(24499, 1004467131331656900L) : this.width;
    }

    public void setSelection(Object[] os) {
        int argPos = (Integer) os[0];
        // Clamps the position to 0..text length, stores it as selectionEnd, then scrolls
        // selectionStart so it stays visible.
        int i = this.text.length();

        if (argPos > i) {
            argPos = i;
        }

        if (argPos < 0) {
            argPos = 0;
        }

        this.selectionEnd = argPos;

        // Without a font no scrolling is done.
        if (this.font != null) {
            if (this.selectionStart > i) {
                this.selectionStart = i;
            }

            int j = this.getInnerWidth(new Object[0]);
            String s = this.font.trimStringToWidth(this.text.substring(this.selectionStart), j);
            // k is the index just past the last visible character.
            int k = s.length() + this.selectionStart;

            if (argPos == this.selectionStart) {
                // When the position sits at the first visible character, the view shifts back by
                // the length trimStringToWidth returns for the whole text with its third argument
                // true.
                this.selectionStart -= this.font.trimStringToWidth(this.text, j, true).length();
            }

            // Scroll forward just enough to show argPos, or back so the view starts at it; e.g.
            // start 0, ten characters fitting and argPos 13 gives start 3.
            if (argPos > k) {
                this.selectionStart += argPos - k;
            } else if (argPos <= this.selectionStart) {
                this.selectionStart -= this.selectionStart - argPos;
            }

            // The final clamp keeps the view start within the text after the shifts above.
            this.selectionStart = MathHelper.clamp(this.selectionStart, 0, i);
        }
    }

    /**
     * Controls whether mouseClicked may change focus.
     */
    public void setEditable(Object[] os) {
        this.editable = (Boolean) os[0];
    }

    public boolean isEnabled(Object[] os) {
        return this.enabled;
    }

    public void setEnabled(Object[] os) {
        this.enabled = (Boolean) os[0];
    }

    // Returns an encoded integer constant, decoding and caching it on first use.
    private static int decodeInt(int id, long key) {
        // The low 15 bits of key and a fixed mask are XORed with id to pick the slot, which must
        // fall in 0..12 for the arrays above.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x6377;
        if (constantCache[index] == null) {
            // XORing with the same key gives the value; the cast keeps the low 32 bits.
            constantCache[index] = (int) (encodedConstants[index] ^ key);
        }
        return constantCache[index];
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
