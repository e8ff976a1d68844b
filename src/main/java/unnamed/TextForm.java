package unnamed;

/**
 * A form of text in which every entry starts a line of its own.
 */
public class TextForm extends TextSimpleForm
{
	public TextForm(String title, String[] entries)
	{
		super(title, entries, "\n");
	}
}
