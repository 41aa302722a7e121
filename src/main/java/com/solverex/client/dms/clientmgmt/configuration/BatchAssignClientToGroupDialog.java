/*
 * A dialog that shows a ClientPanel for a list of client ids. On Next, it collects the ids of the
 * zero clients the panel reported, builds an AssignClientToGroupDialog for them on a SwingWorker,
 * then hides itself and shows that dialog. initialize must run before the dialog is shown, because
 * it creates the panel, loads the zero clients into _ZeroClient and only then builds the
 * components around the panel. The working window stays up from the moment the worker starts until
 * done() runs on the event thread.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class BatchAssignClientToGroupDialog extends QuasiModalDialog implements VetoableChangeListener {

	public BatchAssignClientToGroupDialog(Frame parent){
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
	}
		
	/**
	 * Returns true or throws. It passes the shared _attributes list to the panel, fetches every
	 * zero client the panel knows, and builds the layout last because initComponents adds
	 * clientPanel and needs it to exist.
	 */
	public boolean initialize(List<String> clientIds) throws Exception{
		this.clientIds = clientIds;
		ObjectFactory objectFactory = new ObjectWrapperFactory();
		QueryAttribute attribute = objectFactory.createQueryAttribute();	
		clientPanel = new ClientPanel(clientIds, _attributes);
		clientPanel.addVetoableChangeListener(this);
		clientPanel.initilize(clientIds, _attributes, null);
		_ZeroClient = clientPanel.getAllZeroClients();
		// If the panel returns zero clients with ids "A" and "B", one attribute named
		// queryDefaultZeroClient with value "A" is added. An empty list adds nothing.
		if(!_ZeroClient.isEmpty()){
			attribute.setName("queryDefaultZeroClient");
			attribute.setValue(_ZeroClient.get(0).getId());
			_attributes.add(attribute);
		}
	
		initComponents();
		return true;
	}
	@Override
	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {
		
	}
	private class ButtonActionListener implements ActionListener  {
		/**
		 * Both buttons share this listener, so the click is routed by comparing the event source
		 * by identity.
		 */
		public void actionPerformed(ActionEvent e) {
			final Object source = e.getSource();
			if(source == _batchAssignButton){
				assignZeroclient();
			} else if (source == _cancelButton ) {
				cancelButtonSelected();
			}

		}
	}
	/**
	 * Work is split in two. doInBackground gathers ids and prepares the next dialog, and done()
	 * swaps the visible windows. With no zero clients, nothing is built, and this dialog stays
	 * open once the working window hides.
	 */
	private void assignZeroclient(){
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {				
				if(_ZeroClient.size()!=0){
					// Zero clients with a null id are skipped. The rest are appended to the
					// _sourceIdsAssigned field, which is not cleared between runs.
					for(ZeroClient source :  _ZeroClient){
						if(source.getId()!= null)
							_sourceIdsAssigned.add(source.getId());
					}
					// The guard avoids building the id list message when debug logging is off.
					if(_LOG.isDebugEnabled()) {
						StringBuffer message = new StringBuffer("ids to be assigned : ");
						for(String id : _sourceIdsAssigned){
							message.append(" "+id);
						}
						_LOG.debug(message.toString());
					}	
					// The next dialog gets this dialog as its owner and is packed and centred
					// here. It is only made visible in done().
					assignClientToGroupDialog = new AssignClientToGroupDialog(BatchAssignClientToGroupDialog.this);
					assignClientToGroupDialog.initialize(_sourceIdsAssigned);
					assignClientToGroupDialog.pack();
					SwingUtils.centerOnScreen(assignClientToGroupDialog);
				}
				return null;
			}

			@Override
			protected void done() {
				// The working window is hidden before get(), so it disappears whether the work
				// succeeded, failed or was interrupted.
				_workingWindow.setVisible(false);
				try {
					get();
					if (assignClientToGroupDialog != null) {
						// This dialog hides first, the next one is shown, and this one is disposed
						// last.
						setVisible(false);
						assignClientToGroupDialog.setVisible(true);
						dispose();
					}
				} catch (InterruptedException e) {
					_LOG.warn("assign zeroclient interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// The wrapped cause is shown when present, so the user sees the underlying
					// error rather than the ExecutionException wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(BatchAssignClientToGroupDialog.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(BatchAssignClientToGroupDialog.this, e);
					}
				}
			}
		};
		// The working window is made visible before execute(), so it is already up when the
		// background work starts.
		_workingWindow.setVisible(true);
		worker.execute();
	}
	
	public void cancelButtonSelected() {
		closeDialog();
	}
	/**
	 * Puts clientPanel in a main panel in the content pane's centre, with a preferred size of 700
	 * by 300, and puts the Next and Cancel buttons in the south.
	 */
	private void initComponents() {
		
		_mainPanel = new javax.swing.JPanel();
		final ButtonActionListener buttonListener =  new ButtonActionListener();
		_batchAssignButton = new javax.swing.JButton(_RESOURCES.getString("NEXT"));
		_batchAssignButton.addActionListener(buttonListener);
		
		_cancelButton = new javax.swing.JButton(_RESOURCES.getString("CANLE_REMOVE_OPERATE"));
		_cancelButton.addActionListener(buttonListener);
		
		_buttonPanel = new javax.swing.JPanel();
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		

		_mainPanel.setPreferredSize(new java.awt.Dimension(700, 300));
		GridBagLayout gbl__mainPanel= new GridBagLayout();

		_mainPanel.setLayout(gbl__mainPanel);

		// The client panel spans 6 columns and 4 rows, fills both ways, and takes all extra space
		// through its weights of 1.0.
		GridBagConstraints gridBagConstraints  = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 5, 11);
		_mainPanel.add(clientPanel, gridBagConstraints);
		getContentPane().add(_mainPanel, java.awt.BorderLayout.CENTER);

		_buttonPanel.setLayout(new java.awt.GridBagLayout());

		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
		_buttonPanel.add(_batchAssignButton, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		// Cancel sits in column 1, right of Next, with a right inset of 0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 0);
		_buttonPanel.add(_cancelButton, gridBagConstraints);
		getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);
	}
	
	private static final long serialVersionUID = 1L;
	private javax.swing.JPanel _mainPanel;
	private  ClientPanel clientPanel;
	private javax.swing.JButton _batchAssignButton;
	private javax.swing.JButton _cancelButton;
	private javax.swing.JPanel _buttonPanel;
	/**
	 * The working window is owned by this dialog and created once per instance.
	 */
	private final WorkingWindow _workingWindow =  new WorkingWindow(this);
	private AssignClientToGroupDialog assignClientToGroupDialog;
	private List<String> _sourceIdsAssigned = new ArrayList<String>();
	private ClientConfigurationCustomClient _proxy;	
	private List<String> clientIds = new ArrayList<String>();
	/**
	 * Filled by initialize and read by the background worker.
	 */
	private List<com.solverex.common.dms.broker.jaxws.ZeroClient> _ZeroClient = new ArrayList<com.solverex.common.dms.broker.jaxws.ZeroClient>();	
	private List<QueryAttribute> _attributes = new ArrayList<QueryAttribute>();
	private static final Log _LOG = LogFactory.getLog(BatchAssignClientToGroupDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.BatchAssignClientToGroupDialogResources");
}
