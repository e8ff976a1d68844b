/*
 * Stand-in for the LWUIT toolkit's UIManager: holds the theme's properties (colours as hex).
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager
{
	private static final UIManager instance = new UIManager();
	private Hashtable theme = new Hashtable();

	public static UIManager getInstance()
	{
		return instance;
	}

	public void setThemeProps(Hashtable theme)
	{
		this.theme = theme;
	}

	public int getColor(String key, int defaultColor)
	{
		Object value = theme.get(key);
		return value == null ? defaultColor : Integer.parseInt(value.toString().trim(), 16);
	}
}
