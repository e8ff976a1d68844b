package unnamed;

import com.sun.lwuit.Form;

/**
 * The form of one quiz question.
 */
public class TestForm extends Form
{
	/**
	 * Only the title is set; the form starts with no components.
	 */
	public TestForm(MLearnDemo demo, String title)
	{
		super(title);
	}
}
