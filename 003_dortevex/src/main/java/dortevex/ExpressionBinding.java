/*
 * Binds a named variable of a VariableScope to an Expression: the handle is looked up once at
 * construction, set writes through it, and run has the owner evaluate the expression into that
 * handle.
 */
package dortevex;

import net.Expression;

public class ExpressionBinding
{
	private String name;
	private VariableScope owner;
	private Expression expression;
	private VariableHandle handle;

	public ExpressionBinding( String name, VariableScope owner, Expression expression )
	{
		this.name = name;
		this.owner = owner;
		this.expression = expression;
		handle = owner.lookup( name );
	}

	public void set( int value )
	{
		handle.set( value );
	}

	public void run()
	{
		owner.evaluate( expression, handle );
	}

	public String getName()
	{
		return name;
	}

	public VariableScope getOwner()
	{
		return owner;
	}

	public Expression getExpression()
	{
		return expression;
	}

	public VariableHandle getHandle()
	{
		return handle;
	}
}
