/*
 * Shows only the policy description, passing 20 to DisplayPolicy.
 */
package Screens.workflows.Policywfs;

public class DisplayBarcodeExempt extends DisplayPolicy
{
	public DisplayBarcodeExempt()
	{
		super(20);
	}
	
	protected void drawScreen()
	{
		drawDescription();
	}
}
