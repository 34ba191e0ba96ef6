/*
 * Glossary screen that shows one TransitInfoBlock, built from the DataList given to the
 * constructor, or from null when the no-argument constructor is used.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class ItemTransitGlossaryScreen extends com.sirsi.platform.screen.BasicGlossaryScreen
{
	/**
	 * This stays null after the no-argument constructor and is handed on unchanged to the block.
	 */
	private DataList m_entry = null;
	public ItemTransitGlossaryScreen(DataList entry)
	{
		super();
		m_entry = entry;
	}
	
	public ItemTransitGlossaryScreen()
	{
		super();
	}
	
  protected void drawScreen()
  {
    this.addScreenBlock(this.createScreenBlock(new TransitInfoBlock(m_entry)));
  }
}
