/*
 * Dialog that creates a new policy set of the given type, with a lockdown policy tab for
 * zero-client sets. The constructor builds the widgets, then initialize() relabels them from
 * resource bundles and wires the listeners. The confirm button stays disabled until the name holds
 * a non-blank character. On confirm, a blocking query checks for an existing set with the same
 * type and name; then a SwingWorker builds and creates the set in the background while a working
 * window is shown. On success the dialog closes and each registered listener receives the new set.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LockDownPolicy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * add lock down policy for zero client pool
 *
 */
public class AddZeroClientPolicySetDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = 4361768044675270817L;

	/**
	 * By the time initComponents and initialize run, the field initializers (listener list,
	 * working window, proxy) have already run. initComponents must come first because initialize
	 * sets text on, and adds listeners to, the components it creates.
	 */
	public AddZeroClientPolicySetDialog(Frame parent, PolicySetType policySetType) {
		super(parent, true);
		_policySetType = policySetType;
		initComponents();
		initialize();
	}
	
	/**
	 * The resource-bundle texts set here replace the fallback English labels set in
	 * initComponents, and the final pack() applies the 600x360 preferred size.
	 */
	public void initialize() {
		initPanel();
		initLabel();
		initButton();
		initTextField();
		setPreferredSize(new Dimension(600, 360));
		pack();
		
	}
	private void initLabel(){
		nameLabel.setText(_RESOURCES.getString("POLICY_SET_NAME"));
	}
	
	private void initTextField(){
		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		textPolicySetName.getDocument().addDocumentListener(listener);
	}
	
	private void initButton() {
		applayButton.setText(_RESOURCES.getString("CONFIRM"));
		cancelButton.setText(_RESOURCES.getString("CANCEL"));
		applayButton.setEnabled(false); //default is disabled, when input a character enable
		applayButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}
	
	/**
	 * Only ZERO_CLIENT creates a LockDownPolicyPanel, in add mode with no existing policy.
	 * doInBackground casts _lockDownPanel back to that class under the same type check, so the two
	 * checks must stay in step.
	 */
	private void initPanel() {
		if (_policySetType == PolicySetType.ZERO_CLIENT) {
			setTitle(_RESOURCES.getString("ADD_ZEROCLIENT_POLICYSET_TITLE"));
			_lockDownPanel = new LockDownPolicyPanel();
			//This action of add new lockdown policy in resource lockdown page.
			((LockDownPolicyPanel) _lockDownPanel).initialize(null, "add");
		} 
		policiesTabbedPane.addTab(_RESOURCES.getString("LOCKDOWN_POLICY"), _lockDownPanel);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
		pnlPolicySetInfor = new JPanel();
		textPolicySetName = new JTextField();
		nameLabel = new JLabel();
		pnlPolicy = new JPanel();
		policiesTabbedPane = new JTabbedPane();
		pnlSouth = new JPanel();
		applayButton = new JButton();
		cancelButton = new JButton();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		pnlCenter.setLayout(new BorderLayout());

		pnlPolicySetInfor.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.ipadx = 150;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(textPolicySetName, gridBagConstraints);

		nameLabel.setText("Name:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(nameLabel, gridBagConstraints);

		pnlCenter.add(pnlPolicySetInfor, BorderLayout.NORTH);

		pnlPolicy.setLayout(new BorderLayout());
		pnlPolicy.add(policiesTabbedPane, BorderLayout.CENTER);

		pnlCenter.add(pnlPolicy, BorderLayout.CENTER);

		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

		applayButton.setText("Confirm");
		pnlSouth.add(applayButton);

		cancelButton.setText("Cancel");
		pnlSouth.add(cancelButton);

		getContentPane().add(pnlSouth, BorderLayout.SOUTH);

		pack();
	}
	/**
	 * Each callback recomputes from the whole text, not from the event, so typing, deleting and
	 * pasting all end in the same state: "  " trims to length 0 and disables confirm, while " a"
	 * trims to "a" and enables it.
	 */
	private class TextFieldDocumentListener implements DocumentListener{

		@Override
		public void changedUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled(false);
			}
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled
				(false);
			}		
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled(false);
			}
		}
		
	}

	/**
	 * Dispatches on the identity of the event source; initButton registers this dialog as the
	 * listener of both buttons.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == cancelButton) {
			dispose();
		} else if (source == applayButton) {
			applayButtonSelected();
		}
	}
	
	/**
	 * Runs on the event thread. The duplicate-name lookup is a blocking call made here, before any
	 * worker starts, and it sends the name as typed, without the trim used to enable the button.
	 */
	private void applayButtonSelected() {
	//check the same name of policy set	
		List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
		QueryAttribute typeQueryAttribute = new QueryAttribute();
		typeQueryAttribute.setName("PolicySetType");
		typeQueryAttribute.setValue(_policySetType.toString());
		QueryAttribute nameQueryAttribute = new QueryAttribute();
		nameQueryAttribute.setName("PolicySetName");
		nameQueryAttribute.setValue(textPolicySetName.getText());
		queryAttributes.add(typeQueryAttribute);
		queryAttributes.add(nameQueryAttribute);
		List<PolicySet> policySets = new ArrayList<PolicySet>();
		// If the lookup throws, the error is shown and policySets keeps the empty list assigned
		// above, so the duplicate check below passes and creation goes ahead.
		try {
			policySets = _proxy.getPolicySetsByCondition(queryAttributes);
		} catch (GenericException e) {
			_LOG.error(null, e);
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
		// Any match on type plus name blocks creation and leaves the dialog open so a different
		// name can be entered.
		if (policySets.size() !=0 && !policySets.isEmpty()) {
			SwingUtils.showErrorMessageDialog(this, _RESOURCES2.getString("REPEAT_ERROR"),
					_RESOURCES2.getString("POLICYSET_NAME_REPEAT_ERROR"), new Dimension(250, 120));
			return;
		}
		
		SwingWorker<PolicySet, Void> addWorker = new SwingWorker<PolicySet, Void>(){

			// Runs on the event thread after doInBackground. get() returns the created set or
			// throws an ExecutionException wrapping whatever createPolicySet threw; on failure the
			// dialog stays open so the user can retry.
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					PolicySet addedPolicySet = get();
					// doInBackground returns the set it built whenever it completes, so this
					// branch runs on every success. The dialog is disposed before listeners are
					// told, and they are told in registration order.
					if (addedPolicySet != null) {
						dispose();
						for (IPolicySetTableListener listener:_listeners) {
							listener.addPolicySet(addedPolicySet, 1);
						}
					}
				} catch (InterruptedException e) {
					_LOG.warn("Add policy set interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected PolicySet doInBackground() throws Exception {
				PolicySet policySet = new PolicySet();
				policySet.setId(UUID.randomUUID().toString());
				policySet.setName(textPolicySetName.getText());
				policySet.setVersion(1);
				policySet.setType(_policySetType);
				Date now = new Date();
				DateFormat df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
				String currentTime = df.format(now);
				policySet.setCreateTime(currentTime);
				policySet.setLastUpdateTime(currentTime);
				// The lockdown policy is stamped with the new set's id before being added, linking
				// the two; if the panel yields null, the set is created with no policies.
				if (_policySetType == PolicySetType.ZERO_CLIENT){
					LockDownPolicy lockdownPolicy = ((LockDownPolicyPanel) _lockDownPanel).getpolicy();
					if (lockdownPolicy != null){
						lockdownPolicy.setPolicySetId(policySet.getId());
						policySet.getPolicies().add(lockdownPolicy);
					 }
				}
				_proxy.createPolicySet(policySet);
				return policySet;
			}
			
		};
		// The working window is shown before execute so it is visible for the whole background
		// call; done() hides it on every outcome.
		_workingWindow.setVisible(true);
		addWorker.execute();
	}

	//register a listener notified when a policy set is added successfully
	public void register(IPolicySetTableListener listener) {
		_listeners.add(listener);
	}
	
	/**
	 * Listeners are only ever added here, and each one is called from done() on the event thread.
	 */
	private ArrayList<IPolicySetTableListener> _listeners = new ArrayList<IPolicySetTableListener>();
	private final WorkingWindow _workingWindow = new WorkingWindow(this);
	private JPanel pnlPolicySetInfor;
   private JPanel pnlSouth;
   private JPanel pnlCenter;
   private JPanel pnlPolicy;
   private JLabel nameLabel;
   private JButton applayButton;
   private JButton cancelButton;
   private JTextField textPolicySetName;
   private JTabbedPane policiesTabbedPane;
   
   private PolicySetType _policySetType;
   
   private JPanel _lockDownPanel;
   
   private PolicyCustomClient _proxy = new PolicyCustomClient();
   
   	/**
   	 * Standalone entry point that opens a zero-client dialog on a blank frame, using Nimbus when
   	 * it is installed and the default look and feel otherwise. Look-and-feel errors are only
   	 * logged, and closing the window ends the JVM.
   	 */
   	public static void main(String[] args) {
		try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(AddZeroClientPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(AddZeroClientPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(AddZeroClientPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(AddZeroClientPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
        }


        EventQueue.invokeLater(new Runnable() {

            public void run() {
                AddZeroClientPolicySetDialog dialog = new AddZeroClientPolicySetDialog(new JFrame(), PolicySetType.ZERO_CLIENT);
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
	
	private static final Log _LOG = LogFactory.getLog(AddZeroClientPolicySetDialog.class);
    /**
     * _RESOURCES supplies the labels, button texts and title; _RESOURCES2 supplies only the
     * duplicate-name error texts.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.policy.resources.LockDownPolicyPanelResources");
    
    private static final SolveRexResourceBundle _RESOURCES2 = new SolveRexResourceBundle(
    		            "com.solverex.client.dms.policy.resources.AddPolicySetForZeroClientDialogResources");
}
