package app.chunk;

import lombok.Generated;

public class TraceKey extends Component
{
    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TraceKey)) {
            return false;
        }
        TraceKey other = (TraceKey) o;
        return other.canEqual(new Object[]{this});
    }

    // The object to compare with is passed as the first array element.
    @Generated
    protected boolean canEqual(Object[] args) {
        return args[0] instanceof TraceKey;
    }

    @Override
    @Generated
    public int hashCode() {
        return 1;
    }

    @Override
    @Generated
    public String toString() {
        return "";
    }

    @Generated
    public TraceKey() {}
}
