/*
 * A text-entry screen for one account. Key handling edits either the name buffer or the password
 * buffer. Drawing shows the name and the password masked. The button handler writes the pair into
 * the client's account settings, and then every button ends in the same final call with the parent
 * screen.
 */
package unnamed;

import java.io.IOException;
import net.minecraft.client.gd;
import net.minecraft.client.uf;
import org.lwjgl.input.Keyboard;

/**
 * Adds a saved account (name and password), or with edit set, changes the one selected in the account list.
 * Typed keys go to the name field, or to the password after tab; Done (button 0) saves, Cancel (1) goes back.
 */
public class AccountLoginScreen extends gd {
    private final WorldSelectScreen parent;
    private final boolean edit;
    public String text = "";
    public String password = "";
    /**
     * False at first, so typing starts in the name; tab toggles it.
     */
    private boolean onPassword;

    public AccountLoginScreen(WorldSelectScreen parent, boolean edit) {
        this.parent = parent;
        this.edit = edit;
    }

    @Override
    public void b() {
        n.add(new uf(0, l_2 / 2 - 100, m_2 / 4 + 96, "Done"));
        n.add(new uf(1, l_2 / 2 - 100, m_2 / 4 + 120, "Cancel"));
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_TAB) {
            onPassword = !onPassword;
        } else if (keyCode == Keyboard.KEY_BACK) {
            if (onPassword) {
                // Backspace on an empty buffer leaves it empty instead of calling substring(0,
                // -1), which would throw.
                password = password.isEmpty() ? "" : password.substring(0, password.length() - 1);
            } else {
                text = text.isEmpty() ? "" : text.substring(0, text.length() - 1);
            }
        } else if (typedChar >= ' ') {
            if (onPassword) {
                password += typedChar;
            } else {
                text += typedChar;
            }
        }
    }

    @Override
    protected void a(uf button) throws IOException {
        // A blank name makes Done save nothing, yet it still reaches the final call with the
        // parent, like any other button.
        if (button.m == 0 && !text.trim().isEmpty()) {
            Settings accounts = Client.getInstance().settings.accounts;
            // In edit mode the selected list entry is removed before the new one is set, so a
            // renamed account leaves no stale entry; with no selection, Done just adds.
            if (edit && parent != null && parent.worldList != null && parent.worldList.hasSelection()) {
                parent.worldList.deleteSelected();
            }
            // The name is trimmed, but the password is stored exactly as typed.
            accounts.set(text.trim(), password);
        }
        j.a(parent);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        a(Client.fontRenderer, text, l_2 / 2, m_2 / 4 + 40, 0xFFFFFF);
        // Each password character becomes one asterisk, so "abc" is drawn as "***".
        a(Client.fontRenderer, password.replaceAll(".", "*"), l_2 / 2, m_2 / 4 + 60, 0xFFFFFF);
        super.a(mouseX, mouseY, partialTicks);
    }
}
