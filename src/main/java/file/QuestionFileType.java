/*
 * Holds the type number and file name of a plain question file line; the block subclass adds the
 * picture or text, so here getImageOrText always throws.
 */
package file;

import exception.UnsupportedMethodException;

/**
 * A question file of plain questions (type 0).
 */
public class QuestionFileType implements QsetFile
{
	protected int fileType;
	protected String fileName;

	public QuestionFileType(int fileType, String fileName)
	{
		this.fileType = fileType;
		this.fileName = fileName;
	}

	public String getFileName()
	{
		return fileName;
	}

	public int getFileType()
	{
		return fileType;
	}

	public String getImageOrText()
	{
		throw new UnsupportedMethodException("a plain question file has no picture or text");
	}
}
