package renronor;

public class EmptyMarker
{
}
