/*
 * Shows a print preview of a document passed in through setDocument, embedding a preview panel
 * tied to the application's main frame. setDocument has to be called before drawScreen; with no
 * document the panel stays empty.
 */
package Screens.workflows.Catwfs;

import com.sirsi.components.labelprint.LPPreviewPanel;
import com.sirsi.platform.printframework.PFDocument;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Subroutine;

import java.awt.BorderLayout;
import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PrintPreviewScreen extends BasicScreen
{
	PFDocument m_document = null;
	
	public void setDocument( PFDocument document)
	{
		m_document = document;
	}
	protected void drawScreen()
	{ 
		if(m_document != null)
		{
			JFrame parentFrame = (JFrame)Subroutine.getApplicationFrame().getApplicationFrame();
			LPPreviewPanel previewPanel = new LPPreviewPanel(m_document, parentFrame);
			// Replaces the layout set in initPanel with BorderLayout, so the preview fills the
			// center of the panel.
			panel.setLayout(new BorderLayout());
			panel.add(previewPanel,BorderLayout.CENTER);
			// init and setTabOrder run only after the preview has been added to the panel.
			previewPanel.init();
			previewPanel.setTabOrder();
		}
	}
	@Override
	protected void initPanel()
	{
		panel = new JPanel();
		panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		panel.setLayout(layout);
            	
	}
	
}
