/*
 * Resolves a name to an UpdateEvent first; when none matches and PropertyBinding.getState()
 * returns 0, it falls back to RenderEvent.byName, which may also give null.
 */
package net;

public class DefaultResolver implements Resolver
{
    @Override
    public Expression resolve(final String s) {
        final int state = PropertyBinding.getState();
        final UpdateEvent updateEvent = UpdateEvent.byName(s);
        if (state != 0 || updateEvent != null) {
            return updateEvent;
        }
        final RenderEvent renderEvent = RenderEvent.byName(s);
        return (state != 0) ? renderEvent : (renderEvent != null) ? renderEvent : null;
    }
}
