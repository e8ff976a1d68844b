/*
 * Stand-in for the LWUIT toolkit's BoxLayout: components stacked from the top (Y_AXIS).
 */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout
{
	public static final int Y_AXIS = 2;

	/** Only Y_AXIS is asked for, so the axis needs no keeping. */
	public BoxLayout(int axis)
	{
	}
}
