package Screens.workflows.Reportwfs;

import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.Table;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.event.TableModelEvent;

/**
 * This class listens for key presses, and if the user hits the space bar, it sets the boolean
 * values in the first column of the highlighted rows to a value that alternates between true and
 * false with each press.  If the highlighted cells don't have any boolean values, nothing is done.
 */
public class RemoveSelectionListener implements KeyListener {

	// tracks if we should set any highlighted boolean values to true or false
	private boolean selected;

	/**
	 * Constructor-- sets selected to false. 
	 */
	public RemoveSelectionListener() {
		selected = false;
	}

	/**
	 * EMPTY -- not implemented. 
	 */
	public void keyReleased(KeyEvent e) {}
	
	/**
	 * EMPTY -- not implemented. 
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * After checking that the user pressed the space bar, it obtains the table and the tablemodel,
	 * then the highlighted rows.  If there are rows, it toggles the selected value, switching it
	 * from false to true or true to false, and sets all the boolean cells in the first column of
	 * the highlighted rows to it.
	 * @post if the user presses the space bar, and there are rows selected, the selected value has
	 * switched boolean values and all boolean cells in the first column of highlighted rows are set
	 * to that value.
	 */
	public void keyPressed(KeyEvent e) {
		
		// Only the space bar is handled. Other keys fall through to the table's default handling.
		if (e.getKeyCode() == KeyEvent.VK_SPACE) { 
			Table t = (Table) e.getSource();
			ListTableModel model = (ListTableModel) t.getModel();
			int[] rows = t.getSelectedRows();
			if (rows != null && rows.length > 0) {
				// The toggle state is shared across presses and tables. It flips once per press,
				// not once per row, so every selected row gets the same value.
				selected = !selected;
				for (int r = 0; r < rows.length; r++) {
					Object objValue = model.getValueAt(rows[r], 0);
					// Only rows whose first cell already holds a Boolean are changed.
					if (objValue instanceof Boolean) {
						model.setValueAt(new Boolean(selected), rows[r], 0);
					}
				}
				// Consuming the event keeps the table from doing its own space-bar handling.
				e.consume();
				t.tableChanged(new TableModelEvent(model));
				// The selection is reset as one range from the first selected row to the last. A
				// selection with gaps comes back as a single block.
				t.setRowSelectionInterval(rows[0], rows[rows.length - 1]);
			}
		}
	}

}
