/*
 * Stand-in for the LWUIT toolkit's Resources: reads a resource file of themes in a plain text
 * format, a "[name]" line opening each theme and a "key=value" line for each property.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class Resources
{
	private final Vector names = new Vector();
	private final Hashtable themes = new Hashtable();

	private Resources()
	{
	}

	public static Resources open(String path) throws IOException
	{
		InputStream in = Resources.class.getResourceAsStream(path);
		Resources r = new Resources();
		StringBuffer file = new StringBuffer();
		int ch;
		while((ch = in.read()) != -1)
			file.append((char)ch);
		in.close();
		Hashtable theme = null;
		int start = 0;
		while(start < file.length())
		{
			int end = file.toString().indexOf('\n', start);
			if(end < 0)
				end = file.length();
			String line = file.toString().substring(start, end).trim();
			start = end + 1;
			if(line.startsWith("[") && line.endsWith("]"))
			{
				theme = new Hashtable();
				r.names.addElement(line.substring(1, line.length() - 1));
				r.themes.put(line.substring(1, line.length() - 1), theme);
			}
			else if(theme != null && line.indexOf('=') > 0)
				theme.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
		}
		return r;
	}

	public String[] getThemeResourceNames()
	{
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	public Hashtable getTheme(String name)
	{
		return (Hashtable)themes.get(name);
	}
}
