/*
 * Stand-in for the LWUIT toolkit's Layout: the kind of arrangement a form gives its components
 * (the form places them; see Form.layoutComponents).
 */
package com.sun.lwuit.layouts;

public abstract class Layout
{
}
