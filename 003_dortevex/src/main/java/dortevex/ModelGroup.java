/*
 * Holds a growable array of model definitions and renders them as one group, gated by a visibility
 * flag and by Platform.isEnabled(). A new group starts empty and hidden, because the array size
 * and the flag both come from a zero constant. On the default path, callers add models and then
 * call setVisible(true) before render draws anything.
 */
package dortevex;

import net.minecraft.client.ec;
import net.minecraft.client.l3;

public class ModelGroup {
    private ModelDefinition[] models;
    private boolean visible;
    private static int[] constants;

    static {
        initConstants();
    }

    public ModelGroup() {
        this.models = new ModelDefinition[constants[0]];
        this.visible = constants[0] != 0;
    }

    public void addModel(ModelDefinition modelDefinition) {
        this.models = (ModelDefinition[]) Checks.append(this.models, modelDefinition);
    }

    /**
     * With three models, flag off and visible renders indexes 0, 1 and 2. Flag on renders only
     * index 1 when visible, or index 0 when hidden. An empty array renders nothing.
     */
    public void render(ec context, l3 holder, float first, float second) {
        int flag = Platform.isEnabled() ? 1 : 0;
        int start;
        // With the flag set, the visibility check is skipped and a single model is rendered
        if (flag != 0) {
            start = this.visible ? 1 : 0;
        } else {
            if (!this.visible) {
                return;
            }
            start = constants[0];
        }
        int index = start;
        while (index < this.models.length) {
            ModelDefinition modelDefinition = this.models[index];
            modelDefinition.render(context, holder, first, second);
            ++index;
            if (flag != 0) {
                break;
            }
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the field itself, so changes to the returned array show up in later renders.
     */
    public ModelDefinition[] getModels() {
        return this.models;
    }

    private static void initConstants() {
        constants = new int[1];
        ModelGroup.constants[0] = 0;
    }
}
