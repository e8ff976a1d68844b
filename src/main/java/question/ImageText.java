/*
 * Keeps a picture's resource path and loads it as an LWUIT image on request; asking it for text
 * throws.
 */
package question;

import java.io.IOException;

import com.sun.lwuit.Image;

import exception.UnsupportedMethodException;

/**
 * A block's picture, read from the application's resources.
 */
public class ImageText implements ImageOrText
{
	private String image;

	public ImageText(String image)
	{
		this.image = image;
	}

	public Image getImage() throws IOException
	{
		// A new Image is created on every call, so each caller gets a fresh load of the resource.
		return Image.createImage(image);
	}

	public String getText()
	{
		throw new UnsupportedMethodException("a picture has no text");
	}
}
