package net;

import java.io.IOException;

import net.minecraft.client.kI;

/** The protocol chooser's screen: the list of protocol versions (VersionList); a press on a row picks that version. */
public class VersionScreen extends kI {
    VersionList list;

    @Override
    public void p() {
        this.list = new VersionList(this, this.D, this.M, this.u, 32, this.u - 32, 0);
    }

    @Override
    public void Q(int mouseX, int mouseY, float partialTicks) {
        this.list.draw(mouseX, mouseY);
    }

    @Override
    protected void M(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.M(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            this.list.mouseClicked(mouseX, mouseY);
        }
    }

}
