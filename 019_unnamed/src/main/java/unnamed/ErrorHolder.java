package unnamed;

/**
 * Pairs a Throwable with a boolean flag, both fixed at construction, and adds the mutable value
 * slot that ResultHolder requires. The one-argument constructor sets the flag to false. getValue
 * returns null until setValue is called.
 */
public class ErrorHolder
    implements ResultHolder
{

    public ErrorHolder(Throwable throwable)
    {
            this.throwable = throwable;
            flag = false;
    }

    public ErrorHolder(Throwable throwable, boolean flag)
    {
            this.throwable = throwable;
            this.flag = flag;
    }

    public Throwable getThrowable()
    {
            return throwable;
        }

    public boolean isFlag()
    {
            return flag;
    }

    @Override
    public Object getValue()
    {
            return value;
    }

    @Override
    public void setValue(Object value)
    {
            this.value = value;
    }

    protected final Throwable throwable;
    protected final boolean flag;
    private Object value;
}
