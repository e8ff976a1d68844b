/*
 * Stand-in for the LWUIT toolkit's ActionListener: is told of the commands chosen on a form.
 */
package com.sun.lwuit.events;

public interface ActionListener
{
	void actionPerformed(ActionEvent evt);
}
