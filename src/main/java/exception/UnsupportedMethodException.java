package exception;

/**
 * Thrown by a question or resource for a method that its kind has no answer to, such as the
 * question text of a whole block or the picture of a text resource.
 */
public class UnsupportedMethodException extends RuntimeException
{
	/**
	 * Unchecked, so the interfaces' methods need not declare it and callers need not catch it.
	 */
	public UnsupportedMethodException(String message)
	{
		super(message);
	}
}
