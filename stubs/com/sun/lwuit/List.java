/*
 * Stand-in for the LWUIT toolkit's List: items drawn one a row by its cell renderer; up and down
 * move the selection, and the rows scroll to keep it in view.
 */
package com.sun.lwuit;

import java.util.Vector;

import com.sun.lwuit.list.ListCellRenderer;

public class List extends Component
{
	final Vector items = new Vector();
	private int selected;
	private int top;
	private ListCellRenderer renderer;
	private int fixedSelection;

	public List()
	{
		setFocusable(true);
	}

	public List(Object[] items)
	{
		this();
		for(int i = 0; i < items.length; i++)
			this.items.addElement(items[i]);
	}

	public int getSelectedIndex()
	{
		return items.isEmpty() ? -1 : selected;
	}

	public void setListCellRenderer(ListCellRenderer renderer)
	{
		this.renderer = renderer;
	}

	/** With a fixed selection other than 0 the selected row stays at the top of the list. */
	public void setFixedSelection(int fixedSelection)
	{
		this.fixedSelection = fixedSelection;
	}

	public void keyPressed(int keyCode)
	{
		int action = Display.getInstance().getGameAction(keyCode);
		if(action == Display.GAME_DOWN && selected < items.size() - 1)
			selected++;
		else if(action == Display.GAME_UP && selected > 0)
			selected--;
		else
			super.keyPressed(keyCode);
		repaint();
	}

	private Component cell(int index)
	{
		// Without a renderer a plain Label draws each row; an LWUIT List always starts with a
		// default renderer.
		if(renderer == null)
		{
			Label label = new Label(items.elementAt(index).toString());
			label.getStyle().setFont(getStyle().getFont());
			return label;
		}
		return renderer.getListCellRendererComponent(this, items.elementAt(index), index, index == selected);
	}

	public void paint(Graphics g)
	{
		if(items.isEmpty())
			return;
		int rowHeight = cell(0).preferredHeight(width);
		int rows = Math.max(1, height / rowHeight);
		if(fixedSelection != 0)
			top = Math.max(0, Math.min(selected, items.size() - rows));
		else if(selected < top)
			top = selected;
		else if(selected >= top + rows)
			top = selected - rows + 1;
		for(int i = top; i < items.size() && i < top + rows; i++)
		{
			Component c = cell(i);
			c.x = x;
			c.y = y + (i - top) * rowHeight;
			c.width = width;
			c.height = rowHeight;
			c.paint(g);
		}
	}
}
