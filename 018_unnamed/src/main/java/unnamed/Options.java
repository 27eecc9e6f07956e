package unnamed;

import java.io.IOException;

public class Options extends net.minecraft.client.gd {

    ServerList panel;

    public static int flag = 0;

    @Override
    public void b() {
        if(!Client.unlocked) {
            Client.getInstance().displayMessage(net.minecraft.ce.GOLD + "" + net.minecraft.ce.YELLOW + strings()[8] + net.minecraft.ce.GOLD + strings()[7] + net.minecraft.ce.RESET + strings()[5]);
            j.a((net.minecraft.client.gd) null);
            return;
        }
        super.b();
        panel = new ServerList(this);
        n.add(new net.minecraft.client.uf(1, l_2 / 2 - 203, m_2 - 50, 100, 20, strings()[1]));
        n.add(new net.minecraft.client.uf(2, l_2 / 2 - 101, m_2 - 50, 100, 20, strings()[4]));
        n.add(new net.minecraft.client.uf(3, l_2 / 2 + 1, m_2 - 50, 100, 20, strings()[3]));
        n.add(new net.minecraft.client.uf(4, l_2 / 2 + 103, m_2 - 50, 100, 20, strings()[2]));
        n.add(new net.minecraft.client.uf(200, l_2 / 2 - 100, m_2 - 28, 200, 20, strings()[6]));
    }

    @Override
    public void d() throws IOException {
        super.d();
        panel.g();
    }

    @Override
    public void f() {
        super.f();
        if(!panel.hasSelection()) {
            a_3(1).n = false;
            a_3(2).n = false;
            a_3(3).n = false;
        }
        if(panel.hasSelection()) {
            a_3(1).n = true;
            a_3(2).n = true;
            a_3(3).n = true;
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        a(Client.fontRenderer, strings()[0], l_2 / 2, 15, -263693982);
        panel.a(mouseX, mouseY, partialTicks);
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(net.minecraft.client.uf button) throws IOException {
        int flow = Options.flag;
        switch (button.m) {
            case 200:
                j.a((net.minecraft.client.gd) null);
                if(flow == 0) return;
            case 1:
                j.a(new ServerOrderScreen(Client.getInstance().guiManager.clickGui.panels.get(panel.selectedIndex), this));
                if(flow == 0) return;
            case 2:
                j.a(new ServerEditScreen(this, Client.getInstance().guiManager.clickGui.panels.get(panel.selectedIndex)));
                if(flow == 0) return;
            case 3:
                Client.getInstance().guiManager.clickGui.panels.remove(panel.selectedIndex);
                Client.getInstance().guiManager.clickGui.save();
                if(flow == 0) return;
            case 4:
                Frame frame = new Frame(strings()[9], 50, 5);
                frame.visible = true;
                frame.layoutChildren();
                Client.getInstance().guiManager.clickGui.panels.add(frame);
                Client.getInstance().guiManager.clickGui.save();
                break;
            default:
                return;
        }
    }

    // Decodes the XOR-obfuscated string table.
    private static String[] strings() {
        String[] s = new String[10];

        int i = 0;

        int j = -1;

        do {
            String s1 = "";
            char[] ac = s1.toCharArray();

            for(i = 0; i < ac.length; ++i) {

                int key = 0;
                switch(i % 5) {
                    case 0: key = 76; break;
                    case 1: key = 58; break;
                    case 2: key = 88; break;
                    case 3: key = 32; break;
                    default: key = 90; break;
                }

                ac[i] = (char)(ac[i] ^ key);
            }

            s[++j] = (new String(ac)).intern();

        } while(j < 9);

        return s;
    }

}
