/*
 * Draws a bar chart inside one anonymous component's paint method. It scales every bar and average
 * line against the largest value, then lays out the axis labels, the bars and one legend row per
 * average. The two-argument constructor passes an empty averages array.
 */
package unnamed;

import com.sun.lwuit.Component;
import com.sun.lwuit.Font;
import com.sun.lwuit.Form;
import com.sun.lwuit.Graphics;

/**
 * A bar graph of the seconds spent on each question. Given averages (the best average, the
 * average of all users and yours, in seconds per question), it draws them as lines across the
 * bars, each with its legend.
 */
public class GraphForm extends Form
{
	static final int BAR_COLOR = 0x3366CC;
	static final int[] AVERAGE_COLORS = {0x00AA00, 0xFF8800, 0xCC0000};
	static final String[] AVERAGE_NAMES = {"Best avg", "Avg", "Your avg"};

	public GraphForm(String title, int[] seconds)
	{
		this(title, seconds, new float[0]);
	}

	public GraphForm(String title, final int[] seconds, final float[] averages)
	{
		super(title);
		addComponent(new Component()
		{
			public void paint(Graphics g)
			{
				super.paint(g);
				Font font = Font.getDefaultFont();
				int fh = font.getHeight();
				// Starting at 1 keeps the divisor above zero when every value is 0 or both arrays
				// are empty.
				float max = 1;
				for(int i = 0; i < seconds.length; i++)
					max = Math.max(max, seconds[i]);
				for(int i = 0; i < averages.length; i++)
					max = Math.max(max, averages[i]);
				g.setFont(font);
				int left = getX() + font.stringWidth("" + (int)max) + 4;
				// The space below the axis holds one font line for the question numbers plus one
				// line per average legend.
				int bottom = getY() + getHeight() - fh - 2 - averages.length * fh;
				int top = getY() + fh * 3 / 2 + 2;
				int plot = bottom - top;
				g.setColor(0x000000);
				g.drawString("" + (int)max, getX() + 2, top - fh / 2);
				g.drawString("0", getX() + 2, bottom - fh / 2);
				g.drawString("secs", getX() + 2, getY());
				g.drawLine(left, top, left, bottom);
				g.drawLine(left, bottom, getX() + getWidth() - 2, bottom);
				// Each question gets an equal slot of the width right of the axis, at least 1
				// pixel; for example, 200 pixels for 12 questions gives slots of 16.
				int slot = Math.max(1, (getWidth() - (left - getX()) - 4) / Math.max(1, seconds.length));
				for(int i = 0; i < seconds.length; i++)
				{
					int h = (int)(seconds[i] * plot / max);
					g.setColor(BAR_COLOR);
					g.fillRect(left + 2 + i * slot, bottom - h, Math.max(1, slot - 2), h);
					g.setColor(0x000000);
					// With more than 12 bars, only every fifth number is written: i % 5 == 4 picks
					// i = 4, 9, 14, which are labelled 5, 10, 15.
					if(seconds.length <= 12 || i % 5 == 4)
						g.drawString("" + (i + 1), left + 2 + i * slot, bottom + 1);
				}
				for(int i = 0; i < averages.length; i++)
				{
					int y = bottom - (int)(averages[i] * plot / max);
					g.setColor(AVERAGE_COLORS[i]);
					g.drawLine(left, y, getX() + getWidth() - 2, y);
					g.drawString(AVERAGE_NAMES[i] + ": " + averages[i] + " secs", getX() + 2, bottom + fh + i * fh);
				}
			}
		});
	}
}
