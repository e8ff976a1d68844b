/*
 * Stand-in for the LWUIT toolkit's ButtonGroup: radio buttons of which one at most is selected.
 */
package com.sun.lwuit;

import java.util.Vector;

public class ButtonGroup
{
	private final Vector buttons = new Vector();

	public void add(RadioButton button)
	{
		buttons.addElement(button);
		button.group = this;
	}

	/** The index of the selected button, -1 when none is. */
	public int getSelectedIndex()
	{
		for(int i = 0; i < buttons.size(); i++)
			if(((RadioButton)buttons.elementAt(i)).isSelected())
				return i;
		return -1;
	}

	void clearSelection()
	{
		for(int i = 0; i < buttons.size(); i++)
			((RadioButton)buttons.elementAt(i)).setSelected(false);
	}
}
