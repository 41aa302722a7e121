/*
 * Collects the metadata for one guest agent upgrade package. The user picks an .exe file, and the
 * dialog fills in OS type, architecture and version from the underscore-separated parts of its
 * name. On OK it builds a ZCGuestagentWrapper whose download URL points at the server's upgrade
 * HTTP port. The constructor builds the widgets with placeholder text, and initialize must then be
 * called to store the proxy, load localized labels and install combo box models with an "all"
 * entry at index 0. Callers read the result through getGuestagent once the dialog has closed.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.clientmgmt.communication.guestagent.ClientGuestagentCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.dms.template.pojo.OsType;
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class GuestagentUpgradePackageInfoDialog extends QuasiModalDialog
		implements ActionListener {
	private static final long serialVersionUID = 782562824453771914L;
	private JButton btnChoose;
	private JPanel btnPanel;
	private JButton cancelButton;
	private JLabel infoLabel;
	private JPanel infoPanel;
	private JPanel packageFieldsPanel;
	private JSeparator infoSeparator;
	private JButton okButton;
	private JComboBox osArchComboBox;
	private JLabel osArchLabel;
	private JComboBox osTypeComboBox;
	private JLabel osTypeLabel;
	private JLabel packagePathLabel;
	private JTextField packagePathTextField;
	private JPanel separatorPanel;
	private JLabel versionLabel;
	private JTextField versionTextField;
	
	/**
	 * Result of the dialog. It stays null unless OK builds a wrapper, and it is reset to null when
	 * the overwrite prompt is declined.
	 */
	private ZCGuestagentWrapper _guestagent;
	/**
	 * Set by initialize and used only to ask whether a package for the chosen OS type and
	 * architecture already exists.
	 */
	private ClientGuestagentCustomClient _proxy;
	/**
	 * Last path approved in the file chooser. It is set together with the path text field, so both
	 * hold the same value after a choice.
	 */
	private String uploadFilePath;
	/**
	 * One instance is registered on both the path document and the version document; insertUpdate
	 * tells them apart by comparing documents.
	 */
	private TextFieldDocumentListener listener;

	/**
	 * Leaves placeholder labels and combo box models in place; initialize must follow before the
	 * dialog is shown.
	 */
	public GuestagentUpgradePackageInfoDialog(Window parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		initComponents();
	}

	/**
	 * Must run before the dialog is used, because uploadPackage dereferences _proxy and maps index
	 * 0 of each combo box to "all", which only matches the models installed here.
	 */
	public void initialize(ClientGuestagentCustomClient proxy) {
		_proxy = proxy;
		initialLabel();
		initialTextField();
		initialButton();
		initialComboBox();

	}

	private void initialLabel() {
		infoLabel.setText(_RESOURCES.getString("PACKAGE_INFO"));
		packagePathLabel.setText(_RESOURCES.getString("PACKAGE_PATH"));
		osTypeLabel.setText(_RESOURCES.getString("OS_TYPE"));
		osArchLabel.setText(_RESOURCES.getString("OS_ARCH"));
		versionLabel.setText(_RESOURCES.getString("PACKAGE_VERSION"));
	}

	private void initialTextField() {
		// Calling initialize twice would attach a second listener to each document, so every check
		// and warning would run twice.
		listener = new TextFieldDocumentListener();
		versionTextField.setToolTipText(_RESOURCES
				.getString("PACKAGE_VERSION_INVALID_MESSAGE"));
		packagePathTextField.getDocument().addDocumentListener(listener);
		versionTextField.getDocument().addDocumentListener(listener);

	}

	private void initialButton() {
		btnChoose.setText(_RESOURCES.getString("CHOOSE"));
		btnChoose.addActionListener(this);
		okButton.setText(_RESOURCES.getString("OK"));
		okButton.addActionListener(this);
		// Starts disabled; only setButtonsEnableState turns it on, once both the path and the
		// version hold text.
		okButton.setEnabled(false);
		cancelButton.setText(_RESOURCES.getString("CANCEL"));
		cancelButton.addActionListener(this);

	}

	/**
	 * Replaces the placeholder models from initComponents. OsType descriptions follow the
	 * localized "all" entry in enum order, so an OS segment parsed from a file name is selected
	 * only when it equals a getDesc value exactly.
	 */
	private void initialComboBox() {
		List<String> osTypeList = new ArrayList<String>();
		osTypeList.add(_RESOURCES.getString("ALL"));
		OsType[] osType = OsType.values();
		for (int i = 0; i < osType.length; i++) {
			osTypeList.add(osType[i].getDesc());
		}
		osTypeComboBox.setModel(new DefaultComboBoxModel(osTypeList.toArray()));
		// The architecture segment of a file name must be exactly "x86" or "x64" to be selected.
		osArchComboBox.setModel(new DefaultComboBoxModel(new String[] {
				_RESOURCES.getString("ALL"), "x86", "x64" }));
	}

	/**
	 * One listener handles all three buttons, and the event source's identity picks the action;
	 * any other source is ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == btnChoose) {
			choosePackage();
		} else if (source == okButton) {
			uploadPackage();
		} else if (source == cancelButton) {
			// Cancel disposes without touching _guestagent, so the caller sees whatever value it
			// already held.
			dispose();
		}

	}

	private void choosePackage() {
		JFileChooser chooser = new JFileChooser();
		Frame parent = new Frame();
		String path = "";
		int returnVal;
		// Dropping the accept-all filter leaves only the .exe filter. Directories pass so the user
		// can navigate, and the match is case-sensitive, so "AGENT.EXE" is hidden.
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FileFilter() {
			public boolean accept(File f) {
				if (f.getName().endsWith(".exe") || f.isDirectory()) {
					return true;
				}
				return false;
			}

			public String getDescription() {
				return "Firmware(*.exe)";
			}
		});
		returnVal = chooser.showOpenDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			path = chooser.getSelectedFile().getPath();
		}
		// path stays empty when the chooser is cancelled or closed, so the early return leaves the
		// previous path, uploadFilePath and field values as they were.
		if (!path.isEmpty()) {
			uploadFilePath = path;
		} else {
			return;
		}
		showPackageInfoInComponents(path);
	}

	private void showPackageInfoInComponents(String packagePath) {
		packagePathTextField.setText(packagePath);
		File uploadFile = new File(packagePath);
		String fileName = uploadFile.getName();
		// Finds the first ".exe"; only the text before it is split, and segment 0 is never read.
		int endIndex = fileName.indexOf(".exe");
		String[] f = fileName.substring(0, endIndex).split("_");
		String osTypeString = null;
		String osArch = null;
		String version = null;
		// Example: "agent_Windows_Server_x64_1.2.3.exe" splits into 5 parts, giving OS type
		// "Windows_Server", architecture "x64" and version "1.2.3". One part, or more than six,
		// matches no case, so all three stay null.
		switch (f.length) {
		case 2:
			version = f[1];
			break;
		case 3:
			osTypeString = f[1];
			version = f[2];
			break;
		case 4:
			osTypeString = f[1];
			osArch = f[2];
			version = f[3];
			break;
		case 5:
			osTypeString = f[1] + "_" + f[2];
			osArch = f[3];
			version = f[4];
			break;
		// Six parts allow a three-part OS name such as "Windows_XP_Desktop".
		case 6:
			osTypeString = f[1] + "_" + f[2] + "_" + f[3];
			osArch = f[4];
			version = f[5];
			break;
		}
		
		// JComboBox.setSelectedItem leaves the selection unchanged when the value is not in a
		// non-editable box's list. An unknown OS name therefore keeps the previous selection
		// instead of falling back to "all".
		if(osTypeString != null){
			osTypeComboBox.setSelectedItem(osTypeString);
		}else{
			osTypeComboBox.setSelectedIndex(0);
		}
		
		if(osArch != null){
			osArchComboBox.setSelectedItem(osArch);
		}else{
			osArchComboBox.setSelectedIndex(0);
		}
		
		// setText replaces the document contents, which fires the shared listener, so the OK state
		// and the character check are re-evaluated.
		if(version != null){
			versionTextField.setText(version);
		}else{
			versionTextField.setText("");
		}	
	}

	private void uploadPackage() {
		// String.split drops trailing empty parts. "1.2.3" gives 3 parts and is accepted, while
		// "1.2" and "1.2." give 2 and are rejected. OK is then disabled until the text changes
		// again.
		String[] chars = versionTextField.getText().trim().split("\\.");
		if (chars.length != 3) {
			SwingUtils
					.showWarnMessageDialog(
							this,
							_RESOURCES.getString("INPUT_INVALID_MESSAGE_TITLE"),
							_RESOURCES.getString("PACKAGE_VERSION_INVALID_MESSAGE"),
							new Dimension(200, 80));
			okButton.setEnabled(false);
			return;
		}
		try {
			final String packagePath = packagePathTextField.getText();
			// With no path there is nothing to describe, so the dialog closes without building a
			// result.
			if (packagePath == null || packagePath.isEmpty()) {
				closeDialog();
				return ;
			}
			// Index 0 is the localized "all" entry. It is sent as the literal "all", not as its
			// display text.
			final String osType = (osTypeComboBox.getSelectedIndex() == 0) ? "all"
					: osTypeComboBox.getSelectedItem().toString();

			final String osArch = (osArchComboBox.getSelectedIndex() == 0) ? "all"
					: osArchComboBox.getSelectedItem().toString();

			final File uploadFile = new File(packagePath);

			String dmsServiceIp = ClientUtil.getServerHostName();
			
			final String url = "http://" + dmsServiceIp + ":" + new ClientUtil().getString("UPGRADE_HTTP_PORT") + DESTIPATH + uploadFile.getName();

			// When the proxy reports a package for the same OS type and architecture, the user
			// must confirm overwriting it; otherwise the wrapper is built directly.
			if (_proxy.isSameOsTypeExist(osType, osArch)) {
				Dimension size = new Dimension(200, 100);
				String message = _RESOURCES.getString("OVERRIDE_CONFIRM");

				// Create confirm dialog.
				QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
						this, message, false, QuasiModalConfirmDialog.NO,
						size);
				dialog.addButtonSelectedListener(new ButtonSelectedListener() {

					public void buttonSelected(ButtonSelectedEvent event) {
						if (event.getId() == QuasiModalConfirmDialog.YES) {
							// Fills the same fields as the direct branch below, so a change to one
							// branch must be mirrored in the other. The version is read from the
							// text field again here, not from the parts checked above.
							_guestagent = new ZCGuestagentWrapper();
							_guestagent.setFileName(uploadFile.getName());
							_guestagent.setOsType(osType);
							_guestagent.setOsArch(osArch);
							_guestagent.setVersion(versionTextField.getText());
							// File.length returns 0 if the file no longer exists at this path.
							_guestagent.setSize(uploadFile.length());
							_guestagent.setUploadTime(new Date());
							_guestagent.setFileUrl(url);
							closeDialog();
						} else {
							// Declining clears any earlier result, so the caller sees no package.
							_guestagent = null;
							closeDialog();
						} 
					}
				});
				dialog.pack();
				dialog.setVisible(true);
			} else {
				_guestagent = new ZCGuestagentWrapper();
				_guestagent.setFileName(uploadFile.getName());
				_guestagent.setOsType(osType);
				_guestagent.setOsArch(osArch);
				_guestagent.setVersion(versionTextField.getText());
				_guestagent.setSize(uploadFile.length());
				_guestagent.setUploadTime(new Date());
				_guestagent.setFileUrl(url);
			}

		} catch (Exception e) {
			// The failure is both logged and shown to the user; the final closeDialog still runs
			// afterwards.
			log.error(e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		// Runs on every path out of the try, including after a logged and shown exception. In that case
		// _guestagent keeps whatever value it already had.
		closeDialog();
	}

	/**
	 * Returns null after cancel, after a declined overwrite, or when no upload has completed.
	 */
	public ZCGuestagentWrapper getGuestagent() {
		return _guestagent;
	}

	public void setGuestagent(ZCGuestagentWrapper guestagent) {
		this._guestagent = guestagent;
	}
	
	public String getUploadFilePath() {
		return uploadFilePath;
	}
	
	/**
	 * Does not update packagePathTextField, so the two can diverge when this setter is used.
	 */
	public void setUploadFilePath(String uploadFilePath) {
		this.uploadFilePath = uploadFilePath;
	}
	
	private class TextFieldDocumentListener implements DocumentListener{

		/**
		 * Only insertions and removals are checked.
		 */
		public void changedUpdate(DocumentEvent e) {
		}

		/**
		 * setButtonsEnableState runs first so that a later disable for an invalid character wins;
		 * in the reverse order OK would be re-enabled. The loop does not stop early, so "1a.b"
		 * shows two warnings.
		 */
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
			if (e.getDocument() == versionTextField.getDocument()) {
				String text = versionTextField.getText().trim();
				char[] chars = text.toCharArray();
				for (char c : chars) {
					if (!(Character.isDigit(c) || c == '.')) {
						SwingUtils
								.showWarnMessageDialog(
										GuestagentUpgradePackageInfoDialog.this,
										_RESOURCES
												.getString("INPUT_INVALID_MESSAGE_TITLE"),
										_RESOURCES
												.getString("PACKAGE_VERSION_INVALID_MESSAGE"),
										new Dimension(200, 80));
						okButton.setEnabled(false);
					}
				}
			}
		}

		/**
		 * Deletions only re-check emptiness; no character check is made here.
		 */
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}

	}
	
	private void setButtonsEnableState() {
		if (checkInputValue()) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}
	
	/**
	 * Checks emptiness only, after trimming, so whitespace alone counts as empty. The version
	 * format is checked later in uploadPackage.
	 */
	private boolean checkInputValue() {
		if ((packagePathTextField.getText().trim().length() > 0)
				&& (versionTextField.getText().trim().length() > 0)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds the widgets and their GridBag layout. All texts and combo box models set here are
	 * placeholders that initialize overwrites.
	 */
	private void initComponents() {
		infoPanel = new JPanel();
		separatorPanel = new JPanel();
		infoLabel = new JLabel();
		infoSeparator = new JSeparator();
		packageFieldsPanel = new JPanel();
		packagePathLabel = new JLabel();
		packagePathTextField = new JTextField();
		btnChoose = new JButton();
		osTypeLabel = new JLabel();
		osTypeComboBox = new JComboBox();
		osArchLabel = new JLabel();
		osArchComboBox = new JComboBox();
		versionTextField = new JTextField();
		versionLabel = new JLabel();
		btnPanel = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setPreferredSize(new Dimension(500, 260));
		infoPanel.setLayout(new BorderLayout());

		separatorPanel.setLayout(new GridBagLayout());

		infoLabel.setText("package info");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 5, 10, 0);
		separatorPanel.add(infoLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 10, 0);
		separatorPanel.add(infoSeparator, gridBagConstraints);

		infoPanel.add(separatorPanel, BorderLayout.PAGE_START);

		packageFieldsPanel.setLayout(new GridBagLayout());

		packagePathLabel.setText("package path");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);
		packageFieldsPanel.add(packagePathLabel, gridBagConstraints);

		// Not editable, so the path changes only through the file chooser.
		packagePathTextField.setEditable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(0, 5, 0, 10);
		packageFieldsPanel.add(packagePathTextField, gridBagConstraints);

		btnChoose.setText("choose");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 10, 0, 5);
		packageFieldsPanel.add(btnChoose, gridBagConstraints);

		osTypeLabel.setText("osType");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		packageFieldsPanel.add(osTypeLabel, gridBagConstraints);

		// Placeholder model; it has no "all" entry until initialComboBox replaces it.
		osTypeComboBox.setModel(new DefaultComboBoxModel(new String[] {
				"Windows7_Desktop", "Windows_XP_Desktop", "Linux_Desktop",
				"Windows_Server", "Linux_Server" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 0, 10);
		packageFieldsPanel.add(osTypeComboBox, gridBagConstraints);

		osArchLabel.setText("osArch");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		packageFieldsPanel.add(osArchLabel, gridBagConstraints);

		osArchComboBox
				.setModel(new DefaultComboBoxModel(new String[] { "x86", "x64" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 0, 10);
		packageFieldsPanel.add(osArchComboBox, gridBagConstraints);

		// The version field is added before its label, but grid position, not the order of adding,
		// decides placement: the field goes in column 1 and the label in column 0 of row 3.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 0, 10);
		packageFieldsPanel.add(versionTextField, gridBagConstraints);

		versionLabel.setText("package version");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		packageFieldsPanel.add(versionLabel, gridBagConstraints);

		infoPanel.add(packageFieldsPanel, BorderLayout.CENTER);

		getContentPane().add(infoPanel, BorderLayout.CENTER);

		btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		okButton.setText("OK");
		btnPanel.add(okButton);

		cancelButton.setText("CANCEL");
		btnPanel.add(cancelButton);

		getContentPane().add(btnPanel, BorderLayout.PAGE_END);

		pack();

	}

	/**
	 * Path segment placed between the port and the file name in every URL that uploadPackage
	 * builds.
	 */
	public static String DESTIPATH = "/upgrade/SaicoGuestAgent/";

	private static final Log log = LogFactory
			.getLog(GuestagentUpgradePackageInfoDialog.class);
	/**
	 * Supplies the title, labels, button texts and warning messages that initialize applies.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.firmware.resources.GuestagentUpgradePackageInfoDialogResources");
}
