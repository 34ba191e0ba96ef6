/*
 * Before the diacritics display reads its value, this records the catalog editor's focused
 * component as the last focused one, so later diacritic inserts go to that component. It then runs
 * the inherited read.
 */
package Screens.workflows.Catwfs;

import com.sirsi.cat.editor.CatalogEditor;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayDiacritics;
import com.sirsi.platform.subroutine.Subroutine;

import java.awt.Component;

public class InsertDiacriticsScreen extends DisplayDiacritics
{
	private CatalogEditor editor;

	public InsertDiacriticsScreen(CatalogEditor editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void readValue()
	{
		//save last focused component for future diacritic inserts
		Component focusedComponent = editor.getFocusedComponent ();
		Subroutine.setLastFocusedComponent(focusedComponent);	
		
		super.readValue();		
	}	
}
