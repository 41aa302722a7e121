/*
 * Builds a read-only view of a non-persistent pool's desktop sources: a top row with two labelled
 * count fields and, below it, a sortable table. The constructor only lays out the controls and
 * creates an empty model. init must be called afterwards with a DesktopCustomClient and a pool id.
 * That call fills the table, both counts and the row sorter from the proxy.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.dms.desktop.NonpersistentPool.table.NonpersisdentDesktopPoolSourceTableModel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableRowSorter;

public class NonPersistentVirtualMachinePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JTextField desktopCountTextField;
	private JTable table;
	private NonpersisdentDesktopPoolSourceTableModel model;
	/**
	 * Created in init rather than in the constructor, so that it wraps the model after the rows
	 * have been set.
	 */
	private TableRowSorter<NonpersisdentDesktopPoolSourceTableModel> _sorter;

	/**
	 * Create the panel.
	 */
	public NonPersistentVirtualMachinePanel() {
		// Five columns and two rows: row 0 holds the two label/field pairs and row 1 holds the
		// table. The trailing Double.MIN_VALUE entries are the usual GridBagLayout end weights,
		// and the 1.0 weight on row 1 gives all spare height to the table.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 0, 0, 72, 0, 0, 0 };
		gridBagLayout.rowHeights = new int[] { 0, 0, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
		setLayout(gridBagLayout);

		JLabel desktopCountLabel = new JLabel(_RESOURCES.getString("LBL_DESKTOP_COUNT"));
		GridBagConstraints gbc_desktopCountLabel = new GridBagConstraints();
		gbc_desktopCountLabel.insets = new Insets(11, 16, 5, 5);
		gbc_desktopCountLabel.anchor = GridBagConstraints.EAST;
		gbc_desktopCountLabel.gridx = 0;
		gbc_desktopCountLabel.gridy = 0;
		add(desktopCountLabel, gbc_desktopCountLabel);

		desktopCountTextField = new JTextField();
		GridBagConstraints gbc_desktopCountTextField = new GridBagConstraints();
		gbc_desktopCountTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_desktopCountTextField.insets = new Insets(11, 0, 5, 5);
		gbc_desktopCountTextField.gridx = 1;
		gbc_desktopCountTextField.gridy = 0;
		add(desktopCountTextField, gbc_desktopCountTextField);
		desktopCountTextField.setColumns(10);

		// The table and its model are created here but only joined after the start-count controls
		// are added, once the top row is complete.
		table = new JTable();
		model = new NonpersisdentDesktopPoolSourceTableModel();

		{
			lblStartsize = new JLabel(_RESOURCES.getString("LBL_START_DESKTOP_COUNT"));
			GridBagConstraints gbc_lblStartsize = new GridBagConstraints();
			gbc_lblStartsize.anchor = GridBagConstraints.EAST;
			gbc_lblStartsize.insets = new Insets(11, 16, 5, 5);
			gbc_lblStartsize.gridx = 2;
			gbc_lblStartsize.gridy = 0;
			add(lblStartsize, gbc_lblStartsize);
		}
		{
			startDesktopCountTextField = new JTextField();
			GridBagConstraints gbc_startDesktopCountTextField = new GridBagConstraints();
			gbc_startDesktopCountTextField.insets = new Insets(11, 0, 5, 5);
			gbc_startDesktopCountTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_startDesktopCountTextField.gridx = 3;
			gbc_startDesktopCountTextField.gridy = 0;
			add(startDesktopCountTextField, gbc_startDesktopCountTextField);
			startDesktopCountTextField.setColumns(10);
		}
		table.setModel(model);
		JScrollPane sourceTableScrollPane = new JScrollPane(table);
		{
			GridBagConstraints gbc_table = new GridBagConstraints();
			// Spans all five columns and fills both ways, so the table grows and shrinks with the
			// panel.
			gbc_table.gridwidth = 5;
			gbc_table.insets = new Insets(0, 16, 15, 16);
			gbc_table.fill = GridBagConstraints.BOTH;
			gbc_table.gridx = 0;
			gbc_table.gridy = 1;
			add(sourceTableScrollPane, gbc_table);
		}
	}

	public void init(DesktopCustomClient _proxy, String dpId) throws GenericException {
		// The desktop count is simply the number of sources returned, so an empty list shows 0. If
		// this first call throws, nothing changes; if the second proxy call throws, only the
		// desktop count has been filled.
		final List<DesktopPoolSource> sourceList = _proxy.getDesktopSources(dpId);
		desktopCountTextField.setText(String.valueOf(sourceList.size()));
		startDesktopCountTextField.setText(String.valueOf(_proxy.getVirtualMachineSizeRunningInOpenPool(dpId)));
		// The desktop count field becomes read-only but stays enabled, while the start count field
		// is disabled outright.
		desktopCountTextField.setEditable(false);
		startDesktopCountTextField.setEnabled(false);
		model.setData(sourceList);
		// A new sorter replaces any earlier one each time init runs, so a repeated init also
		// resets the sort order over the new data.
		_sorter = new TableRowSorter<NonpersisdentDesktopPoolSourceTableModel>(model);
		table.setRowSorter(_sorter);
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.NonpersistentPool.resources.PanelResources");
	private JLabel lblStartsize;
	private JTextField startDesktopCountTextField;
}
