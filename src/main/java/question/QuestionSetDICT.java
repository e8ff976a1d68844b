/*
 * Groups one block's questions in the Vector it was given, keeping that same reference rather than
 * a copy, and holds the shared picture or text that is set after construction. size and getChild
 * expose the questions, and every single-question method throws.
 */
package question;

import java.util.Vector;

import com.sun.lwuit.Image;

import exception.UnsupportedMethodException;

/**
 * A block of questions that share one picture (a figure) or one comprehension text.
 */
public class QuestionSetDICT implements QuestionInterface
{
	private Vector questions;
	/**
	 * Stays null until setImageOrText is called, so getImageOrText returns null before then.
	 */
	private ImageOrText imageOrText;

	public QuestionSetDICT(Vector questions)
	{
		this.questions = questions;
	}

	public int size()
	{
		return questions.size();
	}

	public QuestionInterface getChild(int index)
	{
		// Unlike Mcq.getOption, the index starts at 0; the cast requires every element of the
		// Vector to be a QuestionInterface.
		return (QuestionInterface)questions.elementAt(index);
	}

	public void setImageOrText(ImageOrText imageOrText)
	{
		this.imageOrText = imageOrText;
	}

	public ImageOrText getImageOrText()
	{
		return imageOrText;
	}

	public void addOption(String option)
	{
		throw new UnsupportedMethodException("a block has no options of its own");
	}

	public void setRightAnswer(int answer)
	{
		throw new UnsupportedMethodException("a block has no answer of its own");
	}

	public void setImageString(String image)
	{
		throw new UnsupportedMethodException("a block's picture is its ImageOrText");
	}

	public String getQuestion()
	{
		throw new UnsupportedMethodException("a block has no question of its own");
	}

	public String getOption(int number)
	{
		throw new UnsupportedMethodException("a block has no options of its own");
	}

	public int getRightAns()
	{
		throw new UnsupportedMethodException("a block has no answer of its own");
	}

	public Image getImage()
	{
		throw new UnsupportedMethodException("a block's picture is its ImageOrText");
	}
}
