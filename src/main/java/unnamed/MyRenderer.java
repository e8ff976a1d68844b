package unnamed;

import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Draws a row of the app's lists in the list's font, the selected row on the app's green.
 */
public class MyRenderer extends Label implements ListCellRenderer
{
	public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected)
	{
		setText(value.toString());
		getStyle().setFont(list.getStyle().getFont());
		if(isSelected)
			getStyle().setBgColor(0xDBEEB7);
		else
			getStyle().setBgColor(0xFFFFFF);
		// One label is reused for every row, so each call must set every style it uses.
		return this;
	}
}
