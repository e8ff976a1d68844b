package question;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.sun.lwuit.Image;

import exception.UnsupportedMethodException;

/**
 * A block's comprehension text, read from a text resource of the form
 * "*heading#paragraph*paragraph*" and a newline.
 */
public class CTText implements ImageOrText
{
	private String resource;

	public CTText(String resource)
	{
		this.resource = resource;
	}

	public String getText() throws IOException
	{
		// The whole resource is read before decoding, so a UTF-8 character is never split between
		// reads.
		InputStream is = getClass().getResourceAsStream(resource);
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		try
		{
			int ch;
			while((ch = is.read()) != -1)
				text.write(ch);
		}
		finally
		{
			// Closed even when a read fails; the IOException still reaches the caller.
			is.close();
		}
		return new String(text.toByteArray(), "UTF-8");
	}

	public Image getImage()
	{
		throw new UnsupportedMethodException("a text has no picture");
	}
}
