/*
 * Holds one static text value shared by all instances and checked in register(). Any non-null
 * value makes register always pass the instance to Block.getInstance().process. Otherwise the
 * instance is processed only if Block reports its class as registered.
 */
package unnamed;

public class TextCache
{
    private static String cachedText;

    static
    {
        if (getCachedText() != null)
        {
            setCachedText("");
        }
    }

	private static ErrorWrapper passThrough(ErrorWrapper error) {
		return error;
	}

    public void register()
    {
        if (getCachedText() != null)
        {
            Block.getInstance().process(this);
            return;
        }

        if (Block.getInstance().isRegistered(this.getClass()))
        {
            Block.getInstance().process(this);
        }
    }

    /**
     * Setting null restores the registration check in register().
     */
    public static void setCachedText(String cachedText)
    {
        TextCache.cachedText = cachedText;
    }

    public static String getCachedText()
    {
        return cachedText;
    }
}
