/*
 * Shows a labeled pick list, in a flow layout, built by BuildWorkformList from the workform number
 * passed in, and reads back the chosen entry's value as an int.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.verifylist.VerifyItem;

import java.awt.FlowLayout;

public class SelectWorkformScreen extends BasicScreen {
	private VerifyField workformsField;
	private int excludeWorkform = -1;

	/**
	 * Delegates with -1, the same value the field is initialized to, so both constructors hand
	 * BuildWorkformList a defined number.
	 */
	public SelectWorkformScreen () {
		this(-1);
	}

	public SelectWorkformScreen ( int excludeWorkform ) {
		this.excludeWorkform = excludeWorkform;
	}
	
	/**
	 * Parses the selected VerifyItem's value with Ulib.atoi; drawScreen must have run first or
	 * workformsField is still null.
	 */
	public int getSelectedWorkform()
		{		
		return Ulib.atoi (((VerifyItem) this.workformsField.getSelectedItem()).getValue());
		}
			
	protected void drawScreen () {
	  panel.setLayout (new FlowLayout ());

	  LabelField label = new LabelField ("$<select_template:u1>");
	  panel.add (label);

	  this.workformsField = new VerifyField( new BuildWorkformList (this.excludeWorkform), 20, stack, false, true );
	  label.setLabelFor (this.workformsField);
      this.workformsField.flushCache ();
      this.workformsField.setName (label.getCurrentLabel ());
      panel.add (this.workformsField);
	}
}
