package file;

/**
 * A question file whose questions form one block with a picture (type 1) or a comprehension
 * text (type 2).
 */
public class QuestionFileCTDIType extends QuestionFileType
{
	private String imageOrText;

	/**
	 * The type is stored as given and never checked against 1 or 2.
	 */
	public QuestionFileCTDIType(int fileType, String fileName, String imageOrText)
	{
		super(fileType, fileName);
		this.imageOrText = imageOrText;
	}

	public String getImageOrText()
	{
		return imageOrText;
	}
}
