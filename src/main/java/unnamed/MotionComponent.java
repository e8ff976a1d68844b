package unnamed;

import com.sun.lwuit.Component;
import com.sun.lwuit.Display;
import com.sun.lwuit.Graphics;
import com.sun.lwuit.Image;

/**
 * A figure larger than the screen: the arrow keys move it, so that every part can be seen.
 */
public class MotionComponent extends Component
{
	private static final int STEP = 10;
	private Image image;
	private int offsetX;
	private int offsetY;

	public MotionComponent(Image image)
	{
		this.image = image;
		// Only a focusable component receives the arrow keys.
		setFocusable(true);
	}

	public void keyPressed(int keyCode)
	{
		int action = Display.getInstance().getGameAction(keyCode);
		// Moving left shifts the figure right, which shows its left part; other keys return before
		// the clamp and repaint.
		if(action == Display.GAME_LEFT)
			offsetX += STEP;
		else if(action == Display.GAME_RIGHT)
			offsetX -= STEP;
		else if(action == Display.GAME_UP)
			offsetY += STEP;
		else if(action == Display.GAME_DOWN)
			offsetY -= STEP;
		else
			return;
		// the figure's edge stops at the screen's edge
		offsetX = Math.min(0, Math.max(offsetX, getWidth() - image.getWidth()));
		// A figure no larger than the component clamps to 0, so it stays at the top left.
		offsetY = Math.min(0, Math.max(offsetY, getHeight() - image.getHeight()));
		repaint();
	}

	public void paint(Graphics g)
	{
		g.drawImage(image, getX() + offsetX, getY() + offsetY);
	}
}
