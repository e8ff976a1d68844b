/*
 * Stand-in for the ad SDK's VservManager: shows no ad. At the start it lets the app run, at the
 * end it closes the app.
 */
package unnamed;

import java.util.Hashtable;

public class VservManager
{
	/** Set once the start ad is done, so that the app itself may start. */
	public static boolean startMainApp = false;

	private final MLearnDemo midlet;

	public VservManager(MLearnDemo midlet, Hashtable config)
	{
		this.midlet = midlet;
	}

	public void showAtStart()
	{
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd()
	{
		midlet.destroyMainApp(true);
		midlet.notifyDestroyed();
	}
}
