package unnamed;

import com.sun.lwuit.Form;
import com.sun.lwuit.RadioButton;

/**
 * The form of one quiz question. Besides the arrows and the fire key, the keys 1 to 4 choose
 * the options directly.
 */
public class TestForm extends Form
{
	private MLearnDemo demo;

	public TestForm(MLearnDemo demo, String title)
	{
		super(title);
		this.demo = demo;
	}

	public void keyPressed(int keyCode)
	{
		RadioButton[] options = {demo.rb1, demo.rb2, demo.rb3, demo.rb4};
		int option = keyCode - '1';
		if(!demo.guideMode && option >= 0 && option < options.length && options[option] != null
			&& options[option].getComponentForm() == this)
		{
			options[option].setSelected(true);
			options[option].setFocus(true);
		}
		else
			super.keyPressed(keyCode);
	}
}
