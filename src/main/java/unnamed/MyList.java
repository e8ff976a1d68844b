package unnamed;

import com.sun.lwuit.Display;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;

/**
 * The lists of the app (the menu, the question sets, the scores and the saved quizzes). The fire
 * key on an item does what the form's Select command, its first, does.
 */
public class MyList extends List
{
	private MLearnDemo demo;

	public MyList(MLearnDemo demo)
	{
		this.demo = demo;
	}

	public MyList(MLearnDemo demo, Object[] items)
	{
		super(items);
		this.demo = demo;
	}

	public void keyPressed(int keyCode)
	{
		// Fire runs the form's first command; every other key keeps List's own navigation.
		if(Display.getInstance().getGameAction(keyCode) == Display.GAME_FIRE)
			demo.actionPerformed(new ActionEvent(getComponentForm().getCommand(0)));
		else
			super.keyPressed(keyCode);
	}
}
