package file;

/**
 * One line of a question set file: the question file it names and its type (0 plain questions,
 * 1 a block with a picture, 2 a block with a comprehension text).
 */
public interface QsetFile
{
	String getFileName();

	/**
	 * 0, 1 or 2; only types 1 and 2 answer getImageOrText.
	 */
	int getFileType();

	/** The block's picture or text resource. */
	String getImageOrText();
}
