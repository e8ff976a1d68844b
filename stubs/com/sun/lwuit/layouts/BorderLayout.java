/*
 * Stand-in for the LWUIT toolkit's BorderLayout: one component at the top (NORTH) and one filling
 * the rest (CENTER).
 */
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout
{
	public static final String NORTH = "North";
	public static final String CENTER = "Center";
}
