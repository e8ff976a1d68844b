package question;

import java.io.IOException;

import com.sun.lwuit.Image;

/**
 * An entry of a quiz: a single multiple-choice question (Mcq) or a block of questions that share
 * a picture or a comprehension text (QuestionSetDICT). A method that does not fit the entry's
 * kind throws exception.UnsupportedMethodException.
 */
public interface QuestionInterface
{
	/**
	 * Options are numbered 1 upward, in the order they are added.
	 */
	void addOption(String option);

	/** The right option, 1 to 4. */
	void setRightAnswer(int answer);

	/** The picture resource shown with the question. */
	void setImageString(String image);

	String getQuestion();

	/** Option number 1 to 4. */
	String getOption(int number);

	/**
	 * Uses the same 1-to-4 numbering as getOption.
	 */
	int getRightAns();

	/** The question's picture, null when it has none. */
	Image getImage() throws IOException;

	/** The number of questions the entry holds. */
	int size();

	/** Question number 0 to size()-1 of a block. */
	QuestionInterface getChild(int index);

	/**
	 * Only a block holds a picture or text; a single question throws here.
	 */
	void setImageOrText(ImageOrText imageOrText);

	ImageOrText getImageOrText();
}
