/*
 * Stand-in for the LWUIT toolkit's TextField: one editable line that takes the digit keys; the
 * clear key deletes the last character.
 */
package com.sun.lwuit;

public class TextField extends TextArea
{
	private String inputMode = "123";

	public TextField()
	{
		setFocusable(true);
	}

	public void setInputMode(String inputMode)
	{
		this.inputMode = inputMode;
	}

	public void keyPressed(int keyCode)
	{
		if(keyCode >= '0' && keyCode <= '9' && "123".equals(inputMode))
			setText(text + (char)keyCode);
		else if(keyCode == Display.CLEAR && text.length() > 0)
			setText(text.substring(0, text.length() - 1));
		else
			super.keyPressed(keyCode);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		g.setColor(0x000000);
		g.drawRect(x, y, width - 1, height - 1);
		if(hasFocus())
		{
			int cx = x + 2 + getStyle().getFont().stringWidth(text);
			g.drawLine(cx, y + 2, cx, y + height - 3);
		}
	}
}
