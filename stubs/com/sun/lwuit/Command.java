/*
 * Stand-in for the LWUIT toolkit's Command: a named action that a form puts on its soft keys.
 */
package com.sun.lwuit;

public class Command
{
	private final String name;
	private final int id;

	public Command(String name)
	{
		this(name, 0);
	}

	public Command(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	public String getCommandName()
	{
		return name;
	}

	public int getId()
	{
		return id;
	}

	public String toString()
	{
		return name;
	}
}
