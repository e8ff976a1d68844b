package question;

import java.io.IOException;

import com.sun.lwuit.Image;

/**
 * What a block of questions shows before its questions: a picture (ImageText) or a comprehension
 * text (CTText). The other getter throws exception.UnsupportedMethodException.
 */
public interface ImageOrText
{
	/**
	 * ImageText and CTText read their resource again on every call.
	 */
	Image getImage() throws IOException;

	String getText() throws IOException;
}
