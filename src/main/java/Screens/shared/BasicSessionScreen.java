/*
 * Supplies the shared header for session property screens. drawHeader adds a SessionHeader block
 * holding one check box, stored under wc and starting at N, for reviewing settings each session.
 * Subclasses that leave drawHeader alone inherit it.
 */
package Screens.shared;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class BasicSessionScreen extends PropertyScreen
{
	@Override
	protected void drawHeader() {
		addHeaderBlock(new SessionHeader());
	}
		
	public class SessionHeader extends ScreenBlock
	{
		public SessionHeader() {
			super(false);
		}
		
		protected void drawScreen() {

			GroupBoxUnit gb = createGroupBox(null, 3);
			gb.setAnchor(10);
			addGroupBox(gb);{

				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				cb.setLabel("$<review_settings_each_session>");
				setDatacodeCheckBox(cb, "wc");
				addCheckBox(cb);
			}
			newline();
		}
	}
}
