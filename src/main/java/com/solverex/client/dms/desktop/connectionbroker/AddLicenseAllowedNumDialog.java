/*
 * Presents a dialog that walks the user through adding a license: two instruction labels, an
 * import button and a close button. After construction, initialize must be called to store the
 * client proxy and attach the button listeners; until then neither button reacts. Import shows a
 * working window and starts a SwingWorker that closes this dialog, lets the user pick an .xml
 * file, reads it as UTF-8 text and asks the proxy to validate it. A non-null License opens an
 * ImportLicenseDialog whose vetoable changes go to the parent list dialog. Errors are shown as
 * exception message dialogs.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileFilter;

public class AddLicenseAllowedNumDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = -7281530348870578105L;
    private JButton cancelButton;
    private JButton importLicenseButton;
    private JSeparator jSeparator2;
    private JPanel centerPanel;
    private JLabel step1Lable;
    private JLabel step2Lable;
    private TitledSeparatorPanel addAllowedNumStepsSeparator;
    private JPanel buttonPanel;
    private DesktopCustomClient _proxy;

    /**
     * The parent is kept so it can later listen to the import dialog. Components are built here,
     * but listeners are attached only in initialize.
     */
    public AddLicenseAllowedNumDialog(AccreditListDialog parent) throws Exception {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"));
        _parent = parent;
        setModal(true);
        initComponents();
    }

    /**
     * Stores the proxy used for validation and handed to ImportLicenseDialog. Each call adds the
     * listeners again, so calling it twice makes every click run twice.
     */
    public void initialize(DesktopCustomClient proxy) throws Exception {
        _proxy = proxy;
        initButtons();
    }

    private void initButtons() {
        importLicenseButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    /**
     * Dispatches by comparing object identity with the two buttons. Events from any other source
     * are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == cancelButton) {
            cancelButtonSelected();
        } else if (source == importLicenseButton) {
            importLicense();
        }
    }

    private void importLicense() {
    	// The working window is shown before the task starts. done() hides it whatever the
    	// outcome.
    	final WorkingWindow window = new WorkingWindow(mainFrame);
    	final SwingWorker<Void, Void> activeTask = new SwingWorker<Void, Void>() {
    		
    	    @Override
    	    protected void done() {
    	        window.setVisible(false);
    	        try {
    	            get();
    	        } catch (InterruptedException e) {
    	            _LOG.warn("Add license allowed number is interrupted");
    	        } catch (ExecutionException e) {
    	        	_LOG.error("Failed to add license allowed number", e);
    	            if (e.getCause() != null) {
    	                SwingUtils.showExceptionMessageDialog(AddLicenseAllowedNumDialog.this, e.getCause());
    	            } else {
    	                SwingUtils.showExceptionMessageDialog(AddLicenseAllowedNumDialog.this, e);
    	            }
    	        }
    	    }

    	    @Override
    	    protected Void doInBackground() throws Exception {
    	        // This dialog is disposed before the file chooser appears. The rest of the flow
    	        // runs in new windows.
    	        dispose();
				// Exceptions thrown inside this try are reported here with the main frame as
				// owner, so they do not reach done().
				try {
					String path = initImportWindow();
					// An empty path means the chooser was not approved, so nothing further
					// happens.
					if (!"".equals(path)) {
						String keytoString = readXmlAsString(path);
						// A null License ends the flow without any message.
						License license = _proxy.validate(keytoString);
						if (license != null) {
							ImportLicenseDialog importLicenseDialog = new ImportLicenseDialog(null);
							importLicenseDialog.initialize(_proxy, path);
							// The parent list dialog receives the import dialog's vetoable
							// property changes.
							importLicenseDialog.addVetoableChangeListener(_parent);
							SwingUtils.centerOnScreen(importLicenseDialog);
							importLicenseDialog.setVisible(true);
						}
					}
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
    	        return null;
    	    }

    	};
    	
    	window.setVisible(true);
    	activeTask.execute();
    }
    
    /**
     * Returns the selected file's path only when the user approves; cancelling or closing gives
     * "". A new Frame serves as the chooser's parent.
     */
    private String initImportWindow() throws Exception {
    	JFileChooser chooser = new JFileChooser();
		Frame parent = new Frame();
		String path = "";
		// With the accept-all filter turned off, this filter is the only one offered.
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setDialogTitle(_RESOURCES.getString("DIALOG_TITLE"));
		chooser.setFileFilter(new FileFilter() {
			public boolean accept(File f) {
				// Directories are accepted so the user can navigate. The ".xml" check is
				// case-sensitive, so "KEY.XML" is hidden.
				if (f.getName().endsWith(".xml") || f.isDirectory()) {
					return true;
				} else {
					return false;
				}
			}

			public String getDescription() {
				return "License Key(*.xml)";
			}
		});
		int returnVal = chooser.showOpenDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			path = chooser.getSelectedFile().getPath();
		}

		return path;
    }
    
    /**
	 * Read xml license file.
	 * @param path
	 * @return xml file information as string
	 */
	public String readXmlAsString(String path) {
		File file = null;
		BufferedReader br = null;
		StringBuffer buffer = null;
		String keyString = "";
		try {
			file = new File(path);
			buffer = new StringBuffer();
			// The file is always decoded as UTF-8, whatever encoding the XML declares.
			InputStreamReader isr = new InputStreamReader(new FileInputStream(
					file), "utf-8");
			br = new BufferedReader(isr);
			int s;
			// The file is read one character at a time until read() returns -1 at end of stream.
			while ((s = br.read()) != -1) {
				buffer.append((char) s);
			}
			keyString = buffer.toString();
		} catch (Exception e) {
			// On any read failure an error dialog is shown and "" is returned, or whatever
			// keyString held before the failure.
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		} finally {
			// br is null if opening the file failed. Closing br also closes the wrapped reader and
			// stream.
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
					// nothing to do if closing fails
				}
			}
		}
		return keyString;

	}

    private void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Grid rows: 0 holds the titled separator across five columns, 1 the first step label, 2 the
     * second step label with the import button in column 4, and 3 a separator. The close button
     * sits in a right-aligned panel at the south.
     */
    private void initComponents() {
        centerPanel = new JPanel();
        step1Lable = new JLabel();
        step2Lable = new JLabel();
        importLicenseButton = new JButton();
        cancelButton = new JButton();
        jSeparator2 = new JSeparator();
        buttonPanel = new JPanel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setFocusTraversalPolicyProvider(true);
        setPreferredSize(new Dimension(600, 220));
        centerPanel.setLayout(new GridBagLayout());

        addAllowedNumStepsSeparator = new TitledSeparatorPanel(_RESOURCES.getString("ADD_ALLOWED_NUMBER_STEPS"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 5, 5, 5);
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        centerPanel.add(addAllowedNumStepsSeparator, gridBagConstraints);
        // The first-step resource is a MessageFormat pattern. Its placeholder is filled with the
        // clientUtil string stored under key ISSUER_COMPANY.
        step1Lable.setText(MessageFormat.format(_RESOURCES.getString("FIRST_STEP_MESSAGE"), clientUtil.getString("ISSUER_COMPANY")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        centerPanel.add(step1Lable, gridBagConstraints);
        step2Lable.setText(_RESOURCES.getString("SECOND_STEP_MESSAGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        centerPanel.add(step2Lable, gridBagConstraints);
        importLicenseButton.setText(_RESOURCES.getString("IMPORT_BUTTON"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        centerPanel.add(importLicenseButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 0, 5);
        centerPanel.add(jSeparator2, gridBagConstraints);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        cancelButton.setText(_RESOURCES.getString("CLOSE_BUTTON"));
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // pack() lays out the dialog starting from the 600 by 220 preferred size set above.
        pack();
    }

    /**
     * These instance initializers run before the constructor body, so clientUtil and mainFrame are
     * already set when initComponents and importLicense use them.
     */
    private ClientUtil clientUtil = new ClientUtil();
    private AccreditListDialog _parent;
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    /**
     * The bundle is static, so it can be read in the super(...) call before any instance field
     * exists.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.AddLicenseAllowedNumDialogResources");
    private static final Log _LOG = LogFactory.getLog(AddNonPersistentDesktopPoolDialog.class);
}
