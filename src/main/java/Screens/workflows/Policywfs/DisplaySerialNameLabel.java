package Screens.workflows.Policywfs;

/**
 * Description screen whose input excludes the listed characters.
 */
public class DisplaySerialNameLabel
extends DisplayDescription
{
	/**
	 * Creates an instance of DisplaySerialNameLabel.
	 */
	public DisplaySerialNameLabel()
	{
		super();
	}

	/**
	 * Get the string that should be excluded during data input.
	 * 
	 * @return the string that should be excluded.
	 */
	protected String getExcludeString()
	{
		// Space and the listed punctuation are rejected, so the label stays within letters, digits
		// and the characters not listed, such as "-", "_" and ".".
		return " ~!@#$%^&*()+`=[]{}\\;:'\"<>,?/|";
	}
	
}
