/*
 * Pairs an HttpRequest with a ResourceKey, both fixed at construction, and carries a separate
 * active flag that starts false and changes only through setActive.
 */
package unnamed;

public class StateValue
{
    private HttpRequest state = null;
    private ResourceKey value = null;
    private boolean active = false;
    
    /**
     * Both arguments are stored exactly as passed, with no null checks, so the getters can return
     * null.
     */
    public StateValue(final HttpRequest state, final ResourceKey value) {
        this.state = state;
        this.value = value;
    }
    
    public HttpRequest getState() {
        return this.state;
    }
    
    public ResourceKey getValue() {
        return this.value;
    }
    
    public boolean isActive() {
        return this.active;
    }
    
    public void setActive(final boolean active) {
        this.active = active;
    }
}
