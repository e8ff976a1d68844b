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
		// Only mode "123" enters text; LWUIT's other modes type letters.
		if(keyCode >= '0' && keyCode <= '9' && "123".equals(inputMode))
			setText(text + (char)keyCode);
		else if(keyCode == Display.CLEAR && text.length() > 0)
			setText(text.substring(0, text.length() - 1));
		else
			super.keyPressed(keyCode);
	}

	public void paint(Graphics g)
	{
		g.setColor(0xFFFFFF);
		g.fillRect(x, y, width, getStyle().getFont().getHeight() + 4);
		g.setFont(getStyle().getFont());
		g.setColor(getStyle().getFgColor());
		g.drawString(text, x + 2, y + 2);
		g.setColor(0x000000);
		g.drawRect(x, y, width - 1, getStyle().getFont().getHeight() + 3);
		if(hasFocus())
		{
			int cx = x + 2 + getStyle().getFont().stringWidth(text);
			g.drawLine(cx, y + 2, cx, y + getStyle().getFont().getHeight() + 1);
		}
	}
}
