package unnamed;

/**
 * A form of text, as TextSimpleForm shows it.
 */
public class TextForm extends TextSimpleForm
{
	/**
	 * Adds nothing to TextSimpleForm; entries are joined as given.
	 */
	public TextForm(String title, String[] entries)
	{
		super(title, entries);
	}
}
