/*
 * Lets the user pick, or create, a profile whose names come from a config property, by showing one
 * grid button per readable profile plus a trailing button that, once pressed, is removed and
 * replaced by a text field in the same slot. The constructor saves two values from ClientState2.mc
 * and hands it a copy of the player as previewEntity, which the draw method moves in a circle
 * around the player every frame; g() puts the saved values back. Choosing or naming a profile ends
 * in loadProfile, which either applies the profile here or passes on to ServerSelectionScreen.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.client.lA;
import net.minecraft.id;

public class ProfileSelectScreen extends net.minecraft.client.aX {

    /**
     * Thirteen entries filled by the static initializer at the end of the class; every label and
     * property key below is read from here by index.
     */
    private static final String[] STRINGS;

    lA previewEntity;

    private net.minecraft.client.aX parentScreen;

    private String[] profileNames;

    private net.minecraft.client.aB[] profileButtons;

    private net.minecraft.client.aB backButton;

    id previousViewEntity;

    private int previousViewMode;

    /**
     * In degrees, seeded from the player's s value and advanced on each draw call without ever
     * being wrapped.
     */
    private float yaw;

    /**
     * Set by the trailing button, cleared on every other button press; while true, b() leaves the
     * trailing button out and the name field takes mouse clicks and is drawn.
     */
    private boolean creatingProfile = false;

    private net.minecraft.client.bW nameField;

    /**
     * Both values saved here must be restored by g(); this screen overwrites them at once, so
     * building it already changes ClientState2.mc.
     */
    public ProfileSelectScreen(net.minecraft.client.aX iGuiScreen) {
        this.parentScreen = iGuiScreen;
        lA entityPlayer = ClientState2.player;
        // The copy is placed at the player's m and o, with P_4() taken off n, and takes the
        // player's s as its yaw.
        this.previewEntity = new lA(ClientState2.mc, ClientState2.world, entityPlayer.b5, entityPlayer.B_4());
        this.previewEntity.c(entityPlayer.m, entityPlayer.n - entityPlayer.P_4(), entityPlayer.o, entityPlayer.s, 0.0f);
        this.yaw = entityPlayer.s;
        this.previousViewMode = ClientState2.mc.V.bU;
        ClientState2.mc.V.bU = 0;
        this.previousViewEntity = ClientState2.mc.an();
        ClientState2.mc.a(this.previewEntity);
    }

    @Override
    public void b() {
        this.m_2.clear();
        int centerX = this.k_2 / 2;
        int quarterHeight = this.l_2 / 4;
        // Column count is k_2 / 150, at least one; with k_2 = 400 that gives 2 columns, each 400 /
        // 2 - 5 = 195 wide.
        int columns = this.k_2 / 150;
        if (columns == 0) {
            columns = 1;
        }
        int buttonWidth = this.k_2 / columns - 5;
        // Id 100 is what a() treats as the back button.
        this.backButton = new net.minecraft.client.aB(100, centerX - 100, this.l_2 - 30, STRINGS[7]);
        this.m_2.add(this.backButton);
        String[] strings = ClientState2.config.getProperty(STRINGS[5]).split(STRINGS[8]);
        String[] labels = new String[strings.length];
        int profileCount = 0;
        // Blank names and names for which readProfile returns null become null, so labels stays
        // aligned with strings while only the rest get buttons.
        for (int index = 0; index < strings.length; index++) {
            if (strings[index].isEmpty()) {
                strings[index] = null;
                continue;
            }
            Properties properties = ClientState2.readProfile(strings[index]);
            if (properties == null) {
                strings[index] = null;
                continue;
            }
            profileCount++;
            labels[index] = properties.getProperty(STRINGS[6]);
        }
        // Fewer buttons than columns would leave the grid off centre, so columns is capped at
        // profileCount + 1, counting the trailing button.
        if (columns > profileCount + 1) {
            columns = profileCount + 1;
        }
        // With k_2 = 400, 2 columns of 195 give left = (400 - 390) / 2 = 5.
        int left = (this.k_2 - (columns * buttonWidth)) / 2;
        this.profileNames = new String[profileCount];
        this.profileButtons = new net.minecraft.client.aB[profileCount + 1];
        int buttonIndex = 0;
        for (int index = 0; index < strings.length; index++) {
            if (strings[index] != null) {
                this.profileNames[buttonIndex] = strings[index];
                // Ids run 0, 1, 2 in list order, so a button's id is also its index into
                // profileNames; each further row sits 21 higher, so the grid grows upward from l_2
                // - 60.
                this.profileButtons[buttonIndex] = new net.minecraft.client.aB(buttonIndex,
                        left + (buttonIndex % columns * buttonWidth), (this.l_2 - 60) - (buttonIndex / columns) * 21,
                        buttonWidth, 20, labels[index]);
                this.m_2.add(this.profileButtons[buttonIndex]);
                buttonIndex++;
            }
        }
        // The trailing slot has id profileNames.length; with one profile and 2 columns that is id
        // 1, at x = 5 + 195 = 200 on the bottom row.
        int newIndex = this.profileButtons.length - 1;
        // When b() runs again while a name is being typed, the slot stays empty so only the field
        // shows there.
        if (!this.creatingProfile) {
            this.profileButtons[newIndex] = new net.minecraft.client.aB(newIndex, left + (newIndex % columns * buttonWidth),
                    (this.l_2 - 60) - (newIndex / columns) * 21, buttonWidth, 20, STRINGS[9]);
            this.m_2.add(this.profileButtons[newIndex]);
        }
        // The field is one unit lower and two shorter than a button, so it fits inside the
        // trailing slot.
        this.nameField = new net.minecraft.client.bW(40, p, left + (newIndex % columns * buttonWidth),
                ((this.l_2 - 60) - (newIndex / columns) * 21) + 1, buttonWidth, 18);
    }

    @Override
    protected void a(net.minecraft.client.aB guiButton) {
        // Presses whose m flag is false are ignored before any state changes.
        if (!guiButton.m) {
            return;
        }
        this.creatingProfile = false;
        // Checked before the back button, so a list of exactly 100 profiles would be read as the
        // trailing button.
        if (guiButton.l == this.profileNames.length) {
            this.creatingProfile = true;
            this.m_2.remove(this.profileButtons[this.profileNames.length]);
        } else if (guiButton.l == 100) {
            this.i_2.a((net.minecraft.client.aX) null);
            this.i_2.y();
        } else {
            // Any other id is an index into profileNames, as set up in b().
            loadProfile(this.profileNames[guiButton.l]);
        }
    }

    /**
     * Clicks reach the name field only while it is shown.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);
        if (this.creatingProfile) {
            this.nameField.a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        super.a(typedChar, keyCode);
        // Keys are forwarded to the field only when its k() check passes; nothing happens until
        // key code 28 arrives with non-empty text.
        if (this.nameField.k()) {
            this.nameField.a(typedChar, keyCode);
            if (keyCode != 28) {
                return;
            }
            String line = this.nameField.b();
            if ((line == null) || line.isEmpty()) {
                return;
            }
            // The new profile is saved before it is loaded.
            loadProfile(createProfile(line));
        }
    }

    @Override
    public void f() {
        this.nameField.a();
        super.f();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        a(this.k_2 / 2 - 120, 0, this.k_2 / 2 + 120, (this.l_2 / 16) + 25, -1073741824);
        // Title entry 12 is shown with no parent screen and entry 10 with one; the line below,
        // entry 11, is drawn in 0xFF0000.
        if (this.parentScreen == null) {
            a(p, STRINGS[12], this.k_2 / 2, this.l_2 / 16, 16777215);
        } else {
            a(p, STRINGS[10], this.k_2 / 2, this.l_2 / 16, 16777215);
        }
        a(p, STRINGS[11], this.k_2 / 2, (this.l_2 / 16) + 10, 16711680);
        this.previewEntity.t = 0.0f;
        this.previewEntity.v = 0.0f;
        this.previewEntity.u = this.previewEntity.s = this.yaw;
        // The copy is kept 0.475 from the player: x = m - 0.475 * sin(yaw) and z = o + 0.475 *
        // cos(yaw), with yaw turned from degrees to radians, so yaw 0 puts it 0.475 along positive
        // z.
        float radius = 0.475f;
        double posY = ClientState2.player.n;
        // Each coordinate is written to three fields at once, so all three hold the same value in
        // this frame.
        this.previewEntity.n = posY;
        this.previewEntity.k = posY;
        this.previewEntity.N = posY;
        double posX = ClientState2.player.m - (radius * Math.sin((this.yaw / 180.0d) * Math.PI));
        this.previewEntity.m = posX;
        this.previewEntity.j = posX;
        this.previewEntity.M = posX;
        double posZ = ClientState2.player.o + (radius * Math.cos((this.yaw / 180.0d) * Math.PI));
        this.previewEntity.o = posZ;
        this.previewEntity.l = posZ;
        this.previewEntity.O = posZ;
        // Step is 1 + 0.7 * cos((yaw + 45) / 45 * pi) degrees per draw: at yaw 0 the cosine is -1
        // and the step 0.3, at yaw 45 it is 1 and the step 1.7, so speed swings four times a turn
        // and follows the frame rate.
        this.yaw = (float) (this.yaw + (1.0d * (1.0d + (0.699999988079071d * Math.cos((((this.yaw + 45.0f) / 45.0d) * Math.PI))))));
        if (this.creatingProfile) {
            this.nameField.g();
        }
        super.a(mouseX, mouseY, partialTicks);
    }

    /**
     * Puts back the bU value and the object saved in the constructor, undoing the swap to
     * previewEntity.
     */
    @Override
    public void g() {
        super.g();
        ClientState2.mc.V.bU = this.previousViewMode;
        ClientState2.mc.a(this.previousViewEntity);
    }

    /**
     * Sets the name and both flags first so that either branch sees the chosen profile.
     */
    private void loadProfile(String profile) {
        ClientState2.profileName = profile;
        ClientState2.profileLoaded = true;
        ClientState2.reloadPending = true;
        // Without a parent the profile is applied and the screen is closed; with one, its
        // properties are read and stored for ServerSelectionScreen.
        if (this.parentScreen == null) {
            ClientState2.applyProfile();
            this.i_2.a((net.minecraft.client.aX) null);
            this.i_2.y();
        } else {
            ClientState2.profileProperties = ClientState2.readProfile(profile);
            this.i_2.a(new ServerSelectionScreen(this.parentScreen));
        }
    }

    /**
     * Returns the file name, which may differ from the display name, so callers load the profile
     * under that name.
     */
    private String createProfile(String displayName) {
        String fileName = displayName;
        // Each character listed in entry 2 becomes an underscore in the file name; the display
        // name keeps them.
        for (char c : STRINGS[2].toCharArray()) {
            fileName = fileName.replace(c, '_');
        }
        new File(this.i_2.X, STRINGS[3] + ClientState2.folderName + STRINGS[4] +
                fileName).mkdirs();
        // Using config as the defaults, every key but the display name set next falls back to
        // config.
        Properties properties = new Properties(ClientState2.config);
        properties.setProperty(STRINGS[1], displayName);
        // The new name is appended after the existing ones in their current order; a name already
        // in the list is appended again.
        String[] section = new String[this.profileNames.length + 1];
        for (int i = 0; i < this.profileNames.length; i++) {
            section[i] = this.profileNames[i];
        }
        section[section.length - 1] = fileName;
        String joined = "";
        for (String string : section) {
            joined += string + "";
        }
        // Written back to config before the profile itself is saved.
        ClientState2.config.setProperty(STRINGS[0], joined);
        ClientState2.saveProfile(fileName, properties);
        return fileName;
    }

    // decodes the string table
    static {
        // Entries are written in order 0 to 12: the first pass, with selector -1, takes the
        // default branch and writes index 0, each case n writes index n + 1, and STRINGS is
        // assigned only in case 11, once all thirteen exist.
        String[] decoded = new String[13];
        String[] buffer = decoded;
        int index = 0;
        String pool = "";
        int selector = -1;
        outer:
        while (true) {
            int count = selector;
            char[] chars = pool.toCharArray();
            int length = chars.length;
            int pos = 0;
            int mode = length;
            char[] data = chars;
            // A one-character pool goes straight to the XOR step; any other length first reaches
            // the length check.
            int chunk = (length == 1) ? 0 : 1;
            while (true) {
                if (chunk == 0) {
                    char[] target = data;
                    int slot = pos;
                    while (true) {
                        char c = target[slot];
                        int key;
                        // The key repeats every five characters, chosen by the position modulo 5.
                        switch (pos % 5) {
                            case 0:
                                key = 6;
                                break;
                            case 1:
                                key = 54;
                                break;
                            case 2:
                                key = 68;
                                break;
                            case 3:
                                key = 108;
                                break;
                            default:
                                key = 67;
                                break;
                        }
                        target[slot] = (char) (c ^ key);
                        pos++;
                        if (mode != 0) {
                            break;
                        }
                        target = data;
                        slot = mode;
                    }
                    chunk = 1;
                    continue;
                }
                // Once every character has passed through the XOR step, the array becomes an
                // interned string and selector picks the slot it fills.
                if (mode <= pos) {
                    String result = new String(data).intern();
                    int cursor = mode;
                    switch (count) {
                        case 0:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 2;
                            pool = "";
                            selector = 1;
                            continue outer;
                        case 1:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 3;
                            pool = "";
                            selector = 2;
                            continue outer;
                        case 2:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 4;
                            pool = "";
                            selector = 3;
                            continue outer;
                        case 3:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 5;
                            pool = "";
                            selector = 4;
                            continue outer;
                        case 4:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 6;
                            pool = "";
                            selector = 5;
                            continue outer;
                        case 5:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 7;
                            pool = "";
                            selector = 6;
                            continue outer;
                        case 6:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 8;
                            pool = "";
                            selector = 7;
                            continue outer;
                        case 7:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 9;
                            pool = "";
                            selector = 8;
                            continue outer;
                        case 8:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 10;
                            pool = "";
                            selector = 9;
                            continue outer;
                        case 9:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 11;
                            pool = "";
                            selector = 10;
                            continue outer;
                        case 10:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 12;
                            pool = "";
                            selector = 11;
                            continue outer;
                        case 11:
                            buffer[index] = result;
                            STRINGS = decoded;
                            break outer;
                        default:
                            buffer[index] = result;
                            buffer = decoded;
                            index = 1;
                            pool = "";
                            selector = 0;
                            continue outer;
                    }
                }
                chunk = 0;
            }
        }
    }
}
