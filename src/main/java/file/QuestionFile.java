package file;

/**
 * A question set as the set list names it: its file and its title.
 */
public class QuestionFile
{
	private String fileName;
	private String fileTitle;

	/**
	 * Both values are stored as given; neither is checked for null or empty.
	 */
	public QuestionFile(String fileName, String fileTitle)
	{
		this.fileName = fileName;
		this.fileTitle = fileTitle;
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getFileTitle()
	{
		return fileTitle;
	}
}
