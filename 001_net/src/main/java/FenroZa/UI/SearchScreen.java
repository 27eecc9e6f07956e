package FenroZa.UI;

import java.io.IOException;

import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.bT;

public class SearchScreen extends aU {

    private final EntryListScreen parentScreen;
    private bT searchField;
    private String statusText = labels[0];
    private TextFieldWidget toggleButton;
    private static final String[] labels;

    public SearchScreen(EntryListScreen displayGuiAddAlt) {
        this.parentScreen = displayGuiAddAlt;
    }

    @Override
    public void a(ay button) {
        String trueValue = ClientState.getTrueValue();
        if (trueValue == null) {
            switch (button.l) {
                case 0: {
                    break;
                }
                case 1: {
                    i_2.a(parentScreen);
                    return;
                }
                default: {
                    return;
                }
            }
        }
        this.parentScreen.selectedEntry.setPrimaryValue(this.searchField.b_4());
        if (trueValue == null && !this.toggleButton.getText().isEmpty()) {
            this.parentScreen.selectedEntry.setSecondaryValue(this.toggleButton.getText());
        }
        this.statusText = labels[3];
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        String trueValue = ClientState.getTrueValue();
        this.i();
        FenroZa.Util.ChatUtil.minecraft.H.c(labels[2], this.k_2 / 2, 10.0f, -1);
        FenroZa.Util.ChatUtil.minecraft.H.c(this.statusText, this.k_2 / 2, 20.0f, -1);
        this.searchField.g();
        this.toggleButton.drawTextBox();
        boolean empty = this.searchField.b_4().isEmpty();
        if (trueValue == null) {
            if (empty) {
                FenroZa.Util.ChatUtil.minecraft.H.a(labels[4], this.k_2 / 2 - 96, 66.0f, -7829368);
            }
            empty = this.toggleButton.getText().isEmpty();
        }
        if (empty) {
            FenroZa.Util.ChatUtil.minecraft.H.a(labels[1], this.k_2 / 2 - 96, 106.0f, -7829368);
        }
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void c() {
        this.m_2.add(new ay(0, k_2 / 2 - 100, l_2 / 4 + 92 + 12, labels[6]));
        this.m_2.add(new ay(1, k_2 / 2 - 100, l_2 / 4 + 116 + 12, labels[5]));
        this.searchField = new bT(this.r, this.i_2.H, this.k_2 / 2 - 100, 60, 200, 20);
        this.toggleButton = new TextFieldWidget(this.i_2.H, k_2 / 2 - 100, 100, 200, 20);
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        String trueValue = ClientState.getTrueValue();
        this.searchField.a(typedChar, keyCode);
        this.toggleButton.textboxKeyTyped(typedChar, keyCode);
        int submitKey = 13;
        if (trueValue != null) {
            submitKey = 9;
        } else if (typedChar == 9 && (this.searchField.k() || this.toggleButton.isFocused())) {
            // Tab swaps focus between the two fields
            this.searchField.b(!this.searchField.k());
            this.toggleButton.setFocused(!this.toggleButton.isFocused());
        }
        if (typedChar == submitKey) {
            this.a((ay) this.m_2.get(0));
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        try {
            super.a(mouseX, mouseY, mouseButton);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.searchField.a(mouseX, mouseY, mouseButton);
        this.toggleButton.handleMouseClick(mouseX, mouseY, mouseButton);
    }

    // Decodes the label table once at class load.
    static {
        String[] labels2 = new String[7]; java.util.Arrays.fill(labels2, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\f';
        int position = -1;
        outer:
        while (true) {
            if (packed.isEmpty()) { break; }
            int seed = 11;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] charArray = chunk.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    int mask;
                    switch (i % 7) {
                        case 0: {
                            mask = 70;
                            break;
                        }
                        case 1: {
                            mask = 96;
                            break;
                        }
                        case 2: {
                            mask = 47;
                            break;
                        }
                        case 3: {
                            mask = 80;
                            break;
                        }
                        case 4: {
                            mask = 34;
                            break;
                        }
                        case 5: {
                            mask = 103;
                            break;
                        }
                        default: {
                            mask = 115;
                            break;
                        }
                    }
                    charArray[i] = (char) (charArray[i] ^ (seed ^ mask));
                }
                final String s2 = new String(charArray).intern();
                labels2[count++] = s2;
                if (stage == 0) {
                    if ((position += chunkLength) >= packedLength) {
                        break outer;
                    }
                    chunkLength = packed.charAt(position);
                } else {
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        continue outer;
                    }
                    packed = "";
                    packedLength = "".length();
                    chunkLength = '\u0006';
                    position = -1;
                }
                seed = 61;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
        labels = labels2;
    }
}
