// Stand-in for the host platform: a block of a screen, drawn like a screen into the place its parent gives it.
package com.sirsi.platform.api;

import com.sirsi.platform.screen.BasicScreen;

public class ScreenBlock extends BasicScreen {
	/** The block's shared row-selection listener: notes the selected entry's index as "<list>_selected" and tells the state. */
	protected javax.swing.event.ListSelectionListener listener = new javax.swing.event.ListSelectionListener() {
		public void valueChanged(javax.swing.event.ListSelectionEvent e) {
			if (e.getValueIsAdjusting() || !(e.getSource() instanceof com.sirsi.platform.graphics.Table))
				return;
			com.sirsi.platform.graphics.Table table = (com.sirsi.platform.graphics.Table) e.getSource();
			if (!(table.getModel() instanceof com.sirsi.platform.graphics.ListTableModel))
				return;
			com.sirsi.platform.graphics.ListTableModel model = (com.sirsi.platform.graphics.ListTableModel) table.getModel();
			if (model.getList() == null || table.getSelectedRow() < 0)
				return;
			setSelectedIndex(model.getList().getCode(), model.getSelectedIndex(table.getSelectedRow()));
			dataChanged();
		}
	};

	public ScreenBlock() {
		super();
	}

	public ScreenBlock(boolean pack) {
		super(false, pack);
	}
}
