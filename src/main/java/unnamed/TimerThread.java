package unnamed;

/**
 * Counts the quiz time in seconds in the MIDlet's Time and shows the time left in its Tic label.
 * It holds while the quiz is paused, stops when deleteTimer is set, and ends the quiz on the
 * results screen when the allowance runs out.
 */
public class TimerThread extends Thread
{
	private MLearnDemo demo;
	private int seconds;

	public TimerThread(MLearnDemo demo, int seconds)
	{
		this.demo = demo;
		this.seconds = seconds;
	}

	public void run()
	{
		showTimeLeft();
		while(!demo.deleteTimer)
		{
			try
			{
				sleep(1000);
			}
			catch(InterruptedException e)
			{
				// An interrupt stops the timer without ending the quiz.
				return;
			}
			// Checked again after the sleep, so a quiz ended meanwhile is neither counted nor
			// ended twice.
			if(demo.deleteTimer)
				return;
			// A paused second is not counted toward the allowance.
			if(demo.paused)
				continue;
			demo.Time++;
			showTimeLeft();
			if(demo.Time >= seconds)
			{
				demo.TimeOver = true;
				demo.initResForm();
				return;
			}
		}
	}

	private void showTimeLeft()
	{
		// Shown as m:ss; 65 seconds left shows 1:05.
		int left = Math.max(0, seconds - demo.Time);
		if(left % 60 < 10)
			demo.Tic.setText("Time Left: " + left / 60 + ":0" + left % 60);
		else
			demo.Tic.setText("Time Left: " + left / 60 + ":" + left % 60);
	}
}
