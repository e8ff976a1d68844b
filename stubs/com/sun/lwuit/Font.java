/*
 * Stand-in for the LWUIT toolkit's Font: a system font of the phone.
 */
package com.sun.lwuit;

public class Font
{
	public static final int FACE_SYSTEM = javax.microedition.lcdui.Font.FACE_SYSTEM;
	public static final int STYLE_PLAIN = javax.microedition.lcdui.Font.STYLE_PLAIN;
	public static final int STYLE_BOLD = javax.microedition.lcdui.Font.STYLE_BOLD;
	public static final int SIZE_SMALL = javax.microedition.lcdui.Font.SIZE_SMALL;
	public static final int SIZE_LARGE = javax.microedition.lcdui.Font.SIZE_LARGE;

	final javax.microedition.lcdui.Font font;

	private Font(javax.microedition.lcdui.Font font)
	{
		this.font = font;
	}

	public static Font createSystemFont(int face, int style, int size)
	{
		return new Font(javax.microedition.lcdui.Font.getFont(face, style, size));
	}

	public static Font getDefaultFont()
	{
		return createSystemFont(FACE_SYSTEM, STYLE_PLAIN, SIZE_SMALL);
	}

	public int stringWidth(String s)
	{
		return font.stringWidth(s);
	}

	public int getHeight()
	{
		return font.getHeight();
	}
}
