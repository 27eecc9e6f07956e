/*
 * Holds three numbers of one Number subtype T in a NumberTriple and can build a Pair from the
 * first two.
 */
package app.chunk;

public class TripleValue<T extends Number> extends NumberTriple<Number>
{
	public TripleValue(T first, T second, T third)
	{
		super(first, second, third);
	}
	
	
	public Pair toPair(Object[] none)
	{
		return new Pair<>(this.getFirst(new Object[0]), this.getSecond(new Object[0]));
	}
}
