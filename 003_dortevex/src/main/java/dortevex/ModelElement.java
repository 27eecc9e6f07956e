/*
 * Pairs a numeric id with a model and renders either that model or the one ModelDefinition selects
 * for the id.
 */
package dortevex;

import net.minecraft.client.bt;
import net.minecraft.client.ec;

public class ModelElement {

    private int id = 0;
    private bt model = null;

    public ModelElement(int id, bt model) {
        this.id = id;
        this.model = model;
    }

    public bt getModel() {
        return model;
    }

    public void render(ec matrix, float dt) {
        boolean enabled = Platform.isEnabled();
        bt model = ModelDefinition.selectTexture(matrix, id);
        // When enabled, the selected model gets d(dt) if present and this element's own model then
        // gets a(dt). Otherwise a(dt) goes to the selected model.
        if (enabled) {
            if (model != null) {
                model.d(dt);
            }
            model = this.model;
        }
        model.a(dt);
    }
}
