package unnamed;

import com.sun.lwuit.RadioButton;
import com.sun.lwuit.Screen;

/** Test helper: the steps of a quiz as a user takes them. */
class Quiz
{
	static final String MENU = "mgQuizSportsPart2";

	static MLearnDemo mainMenu() throws Exception
	{
		MLearnDemo demo = (MLearnDemo)Screen.start(MENU);
		// Screen.start starts only once, so the menu is shown anew for every test.
		demo.initMainForm();
		return demo;
	}

	/** From the main menu: Start, the set, and past its splash to the first question. */
	static void begin(String set) throws Exception
	{
		Screen.select("Start");
		Screen.waitFor(MENU);
		Screen.select(set);
		Screen.waitFor(TestForm.class);
	}

	/** Chooses the options (1 to 4) and Next, passing the block's figure or text. */
	static void answer(String options) throws Exception
	{
		for(int i = 0; i < options.length(); i++)
		{
			// A block shows its figure or text first, and Questions leads on to its questions.
			if(!(Screen.form() instanceof TestForm))
				Screen.command("Questions");
			choose(options.charAt(i) - '0');
			Screen.command("Next");
		}
	}

	/** Moves down to the option and presses fire on it, as a user does. */
	static void choose(int option) throws Exception
	{
		// Returns the running MIDlet without restarting it.
		MLearnDemo demo = (MLearnDemo)Screen.start(MENU);
		RadioButton[] options = {demo.rb1, demo.rb2, demo.rb3, demo.rb4};
		// At most 20 presses; fire then acts on whatever holds focus.
		for(int i = 0; i < 20 && !options[option - 1].hasFocus(); i++)
			Screen.press(Screen.DOWN);
		Screen.press(Screen.FIRE);
	}

	static String question()
	{
		String text = Screen.text();
		// The second line of text(); the first holds the time left or the question number.
		return text.substring(text.indexOf('\n') + 1, text.indexOf('\n', text.indexOf('\n') + 1));
	}
}
