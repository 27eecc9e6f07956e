package Taltadex;

import net.minecraft.gv;

import org.lwjgl.opengl.GL11;

class CategoryListPanel extends SettingSource {

    final ClickGuiScreen owner;

    CategoryListPanel(ClickGuiScreen owner, String title) {
        super(title);
        this.owner = owner;
    }

    @Override
    public void onAttach() {
        setX(0);
        setY(Updater.createClientInfo().getScaledHeight() / 2 - getHeight() / 2);
        setVisible(false);

        super.onAttach();
    }

    @Override
    public void onRender() {
        int likelyDebugFlag = ChildContainer.debugFlag;

        if (isExpanded()) {
            setX(-getWidth() + 13);

            if (likelyDebugFlag != 0) {
                setX(0);
            }
        } else {
            setX(0);
        }

        super.onRender();

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(0.5F);

        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);

        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(
                getX() + getWidth() - 2,
                getY() + (owner.categoryPanels.size() + 1) * 13 + 2
        );
        GL11.glVertex2d(
                getX() + 2,
                getY() + (owner.categoryPanels.size() + 1) * 13 + 2
        );
        GL11.glEnd();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        if (gv.ub != 0) {
            likelyDebugFlag++;
            ChildContainer.debugFlag = likelyDebugFlag;
        }
    }
}
