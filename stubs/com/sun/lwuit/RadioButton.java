/*
 * Stand-in for the LWUIT toolkit's RadioButton: an option with a round mark; the fire key selects
 * it and clears the others of its ButtonGroup.
 */
package com.sun.lwuit;

import java.util.Vector;

/**
 * Extends Label in this stub, unlike LWUIT, where RadioButton extends Button; selecting it here
 * fires no action event.
 */
public class RadioButton extends Label
{
	ButtonGroup group;
	private boolean selected;

	public RadioButton(String text)
	{
		super(text);
		setFocusable(true);
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		if(selected && group != null)
			group.clearSelection();
		this.selected = selected;
		repaint();
	}

	public void keyPressed(int keyCode)
	{
		if(Display.getInstance().getGameAction(keyCode) == Display.GAME_FIRE)
			setSelected(true);
		else
			super.keyPressed(keyCode);
	}

	int preferredHeight(int width)
	{
		Font font = getStyle().getFont();
		return TextArea.wrap(getText(), font, width - font.getHeight() - 6).size() * font.getHeight() + 4;
	}

	public void paint(Graphics g)
	{
		paintBackground(g);
		Font font = getStyle().getFont();
		int d = font.getHeight() - 4;
		g.drawArc(x + 2, y + 4, d, d, 0, 360);
		if(selected)
			g.fillArc(x + 5, y + 7, d - 6, d - 6, 0, 360);
		Vector lines = TextArea.wrap(getText(), font, width - d - 8);
		for(int i = 0; i < lines.size(); i++)
			g.drawString((String)lines.elementAt(i), x + d + 6, y + 2 + i * font.getHeight());
	}
}
