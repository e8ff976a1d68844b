/*
 * Builds one question step by step: the constructor sets its text, addOption appends options, and
 * setRightAnswer and setImageString complete it. As an entry of size 1, it refuses the block
 * methods.
 */
package question;

import java.io.IOException;
import java.util.Vector;

import com.sun.lwuit.Image;

import exception.UnsupportedMethodException;

/**
 * A multiple-choice question with four options and, where the question file names one, a picture.
 */
public class Mcq implements QuestionInterface
{
	private String question;
	/**
	 * Options keep the order they were added in, so option n is element n-1.
	 */
	private Vector options = new Vector();
	private int rightAns;
	private String imageString;

	public Mcq(String question)
	{
		this.question = question;
	}

	public void addOption(String option)
	{
		options.addElement(option);
	}

	public void setRightAnswer(int answer)
	{
		rightAns = answer;
	}

	public void setImageString(String image)
	{
		imageString = image;
	}

	public String getQuestion()
	{
		return question;
	}

	public String getOption(int number)
	{
		// Option numbers start at 1, so getOption(1) reads element 0; a number of 0, or one past
		// the options added, throws.
		return (String)options.elementAt(number - 1);
	}

	public int getRightAns()
	{
		return rightAns;
	}

	public Image getImage() throws IOException
	{
		// Null means the question has no picture, as the interface allows, rather than signalling
		// an error.
		if(imageString == null)
			return null;
		return Image.createImage(imageString);
	}

	public int size()
	{
		return 1;
	}

	public QuestionInterface getChild(int index)
	{
		throw new UnsupportedMethodException("a single question has no children");
	}

	public void setImageOrText(ImageOrText imageOrText)
	{
		throw new UnsupportedMethodException("a single question has no block picture or text");
	}

	public ImageOrText getImageOrText()
	{
		throw new UnsupportedMethodException("a single question has no block picture or text");
	}
}
