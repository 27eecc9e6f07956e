/*
 * Adds nothing of its own and passes the group name and loader to GroupRenderHook.
 */
package net;

public class PreGroupRenderer
extends GroupRenderHook {
    public PreGroupRenderer(String name, ModelLoader modelLoader) {
        super(name, modelLoader);
    }
}
