package unnamed;

import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;

/**
 * A form of text: the entries are shown one after another, and an entry "\n" breaks the line.
 * The arrow keys scroll a text longer than the screen.
 */
public class TextSimpleForm extends Form
{
	public TextSimpleForm(String title, String[] entries)
	{
		super(title);
		StringBuffer text = new StringBuffer();
		// Joined with no separator; a line breaks only where an entry holds "\n".
		for(int i = 0; i < entries.length; i++)
			text.append(entries[i]);
		TextArea area = new TextArea();
		// The area grows to its whole text, so the form, not the area, does the scrolling.
		area.setGrowByContent(true);
		area.setEditable(false);
		area.setText(text.toString());
		addComponent(area);
		setScrollableY(true);
	}
}
