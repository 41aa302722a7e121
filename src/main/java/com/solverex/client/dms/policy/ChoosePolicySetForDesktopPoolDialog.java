/*
 * Lets the user pick which policy set a desktop pool is bound to, preview that set's policies and
 * the desktops it touches, and apply the choice. The constructor only builds the widgets;
 * initialize then fills the labels, the combo box and both desktop tables, loads data for the
 * pool's current set and adds the policy tabs. Each combo change reruns initPolicySetData, which
 * fetches both desktop lists again through PolicyCustomClient and reinitializes the four policy
 * panels in place. Confirm binds the chosen set on a SwingWorker and refreshes the pool's row in
 * an optional RefreshPanel. Clicking the action column of a desktop row closes the dialog and
 * selects that machine on its cluster map from a helper thread.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.mapui.DmsMapApplet;
import com.adventnet.nms.mapui.MapApplet;
import com.adventnet.nms.mapui.MapClientAPI;
import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.DesktopTableModel;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.RdpPolicy;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * State is shared across calls: _policySet is the set currently previewed. initComboBox sets it
 * first and selectedPolicySet changes it later, and the data loaders, initPanel and
 * initPolicySetBaseInfo all read it.
 */
public class ChoosePolicySetForDesktopPoolDialog extends QuasiModalDialog
		implements ActionListener {

	private static final long serialVersionUID = -4597121310648709008L;

	/**
	 * Captured at construction; used as the parent for error dialogs and for the creation dialog.
	 */
	private final JFrame mainFrame = ClientUtil.getMainFrame();

	/**
	 * _topPanel only ever holds a UsbPolicyPanel fed with the SPICE policy. These four panels are
	 * created once by initPanel and reinitialized in place on every selection, so the tabs that
	 * addPanel adds once keep showing current data.
	 */
	private JPanel _topPanel;
	private JPanel _rdpPolicyPanel;
	private JPanel _onSchedulePanel;
	private JPanel _OffSchedulePanel;

	private DesktopPool _desktopPool;
	/**
	 * Candidate sets passed to initialize; the combo box lists them after a blank placeholder, and
	 * selectedPolicySet searches this list by id.
	 */
	private List<PolicySet> _policySets = new ArrayList<PolicySet>();

	/**
	 * Shown while applyPolicySet's worker runs and hidden in done(), whatever the outcome.
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);

	/**
	 * The set currently previewed, or null when the placeholder is chosen or the pool has no set.
	 */
	private PolicySet _policySet = null;

	private DesktopTableModel _innerDesktopTableModel;
	/**
	 * Result of the last proxy lookup with the flag true; after a failed lookup the previous list
	 * is kept.
	 */
	private List<Desktop> _innerDesktops = new ArrayList<Desktop>();

	private DesktopTableModel _outDesktopTableModel;
	/**
	 * Result of the last proxy lookup with the flag false, shown in the exception tab; after a
	 * failed lookup the previous list is kept.
	 */
	private List<Desktop> _outDesktops = new ArrayList<Desktop>();

	private PolicyCustomClient _proxy = new PolicyCustomClient();

	/**
	 * Optional; applyPolicySet refreshes the pool's row here after a successful bind, and only
	 * when this is non-null.
	 */
	private RefreshPanel refreshPanel;

	private static final Log _LOG = LogFactory
			.getLog(ChoosePolicySetForDesktopPoolDialog.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.policy.resources.AddPolicySetDialogResources");

	/**
	 * Creates new form ChoosePolicySetForDesktopPoolDialog
	 */
	public ChoosePolicySetForDesktopPoolDialog(Frame parent) {
		// Only builds the widgets. initialize must be called before the dialog is shown, because
		// the labels, the combo model, the table models and the policy tabs are all set there.
		super(parent, true);
		initComponents();
	}

	/**
	 * Order matters: initComboBox sets _policySet to the pool's current set, the two table inits
	 * create the models that initPolicySetData fills, and initPolicySetData creates the panels
	 * that addPanel then adds as tabs. Call it once, since each call adds four more tabs and
	 * registers the listeners again.
	 */
	public void initialize(DesktopPool pool, List<PolicySet> policySets) {
		this._desktopPool = pool;
		this._policySets = policySets;
		
		initLabel();
		initComboBox();
		initButton();
		
		initInnerDesktopTable();
		initOutDesktopTable();

		initPolicySetData();
		
		addPanel();
		
		// The preferred size is set before pack, so pack sizes the window to 720 by 700 rather
		// than to the sum of its components.
		this.setPreferredSize(new Dimension(720, 700));
		this.pack();
	}
	
	/**
	 * Rebuilds everything that depends on _policySet. When it runs from the combo listener it is
	 * on the event thread, so both server lookups hold up the UI until they return.
	 */
	private void initPolicySetData(){
		
		getInnerDesktops();
		getOutDesktops();
		
		// A null list from the proxy empties the table rather than leaving rows from an earlier
		// selection.
		if(_innerDesktops != null){
			_innerDesktopTableModel.setDesktops(_innerDesktops);
		} else {
			_innerDesktopTableModel.deleteAllDesktops();
		}
		
		if(_outDesktops != null){
			_outDesktopTableModel.setDesktops(_outDesktops);
		} else {
			_outDesktopTableModel.deleteAllDesktops();
		}
		
		// The panels and the text fields both read the same _policySet.
		initPanel();
		initPolicySetBaseInfo();
	}

	private void initLabel() {
		setTitle(_RESOURCES.getString("APPLY_POLICY_SET_TITLE"));
		lblChoosePolicySet.setText(_RESOURCES
				.getString("PLEASE_CHOOSE_POLICY_SET"));
		lblPolicySetName.setText(_RESOURCES.getString("POLICY_SET_NAME"));
		lblVersion.setText(_RESOURCES.getString("POLICY_SET_VERSION"));
		lblCreateTime.setText(_RESOURCES.getString("CREATE_TIME"));
		lblLastUpdateTime.setText(_RESOURCES.getString("LAST_UPDATE_TIME"));
		lblPolicy.setText(_RESOURCES.getString("POLICY_INFORMATION"));
		lblAppliedObject.setText(_RESOURCES.getString("DESKTOP_INFORMATION"));
	}

	/**
	 * Builds the model as a blank placeholder followed by one entry per set, in list order. For
	 * example, with sets A and B and a pool bound to B, the model is [placeholder, A, B],
	 * _policySet becomes B and B is selected. With an unbound pool, or an id that is not in the
	 * list, the placeholder stays selected and _policySet stays null.
	 */
	private void initComboBox() {

		Vector<ViewBean> vbList = new Vector<ViewBean>();
		ViewBean firstVb = new ViewBean();
		firstVb.id = "";
		firstVb.name = "";
		vbList.add(firstVb);

		ViewBean vb = null;
		ViewBean selectItem = null;
		for (final PolicySet policySet : _policySets) {
			vb = new ViewBean();
			vb.id = policySet.getId();
			vb.name = policySet.getName();
			vbList.add(vb);

			// The null check comes first because an unbound pool has no policy set id.
			if (_desktopPool.getPolicySetId() != null && _desktopPool.getPolicySetId().equals(policySet.getId())) {
				_policySet = policySet;
				selectItem = vb;
			}
		}

		combPolicySetName.setModel(new DefaultComboBoxModel<ViewBean>(vbList));
		
		if (_policySet != null) {
			combPolicySetName.setSelectedItem(selectItem);
		}
		
		// The listener is added only after the initial selection, so setSelectedItem does not fire
		// selectedPolicySet and load data before initialize calls initPolicySetData itself.
		combPolicySetName.addActionListener(this);
	}

	private void initButton() {
		btnCreate.setText(_RESOURCES.getString("CREATE"));
		btnConfirm.setText(_RESOURCES.getString("CONFIRM"));
		btnCancel.setText(_RESOURCES.getString("CANCEL"));

		// All three buttons share this dialog as their listener; actionPerformed tells them apart
		// by source.
		btnCreate.addActionListener(this);
		btnConfirm.addActionListener(this);
		btnCancel.addActionListener(this);
	}
	
	/**
	 * Fills the read-only fields from _policySet. It clears them when no set is chosen, so values
	 * from a previous selection do not linger.
	 */
	private void initPolicySetBaseInfo() {
		if (_policySet != null) {
			textVersion.setText(Integer.toString(_policySet.getVersion()));
			textCreateTime.setText(_policySet.getCreateTime());
			textLastUpdateTime.setText(_policySet.getLastUpdateTime());
		} else {
			textVersion.setText("");
			textCreateTime.setText("");
			textLastUpdateTime.setText("");
		}

	}
	
	/**
	 * Sorts the set's policies by type into the four panels. If the set holds two policies of one
	 * kind, the later one in the list wins. With no set selected, every panel receives null.
	 */
	private void initPanel() {
		
		SpicePolicy spicePolicy = null;
		RdpPolicy rdpPolicy = null;
		DesktopPoolSchedulePolicy dpsPolicy = null;
		DesktopPoolSchedulePolicy ONdpsPolicy = null;
		DesktopPoolSchedulePolicy OffdpsPolicy = null;
		
		if (this._policySet != null) {

			List<Policy> p = this._policySet.getPolicies();

			for (Policy item : p) {
				if (item.getType() == PolicyType.SPICE) {
					spicePolicy = (SpicePolicy) item;
				} else if (item.getType() == PolicyType.RDP) {
					rdpPolicy = (RdpPolicy) item;
				} else if (item.getType() == PolicyType.SCHEDULE ) {
					
					dpsPolicy = (DesktopPoolSchedulePolicy)item;
					
					// A schedule policy goes to the on-schedule panel only for these three ON
					// types; every other schedule type goes to the off-schedule panel.
					if( dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.EVERY_DAY_ON) 
							|| dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.EVERY_WEEK_ON) 
							|| dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.ONLY_ONCE_ON) ){
						ONdpsPolicy = dpsPolicy;
					} else {
						OffdpsPolicy = dpsPolicy;
					}
				}
			}
		}
		
		// Created on the first call and reused afterwards, so the tab that addPanel added keeps
		// showing the current policy.
		if (this._topPanel == null)
			this._topPanel = new UsbPolicyPanel();

		((UsbPolicyPanel) this._topPanel).initialize(spicePolicy,"show");
		((UsbPolicyPanel) this._topPanel).setPreferredSize(new Dimension(552,
				360));

		if (this._rdpPolicyPanel == null)
			this._rdpPolicyPanel = new RdpPolicyPanel();

		((RdpPolicyPanel) this._rdpPolicyPanel).initialize(rdpPolicy,"show");
		
		if (this._onSchedulePanel == null)
			this._onSchedulePanel = new OnSchedulePanel();

		((OnSchedulePanel) this._onSchedulePanel).initialize(ONdpsPolicy,"show");
		
		if (this._OffSchedulePanel == null)
			this._OffSchedulePanel = new OffSchedulePanel();

		((OffSchedulePanel) this._OffSchedulePanel).initialize(OffdpsPolicy,"show");
	}
	
	/**
	 * Tab order is SPICE, RDP, on schedule, off schedule. The desktop tab titles are replaced by
	 * index, which relies on initComponents having added the applied tab and the exception tab at
	 * indexes 0 and 1.
	 */
	private void addPanel(){
		policiesTabbedPane.addTab(_RESOURCES.getString("SPICE_POLICY"), _topPanel);
		policiesTabbedPane.addTab(_RESOURCES.getString("RDP_POLICY"), _rdpPolicyPanel);
		policiesTabbedPane.addTab("定时开机策略", _onSchedulePanel);
		policiesTabbedPane.addTab("定时关机策略", _OffSchedulePanel);

		desktopTabbedPane.setTitleAt(0, _RESOURCES.getString("APPLIED_OBJECTS"));
		desktopTabbedPane.setTitleAt(1, _RESOURCES.getString("EXCEPTION"));
		
	}
	
	/**
	 * Replaces the placeholder model from initComponents with a DesktopTableModel. Two of its
	 * columns are hidden from the view only; the model still holds them.
	 */
	private void initInnerDesktopTable() {
		_innerDesktopTableModel = new DesktopTableModel();
		tblSameDesktop.setModel(_innerDesktopTableModel);

		// Both columns are fetched before either is removed, so indexes 4 and 5 refer to the
		// original layout. Removing column 4 first would shift the other column down to index 4.
		TableColumn belongedDesktopPoolColumn = tblSameDesktop
				.getColumnModel().getColumn(4);
		TableColumn usedPolicySetColumn = tblSameDesktop.getColumnModel()
				.getColumn(5);

		tblSameDesktop.getColumnModel().removeColumn(
				belongedDesktopPoolColumn);
		tblSameDesktop.getColumnModel()
				.removeColumn(usedPolicySetColumn);

		tblSameDesktop.setRowHeight(20);
		// Auto sorting lets view rows and model rows differ, which is why the selection lookups
		// convert the row index.
		tblSameDesktop.setAutoCreateRowSorter(true);
		tblSameDesktop.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblSameDesktop.setRowSelectionAllowed(true);

		tblSameDesktop.addMouseListener(new InnerDesktopTableMouseListener());

		tblSameDesktop.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
					}
				});
	}
	
	/**
	 * getSelectedColumn returns a view index, so the 4 counts only the columns left after the two
	 * removals in initInnerDesktopTable. The desktop acted on is the selected row.
	 */
	private class InnerDesktopTableMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			int selectColumn = ((JTable) e.getSource()).getSelectedColumn();

			if (selectColumn == 4) {
				translateToInnerDesktop();
			}
		}
	}
	
	/**
	 * Closes the dialog, then selects the cluster's map node, named from the cluster id plus
	 * .netmap (cluster c1 gives c1.netmap). It then leaves the search for the machine's symbol to
	 * a background thread that retries while the map is not yet found.
	 */
	private void translateToInnerDesktop() {
		dispose();
		Desktop desktop = getSelectedInnerDesktop();
		
		String mapName = desktop.getVirtualMachine().getClusterId() + ".netmap";
		NmsUiAPI.selectTreeNode(mapName, true);
		GoToSelectDesktop goToSelectDesktop = new GoToSelectDesktop(desktop);
		goToSelectDesktop.start();
	}
	
	/**
	 * Returns null when no row is selected. Otherwise it maps the selected view row through the
	 * sorter to the model row, so a sorted table still yields the right desktop.
	 */
	private Desktop getSelectedInnerDesktop() {
		Desktop desktop = null;
		if (tblSameDesktop.getSelectedRow() != -1) {
			int selectedViewRow = tblSameDesktop.getSelectedRow();
			desktop = _innerDesktopTableModel
					.getDesktopByRowIndex(tblSameDesktop
							.convertRowIndexToModel(selectedViewRow));
		}
		return desktop;
	}
	
	/**
	 * Asks the proxy for the pool's desktops with the flag true, which feeds the applied tab; the
	 * id is null when no set is chosen. On a GenericException an error dialog is shown and
	 * _innerDesktops keeps its previous value.
	 */
	private void getInnerDesktops() {
		
		String policySetId = null;
		if( _policySet != null){
			policySetId = _policySet.getId();
		} 
		try {
			_innerDesktops = _proxy.getInPoolVirtualMachinesWithPolicySetId(
					_desktopPool.getId(), policySetId, true);
		} catch (GenericException e) {
			 SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
	}
	
	/**
	 * Same setup as the inner table, but only model column 4 is hidden, so this view keeps one
	 * more column.
	 */
	private void initOutDesktopTable() {
		_outDesktopTableModel = new DesktopTableModel();
		tblDifferentDesktop.setModel(_outDesktopTableModel);

		TableColumn belongedDesktopPoolColumn = tblDifferentDesktop
				.getColumnModel().getColumn(4);

		tblDifferentDesktop.getColumnModel().removeColumn(
				belongedDesktopPoolColumn);

		tblDifferentDesktop.setRowHeight(20);
		tblDifferentDesktop.setAutoCreateRowSorter(true);
		tblDifferentDesktop.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblDifferentDesktop.setRowSelectionAllowed(true);

		tblDifferentDesktop.addMouseListener(new OutDesktopTableMouseListener());

		tblDifferentDesktop.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
					}
				});
	}
	
	private class OutDesktopTableCellRenderer extends JButton implements
			TableCellRenderer {

		private static final long serialVersionUID = -3071890601191496274L;

		public OutDesktopTableCellRenderer() {
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			int[] rows = new int[1];
			rows[0] = row;

			if (column == 5) {
				setIcon(ClientUtil.getImageIcon(_RESOURCES
						.getString("TRANS_TO_DESKTOP_ICON")));
				setToolTipText(_RESOURCES.getString("TRANS_TO_DESKTOP"));
				setSize(24, 24);
				setEnabled(true);
			} 
			setPreferredSize(getMinimumSize());
			return this;
		}
	}

	/**
	 * Acts only on clicks in view column 5 of the exception table, which keeps one more column
	 * than the applied table.
	 */
	private class OutDesktopTableMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			int selectColumn = ((JTable) e.getSource()).getSelectedColumn();

			if (selectColumn == 5) {
				translateToOutDesktop();
			}
		}
	}
	
	/**
	 * Same navigation as translateToInnerDesktop, using the row selected in the exception table.
	 */
	private void translateToOutDesktop() {
		dispose();
		Desktop desktop = getSelectedOutDesktop();
		
		String mapName = desktop.getVirtualMachine().getClusterId() + ".netmap";
		NmsUiAPI.selectTreeNode(mapName, true);
		GoToSelectDesktop goToSelectDesktop = new GoToSelectDesktop(desktop);
		goToSelectDesktop.start();
	}
	
	/**
	 * Returns null when no row is selected; otherwise it converts the sorted view row to the model
	 * row.
	 */
	private Desktop getSelectedOutDesktop() {
		Desktop desktop = null;
		if (tblDifferentDesktop.getSelectedRow() != -1) {
			int selectedViewRow = tblDifferentDesktop.getSelectedRow();
			desktop = _outDesktopTableModel
					.getDesktopByRowIndex(tblDifferentDesktop
							.convertRowIndexToModel(selectedViewRow));
		}
		return desktop;
	}
	
	/**
	 * Runs off the event thread so the polling pauses below do not freeze the UI. Only the final
	 * symbol selection is handed back to the event thread.
	 */
	private class GoToSelectDesktop extends Thread {

		Desktop poolAndSource;

		public GoToSelectDesktop(Desktop poolAndSource) {
			this.poolAndSource = poolAndSource;
		}

		@Override
		public void run() {

			String mapName = poolAndSource.getVirtualMachine().getClusterId()
					+ ".netmap";

			// The symbol is looked up by the virtual machine id inside that cluster's map.
			String symbolName = poolAndSource.getVirtualMachine().getId();

			MapApplet mapApplet = MapClientAPI.getInstance().getMapCanvas(
					mapName);

			// Any other canvas type, or no canvas at all (instanceof is false for null), ends the
			// thread without doing anything.
			if (mapApplet instanceof DmsMapApplet) {

				// findSymbol is tried at most six times. Each miss increments failureCount, and
				// the sixth miss makes it 6, which is over the limit of 5. The loop therefore
				// stops after five 200 ms pauses, about one second of waiting.
				int failureCount = 0;

				while (true) {
					final MapSymbolComponent symbol = ((DmsMapApplet) (mapApplet))
							.findSymbol(mapName, symbolName, false);
					if (symbol != null) {
						// Selecting the symbol touches Swing components, so the call is posted to
						// the event thread.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								((DmsMapApplet) (mapApplet)).selectSymbol(symbol);
							}
						});
						break;
					}

					if (++failureCount > 5) {
						System.err.println("Failure count is  " + failureCount);
						break;
					}
					System.err.println("Can not find map model by name "
							+ mapName);

					// wait needs this thread object's monitor; here it serves as a 200 ms pause
					// between lookups.
					synchronized (this) {
						try {
							this.wait(200);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same lookup as getInnerDesktops with the flag false; its results feed the exception tab.
	 */
	private void getOutDesktops() {
		
		String policySetId = null;
		if( _policySet != null){
			policySetId = _policySet.getId();
		} 
		try {
			_outDesktops = _proxy.getInPoolVirtualMachinesWithPolicySetId(
					_desktopPool.getId(), policySetId, false);
		} catch (GenericException e) {
			 SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
	}

	/**
	 * A combo entry that pairs a set id with its display name. toString supplies the text shown in
	 * the box, and compareTo orders entries by id. selectedPolicySet and applyPolicySet both treat
	 * the placeholder's id as no set.
	 */
	private class ViewBean implements Comparable<ViewBean> {

		String id;
		String name;

		@Override
		public String toString() {
			return name;
		}

		@Override
		public int compareTo(ViewBean o) {
			return id.compareTo(o.id);
		}

	}

	// swing event listener
	@Override
	public void actionPerformed(ActionEvent e) {
        // Sources are compared by identity against the widgets created in initComponents.
        Object source = e.getSource();
		
		if(source == btnCreate){
			createPolicySet();
		}else if(source == btnConfirm){
			applyPolicySet();
		}else if(source == btnCancel){
			dispose();
		}else if(source == combPolicySetName){
			selectedPolicySet();
		}
	}

	/**
	 * Looks up the chosen entry by id. For the placeholder, the first loop step fails the id match
	 * and takes the placeholder branch, setting _policySet to null. For a real entry, the loop
	 * runs until it finds that set.
	 */
	private void selectedPolicySet() {
		String policySetId = ((ViewBean)combPolicySetName.getSelectedItem()).id;
		
		for(final PolicySet policySet : _policySets){
			if(policySetId.equals(policySet.getId())){
				_policySet = policySet;
				break;
			}else if(policySetId.equals("")){
				_policySet = null;
				break;
			}
		}
		
		// Reloads the tables, panels and fields for the new choice, including two server lookups.
		initPolicySetData();
		
	}
	
	/**
	 * Closes this dialog, then opens the creation dialog for virtual machine policy sets, centred
	 * on the screen; this dialog is not reopened from here.
	 */
	private void createPolicySet(){

		dispose();

		AddPolicySetDialog dialog = new AddPolicySetDialog(mainFrame,
				PolicySetType.VIRTUAL_MACHINE);
		SwingUtils.centerOnScreen(dialog);
		dialog.setVisible(true);
		
	}
	
	/**
	 * Binds the chosen set to the pool on a background worker while the working window is shown.
	 * The server is called only when the choice differs from the pool's current binding. For
	 * example, with the pool bound to A, picking A returns at once, while picking B or the
	 * placeholder calls bindPolicySet with B or with null.
	 */
	private void applyPolicySet() {
		
		
		SwingWorker<Void, Void> addWorker = new SwingWorker<Void, Void >() {

			@Override
			protected Void doInBackground() throws Exception {

				
				String policySetId = ((ViewBean)combPolicySetName.getSelectedItem()).id;
				if(policySetId.equals("")){
					policySetId = null;
				}
				// Neither a chosen set nor a current binding, so there is nothing to change.
				if(policySetId == null && _desktopPool.getPolicySetId() == null){
					return null;
				}
				
				// The same set is already bound, so nothing is sent, but done() still closes the
				// dialog and refreshes the row.
				if(policySetId != null && _desktopPool.getPolicySetId() !=null
						&& policySetId.equals(_desktopPool.getPolicySetId())){
					return null;
				}
								
				// A null id is passed through when the placeholder is chosen for a pool that is
				// currently bound.
				_proxy.bindPolicySet(policySetId, _desktopPool.getId(), BindPolicyType.DESKTOP_POOL, false);
				
				
				return null;
			}

			@Override
			protected void done() {

				// Hidden first, so the window goes away on success, interruption and failure
				// alike.
				_workingWindow.setVisible(false);

				// get rethrows a failure from doInBackground as ExecutionException. The dialog
				// closes and the row refreshes only on success; after a failure the dialog stays
				// open for another try.
				try {
					get();
					dispose();

					if (refreshPanel != null) {
						// Only this pool's row is refreshed, by its id.
						List<String> poolIds = new ArrayList<String>();
						poolIds.add(_desktopPool.getId());
						refreshPanel.refreshRowByIds(poolIds);
					}

				} catch (InterruptedException e) {
					_LOG.warn("apply policy set interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
				}
			}
		};

		// Shown before the worker starts; done() hides it.
		_workingWindow.setVisible(true);
		addWorker.execute();
	
	}
	
	/**
	 * Optional; without it, a successful apply only closes the dialog.
	 */
	public void setRefreshPanel(RefreshPanel refreshPanel) {
		this.refreshPanel = refreshPanel;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {

        // Creates every widget first, then lays them out. Texts set here are placeholders that
        // initLabel and initButton overwrite.
        pnlButton = new JPanel();
        btnConfirm = new JButton();
        btnCancel = new JButton();
        pnlCenter = new JPanel();
        pnlPolicySetBaseInfo = new JPanel();
        lblPolicySetName = new JLabel();
        lblVersion = new JLabel();
        textVersion = new JTextField();
        lblCreateTime = new JLabel();
        textCreateTime = new JTextField();
        lblLastUpdateTime = new JLabel();
        textLastUpdateTime = new JTextField();
        combPolicySetName = new JComboBox<ViewBean>();
        btnCreate = new JButton();
        lblChoosePolicySet = new JLabel();
        pnlPolicySetDetailInfo = new JPanel();
        desktopTabbedPane = new JTabbedPane();
        pnlSameDesktop = new JPanel();
        sameDesktopScrollPane = new JScrollPane();
        tblSameDesktop = new JTable();
        pnlDifferentDesktop = new JPanel();
        differentDesktopScrollPane = new JScrollPane();
        tblDifferentDesktop = new JTable();
        lblPolicy = new JLabel();
        policiesTabbedPane = new JTabbedPane();
        lblAppliedObject = new JLabel();
        policySeparator = new JSeparator();
        appliedObjectSeparator = new JSeparator();

        // Closing the window disposes the dialog, the same as Cancel does.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        pnlButton.setLayout(new FlowLayout(FlowLayout.RIGHT));

        btnConfirm.setText("Confirm");
        pnlButton.add(btnConfirm);

        btnCancel.setText("Cancel");
        pnlButton.add(btnCancel);

        // The buttons sit at the bottom right, and pnlCenter fills the rest of the dialog.
        getContentPane().add(pnlButton, BorderLayout.SOUTH);

        pnlCenter.setLayout(new GridBagLayout());

        // Base-info grid: row 0 holds the heading across six columns, row 1 the name label, combo
        // box, Create button and version, and row 2 the creation and update times.
        pnlPolicySetBaseInfo.setLayout(new GridBagLayout());

        lblPolicySetName.setText("Please choose policy set");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblPolicySetName, gridBagConstraints);

        lblVersion.setText("Version");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlPolicySetBaseInfo.add(lblVersion, gridBagConstraints);

        // Display-only fields, neither editable nor enabled.
        textVersion.setEditable(false);
        textVersion.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textVersion, gridBagConstraints);

        lblCreateTime.setText("Create Time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblCreateTime, gridBagConstraints);

        textCreateTime.setEditable(false);
        textCreateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textCreateTime, gridBagConstraints);

        lblLastUpdateTime.setText("Last update time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlPolicySetBaseInfo.add(lblLastUpdateTime, gridBagConstraints);

        textLastUpdateTime.setEditable(false);
        textLastUpdateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textLastUpdateTime, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(combPolicySetName, gridBagConstraints);

        btnCreate.setText("Create");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 11, 5);
        pnlPolicySetBaseInfo.add(btnCreate, gridBagConstraints);

        lblChoosePolicySet.setText("Please choose policy set for the desktop");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblChoosePolicySet, gridBagConstraints);

        // pnlCenter stacks the base info in row 0 above the detail panel in row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlCenter.add(pnlPolicySetBaseInfo, gridBagConstraints);

        // Detail grid: row 0 holds the policies label and a separator, row 1 the policy tabs, row
        // 2 the desktop label and a separator, and row 3 the desktop tabs, spanning two rows.
        pnlPolicySetDetailInfo.setLayout(new GridBagLayout());

        desktopTabbedPane.setPreferredSize(new Dimension(465, 300));

        pnlSameDesktop.setLayout(new GridBagLayout());

        sameDesktopScrollPane.setBorder(null);

        // Placeholder model with headers only; initInnerDesktopTable replaces it with a
        // DesktopTableModel.
        tblSameDesktop.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "CPU", "Memory(MB)", "System Type", "Operation"
            }
        ));
        sameDesktopScrollPane.setViewportView(tblSameDesktop);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlSameDesktop.add(sameDesktopScrollPane, gridBagConstraints);

        // Added at index 0, which addPanel uses to retitle it.
        desktopTabbedPane.addTab("Applied Desktops", pnlSameDesktop);

        pnlDifferentDesktop.setLayout(new GridBagLayout());

        differentDesktopScrollPane.setBorder(null);

        // Placeholder model with headers only; initOutDesktopTable replaces it with a
        // DesktopTableModel.
        tblDifferentDesktop.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "CPU", "Memory(MB)", "System Type", "Used Policy Set", "Operation"
            }
        ));
        differentDesktopScrollPane.setViewportView(tblDifferentDesktop);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlDifferentDesktop.add(differentDesktopScrollPane, gridBagConstraints);

        // Added at index 1, which addPanel uses to retitle it.
        desktopTabbedPane.addTab("Exception", pnlDifferentDesktop);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        pnlPolicySetDetailInfo.add(desktopTabbedPane, gridBagConstraints);

        lblPolicy.setText("policies");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlPolicySetDetailInfo.add(lblPolicy, gridBagConstraints);

        // The policy tabs get 650 by 380, larger than the 552 by 360 that initPanel sets on the
        // SPICE panel.
        policiesTabbedPane.setPreferredSize(new Dimension(650, 380));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        pnlPolicySetDetailInfo.add(policiesTabbedPane, gridBagConstraints);

        lblAppliedObject.setText("desktop pool informations");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlPolicySetDetailInfo.add(lblAppliedObject, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlPolicySetDetailInfo.add(policySeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlPolicySetDetailInfo.add(appliedObjectSeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlCenter.add(pnlPolicySetDetailInfo, gridBagConstraints);

        getContentPane().add(pnlCenter, BorderLayout.CENTER);

        // Packs once here; initialize packs again at 720 by 700 after the data and tabs are in
        // place.
        pack();
        
    }

    private JButton btnCancel;
    private JButton btnConfirm;
    private JButton btnCreate;
    /**
     * Raw type holding the ViewBean entries from initComboBox, so every read casts to ViewBean.
     */
    private JComboBox combPolicySetName;
    private JTabbedPane desktopTabbedPane;
    private JScrollPane differentDesktopScrollPane;
    private JLabel lblAppliedObject;
    private JLabel lblChoosePolicySet;
    private JLabel lblCreateTime;
    private JLabel lblLastUpdateTime;
    private JLabel lblPolicy;
    private JLabel lblPolicySetName;
    private JLabel lblVersion;
    private JPanel pnlButton;
    private JPanel pnlCenter;
    private JPanel pnlDifferentDesktop;
    private JPanel pnlPolicySetBaseInfo;
    private JPanel pnlPolicySetDetailInfo;
    private JPanel pnlSameDesktop;
    private JTabbedPane policiesTabbedPane;
    private JScrollPane sameDesktopScrollPane;
    private JSeparator policySeparator;
    private JSeparator appliedObjectSeparator;
    private JTable tblDifferentDesktop;
    private JTable tblSameDesktop;
    private JTextField textCreateTime;
    private JTextField textLastUpdateTime;
    private JTextField textVersion;

}
