package Screens.workflows.CEwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;

import javax.swing.JProgressBar;

/**
 * This class provides a Screen displaying a progress bar
 */
public class CEProgressScreen extends BasicScreen
{
    JProgressBar pb;
	String message; 
	String label; 
	ReadFieldUnit rfMess;
    
    /**
	 * @param messageKey the message to be displayed on the screen
     * @param labelKey the label of the progress bar
     */
    public CEProgressScreen(String messageKey, String labelKey)
    {
        message = Translation.translate(messageKey);
        label = Translation.translate(labelKey);
        pb = new JProgressBar();
    }
    
    protected void drawScreen()
    {
        // put the progressbar in a groupbox
        // first put the said message
        // newline
        // then groupbox
        rfMess = createReadField(((message == null) ? 10 : message.length()));
        rfMess.setValue(message);
		addReadField(rfMess);
		newline();
		GroupBoxUnit gbMain = createGroupBox(null, 3);
		addLabelField(createLabelFieldInGroupBox(gbMain, label));
		addComponent(createComponentInGroupBox(gbMain, pb));
		addGroupBox(gbMain);
		newline();
    }

    /**
     * @return Returns the pb.
     */
    public JProgressBar getProgressBar()
    {
        return pb;
    }

	/**
	 * set the message
     */
    public void setMessage(String string)
    {
        // Must only be called after drawScreen, since rfMess is created there; earlier calls throw
        // NullPointerException.
        message = string;
        rfMess.setValue(message);
    }

    /**
     * Disables the bar and replaces the message with the error text; like setMessage it needs
     * drawScreen to have run.
     */
    public void progressError(String error)
    {
        pb.setEnabled(false);
        rfMess.setValue(error);
    }

    public void done()
    {
        pb.setEnabled(false);
    }

}
