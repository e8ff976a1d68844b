/*
 * Stand-in for the LWUIT toolkit's Style: the font and colours of one component; what is not set
 * comes from the theme.
 */
package com.sun.lwuit.plaf;

import com.sun.lwuit.Font;

public class Style
{
	private Font font;
	private int bgColor = -1;

	public void setFont(Font font)
	{
		this.font = font;
	}

	public Font getFont()
	{
		return font == null ? Font.getDefaultFont() : font;
	}

	public void setBgColor(int bgColor)
	{
		this.bgColor = bgColor;
	}

	/** The background colour, -1 for none (the form's shows through). */
	public int getBgColor()
	{
		return bgColor;
	}

	public int getFgColor()
	{
		// Theme-wide here, unlike LWUIT's per-style colour.
		return UIManager.getInstance().getColor("fgColor", 0x000000);
	}
}
