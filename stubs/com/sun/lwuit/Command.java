/*
 * Stand-in for the LWUIT toolkit's Command: a named action that a form puts on its soft keys.
 */
package com.sun.lwuit;

public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	/** The id tells commands apart where names are alike; here each is its own object. */
	public Command(String name, int id)
	{
		// The id is dropped here; LWUIT's Command keeps it and returns it from getId.
		this(name);
	}

	public String getCommandName()
	{
		return name;
	}

	public String toString()
	{
		return name;
	}
}
