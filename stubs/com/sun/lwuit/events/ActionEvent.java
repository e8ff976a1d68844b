/*
 * Stand-in for the LWUIT toolkit's ActionEvent: tells a listener which command was chosen.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent
{
	private final Object source;

	public ActionEvent(Object source)
	{
		this.source = source;
	}

	public Command getCommand()
	{
		return source instanceof Command ? (Command)source : null;
	}
}
