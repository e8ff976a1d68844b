/*
 * Stand-in for the LWUIT toolkit's BoxLayout: components stacked from the top (Y_AXIS).
 */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout
{
	public static final int Y_AXIS = 2;

	private final int axis;

	public BoxLayout(int axis)
	{
		this.axis = axis;
	}

	public int getAxis()
	{
		return axis;
	}
}
