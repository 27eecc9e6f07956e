package unnamed;

import java.io.IOException;

import net.minecraft.client.aB;
import net.minecraft.client.aX;

public class SettingsScreen3 extends aX {
    private static final String[] decodedStrings;

    static {
        String[] encoded = new String[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };
        decodedStrings = new String[encoded.length];

        for (int index = 0; index < encoded.length; index++) {
            // every entry is XOR-ed with a repeating five-value key
            char[] toDecode = encoded[index].toCharArray();
            for (int i = 0; i < toDecode.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 32;
                        break;
                    case 1:
                        key = 'w';
                        break;
                    case 2:
                        key = 'W';
                        break;
                    case 3:
                        key = 17;
                        break;
                    default:
                        key = 32;
                }
                toDecode[i] = (char) (toDecode[i] ^ key);
            }
            decodedStrings[index] = new String(toDecode).intern();
        }
    }

    private ScrollableEntryList sidePanel;

    private aX parentScreen;

    private aB stateButton;
    private aB actionButton;

    String mode;

    public SettingsScreen3(aX parent) {
        parentScreen = parent;
    }

    @Override
    public void b() {
        m_2.add(new aB(200, k_2 / 2 - 155, l_2 - 29, 150, 20, decodedStrings[5]));

        stateButton = new aB(100, (k_2 / 2 - 155), 18, 150, 20, decodedStrings[10]);
        actionButton = new aB(101, (k_2 / 2 + 5), 18, 150, 20, decodedStrings[8]);

        mode = ClientState2.properties.getProperty(decodedStrings[7]);

        if(mode.equals(decodedStrings[4])) {
            stateButton.k_2 = decodedStrings[2];
            actionButton.m = false;
        } else if(mode.equals(decodedStrings[6])) {
            if (ClientChecks.isAvailable()) {
                stateButton.k_2 = decodedStrings[1];
            }else{
                stateButton.k_2 = decodedStrings[9];
            }
            actionButton.m = false;
        } else {
            stateButton.k_2 = decodedStrings[3];
            actionButton.m = true;
        }

        m_2.add(stateButton);
        m_2.add(actionButton);

        sidePanel = new ScrollableEntryList(this);
    }

    @Override
    public void d() throws IOException {
        super.d();
        sidePanel.update();
    }

    @Override
    protected void a(aB button) throws IOException {
        if (button.l == 100) {

            //State Button
            if (mode.equals(decodedStrings[15])) {
                if (ClientChecks.isAvailable()) {
                    mode = decodedStrings[12];
                } else {
                    mode = decodedStrings[16];

                }
            } else if (mode.equals(decodedStrings[19])) {
                mode = decodedStrings[23];
            }else{
                mode = decodedStrings[13];
            }

            if(mode.equals(decodedStrings[14])){
                stateButton.k_2 = decodedStrings[18];
                actionButton.m = false;
            } else if(mode.equals(decodedStrings[20])){
                if (ClientChecks.isAvailable()) {
                    stateButton.k_2 = decodedStrings[11];
                }else{
                    stateButton.k_2 = decodedStrings[21];
                }
                actionButton.m = false;
            }else{
                stateButton.k_2 = decodedStrings[17];
                actionButton.m = true;
            }

            ClientState2.properties.setProperty(decodedStrings[22], mode);
        }
        if (button.l == 101) {
            if (button.m) {
                ClientState2.saveProperties();

                i_2.a(new ConfirmCallback(this));
            }
        }
        if (button.l == 200) {
            ClientState2.saveProperties();
            i_2.a(parentScreen);
        }

    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if(sidePanel.mouseClicked(mouseX, mouseY, mouseButton)){
            return;
        }

        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void b(int mouseX, int mouseY, int mouseButton) {
        if(sidePanel.mouseReleased(mouseX, mouseY, mouseButton)){
            return;
        }

        super.b(mouseX, mouseY, mouseButton);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        sidePanel.drawScreen(mouseX, mouseY, partialTicks);

        a(p, decodedStrings[0], k_2 / 2, 8, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }


}
