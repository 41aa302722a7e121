/*
 * Shows a host cluster's id as read-only and lets the user rename it, sending the new name through
 * VirtualizationCustomClient on a SwingWorker thread. The constructor only builds the widgets;
 * initialize must be called afterwards to wire the listeners and fill the fields. Every edit of
 * the name field re-checks whether OK may be enabled, and Enter clicks OK only while it is
 * enabled. OK shows a WorkingWindow and runs the update in the background. The worker's done()
 * then hides that window, closes the dialog and reports any failure from the update.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class HostClusterPropertiesDialog extends QuasiModalDialog implements ActionListener
{
	private static final long serialVersionUID = -3713054822413408897L;
	
	/**
	 * The cluster being edited. If it is null, OK sends nothing to the server. After a successful
	 * update it is replaced by the object that was sent, so later enable checks compare against
	 * the new name.
	 */
	private HostCluster _hostCluster;
	
	public HostClusterPropertiesDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		
		initComponents();
	}
	
	public void initialize(HostCluster hostCluster)
	{
		_hostCluster = hostCluster;
		
		// OK starts disabled and only the document listener turns it on. The listener is added
		// before the setText call, so filling in the current name runs the check once. For a
		// cluster named "alpha" the field then holds "alpha", which equals the stored name, so OK
		// stays disabled.
		_okButton.setEnabled(false);
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);
		// Events from the name field match neither branch of actionPerformed, so pressing Enter is
		// effectively handled by the EnterKeyListener added below.
		_hostClusterNameTextField.addActionListener(this);
		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		_hostClusterNameTextField.getDocument().addDocumentListener(listener);
		_hostClusterNameTextField.addActionListener(new EnterKeyListener());
		
		if (_hostCluster != null)
		{
			_hostClusterIdTextField.setText(_hostCluster.getId());
			// A null name is shown as an empty field, which keeps OK disabled until something is
			// typed.
			_hostClusterNameTextField.setText(_hostCluster.getName() == null ? "" : _hostCluster.getName());
		}
		
		_hostClusterNameTextField.requestFocus();
	}
	
	/**
	 * Dispatches only on the OK and Close buttons; events from any other source are ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
	    if(source == _okButton)
	    {
	    	okButtonSelected();
	    }
	    else if(source == _closeButton)
	    {
	    	cancelButtonSelected();
	    }
	}
	
	private void cancelButtonSelected()
	{
		closeDialog();
	}
	
	private void okButtonSelected()
	{
		// The WorkingWindow is shown on the event thread before the worker starts. Only done()
		// hides it.
		final WorkingWindow workingWindow = new WorkingWindow(this);
		workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			private String displayName = null;
			
			@Override
			protected Void doInBackground() throws Exception
			{
				// The name is trimmed before it is sent, so "  beta " is stored as "beta".
				displayName = _hostClusterNameTextField.getText().trim();
				
				VirtualizationCustomClient proxy = new VirtualizationCustomClient();
				
				// A fresh HostCluster carrying just the id and the new name is sent, not the
				// object passed to initialize.
				HostCluster hostCluster = new HostCluster();
				// With no cluster supplied, nothing is sent and the worker simply returns null.
				if (_hostCluster != null)
				{
					hostCluster.setId(_hostCluster.getId());
					hostCluster.setName(displayName);
					proxy.updateHostCluster(hostCluster);
					_hostCluster = hostCluster;
				}
				
				return null;
			}
			
			@Override
			protected void done()
			{
				// The working window and the dialog are closed before get() is checked. Any error
				// is therefore reported after the dialog has gone, with the dialog as the
				// message's parent.
				closeWorkingWindow(workingWindow);
				closeDialog();
				
				try
	            {
		            get();
	            }
	            catch (InterruptedException e)
	            {
	            	_LOG.warn("Modifying host cluster name is interrupted");
	            }
	            catch (ExecutionException e)
				{
	            	_LOG.error(null, e);
	            	// The ExecutionException is unwrapped so the user sees the exception thrown by
	            	// the update itself; the wrapper is shown only when it has no cause.
	            	SwingUtils.showExceptionMessageDialog(HostClusterPropertiesDialog.this, e.getCause() == null ? e : e.getCause());
				}
			}
		};
		
		worker.execute();	
	}
	
	private void setButtonsEnableStatus()
	{
		String name = _hostClusterNameTextField.getText().trim();
		
		// OK is enabled only for a non-blank trimmed name that differs from the current cluster
		// name. If there is no cluster, any non-blank name qualifies. With a current name of
		// "alpha": " alpha " gives disabled, "alpha2" gives enabled, and "   " gives disabled.
		if (name.length() > 0 && (_hostCluster == null || !name.equals(_hostCluster.getName())))
		{
			_okButton.setEnabled(true);
		}
		else
		{
			_okButton.setEnabled(false);
		}
	}
	
	/**
	 * if the working window is not null and is visible, hide the working window
	 */
	public void closeWorkingWindow(WorkingWindow workingWindow)
	{
		if (workingWindow != null && workingWindow.isVisible())
		{
			workingWindow.setVisible(false);
		}
	}
	
	/**
	 * Re-checks OK on text inserts and removals. changedUpdate reports only attribute changes,
	 * which do not alter the text, so it is ignored.
	 */
	private class TextFieldDocumentListener implements DocumentListener
	{
		@Override
		public void changedUpdate(DocumentEvent e)
		{	
			// Do nothing
		}

		@Override
		public void insertUpdate(DocumentEvent e)
		{
			setButtonsEnableStatus();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			setButtonsEnableStatus();
		}
	}
	
	private class EnterKeyListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent actionEvent)
		{
			// Enter submits only when OK is enabled, so pressing Enter on an unchanged or blank
			// name does nothing.
			if (_okButton.isEnabled())
			{
				_okButton.doClick();
			}
		}
	}
	
	/**
	 * Opens the dialog with no owner and without calling initialize, so no listeners are wired and
	 * both fields start empty.
	 */
	public static void main(String[] args)
	{
		HostClusterPropertiesDialog dialog = new HostClusterPropertiesDialog(null, "hello", false);
		dialog.pack();
		dialog.setVisible(true);
	}
	
	/**
	 * Builds a two-row grid, with the id row above the name row, in the centre, and the button row
	 * at the bottom. It must run before initialize, which uses the fields created here.
	 */
	private void initComponents()//GEN-BEGIN:initComponents
    {
        _mainPanel = new javax.swing.JPanel();
        _hostClusterIdLabel = new javax.swing.JLabel();
        _hostClusterIdTextField = new javax.swing.JTextField();
        _hostClusterIdTextField.setEditable(false);
        _hostClusterNameLabel = new javax.swing.JLabel();
        _hostClusterNameTextField = new javax.swing.JTextField();
        
        _buttonPanel = new javax.swing.JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The content pane asks for 400 by 170 pixels, and pack() in the callers sizes the dialog
        // from that.
        getContentPane().setPreferredSize(new java.awt.Dimension(400, 170));
        _mainPanel.setLayout(new GridBagLayout());
        
        _hostClusterIdLabel.setText(_RESOURCES.getString("HOST_CLUSTER_ID_LABEL_TEXT"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(45, 30, 5, 11);
        _mainPanel.add(_hostClusterIdLabel, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Giving only the text-field column horizontal weight lets that column take all the extra
        // width while the labels stay at their natural size.
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(45, 11, 5, 30);
        _mainPanel.add(_hostClusterIdTextField, gridBagConstraints);
        
        _hostClusterNameLabel.setText(_RESOURCES.getString("HOST_CLUSTER_NAME_LABEL_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 30, 10, 11);
        _mainPanel.add(_hostClusterNameLabel, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(5, 11, 10, 30);
        _mainPanel.add(_hostClusterNameTextField, gridBagConstraints);
        
        getContentPane().add(_mainPanel, BorderLayout.CENTER);
        
        _buttonPanel.setLayout(new GridBagLayout());
        
        gridBagConstraints  = new GridBagConstraints();
        // The OK cell takes all spare width and anchors east, which pushes the OK, Close and Help
        // buttons to the right edge.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);
        
        gridBagConstraints  = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);
        
        gridBagConstraints  = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);
        
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
    }//GEN-END:initComponents
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel _hostClusterIdLabel;
    private javax.swing.JTextField _hostClusterIdTextField;
    private javax.swing.JLabel _hostClusterNameLabel;
    private javax.swing.JTextField _hostClusterNameTextField;
    
    private javax.swing.JPanel _buttonPanel;
    private javax.swing.JButton _closeButton;
    private javax.swing.JButton _helpButton;
    private javax.swing.JPanel _mainPanel;
    private javax.swing.JButton _okButton;
    // End of variables declaration//GEN-END:variables
    
    private static final Log _LOG = LogFactory.getLog(HostClusterPropertiesDialog.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.HostClusterPropertiesDialogResources");
}
