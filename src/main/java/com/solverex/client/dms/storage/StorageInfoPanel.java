/*
 * Shows one storage entry as a read-only form with a table of physical volumes, and lets the user
 * edit and save only its description. The constructor builds and lays out the components, then
 * relabels them from the resource bundle and installs the volume table model. Nothing is filled in
 * until updateStorageInfo is called with a StorageMO, a StorageDeviceMO and the client proxy. That
 * call stores all three in fields, which the fill, combo box, Save-button and save routines then
 * read. Editing the description enables Save whenever the trimmed text differs from the stored
 * description; pressing Save sends the update through the proxy on a SwingWorker and hands the
 * returned StorageMO to every registered IStorageTableListener.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.PvInfoTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LogicalVolume;
import com.solverex.common.dms.broker.jaxws.PhysicalVolumeMO;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageDeviceMO;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.VolumeGroup;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Implements ActionListener itself so the Save button can be wired with addActionListener(this);
 * actionPerformed then tells events apart by their source.
 */
public class StorageInfoPanel extends JPanel implements ActionListener {
    private static final long serialVersionUID = 1640123422358116514L;

    /**
     * Creates new form StorageInfoPanel
     */
    public StorageInfoPanel() {
        // Must run first, because initialize and everything it calls use the component fields,
        // which stay null until initComponents creates them.
        initComponents();

        // Runs while _storageMO and _storageDeviceMO are still null, so the form starts with
        // layout defaults and an empty volume table until updateStorageInfo supplies data.
        initialize();
    }

    /**
     * [Operation] Initialize all the components.
     */
    private void initialize() {
        // Overwrites the literal texts set in initComponents with strings looked up in _RESOURCES
        // under English keys.
        initLable();

        initButton();

        // Replaces the placeholder DefaultTableModel that initComponents put on pVInfoTbl with a
        // PvInfoTableModel.
        initTableModel();
    }

    /**
     * [Operation] Initialize the name for each label.
     */
    private void initLable() {
        BaseInfoLbl.setText(_RESOURCES.getString("Base Info"));

        storageNameLbl.setText(_RESOURCES.getString("Storage Name"));

        mountPathLbl.setText(_RESOURCES.getString("Storage Mount Path"));

        // The key is looked up exactly as written, so it must match the bundle entry character for
        // character.
        totalSizeLbl.setText(_RESOURCES.getString("Totol Size"));

        storageTypeLbl.setText(_RESOURCES.getString("Storage Type"));

        freeSizeLbl.setText(_RESOURCES.getString("Free Size"));

        normalHostNumLbl.setText(_RESOURCES.getString("Normal Host Num"));

        hostTotalNumLbl.setText(_RESOURCES.getString("Host Total Num"));

        createTimeLbl.setText(_RESOURCES.getString("Create Time"));

        descripLbl.setText(_RESOURCES.getString("Description"));

        lvSizeLbl.setText(_RESOURCES.getString("LV Size"));

        lvNameLbl.setText(_RESOURCES.getString("LV Name"));

        lvPathLbl.setText(_RESOURCES.getString("LV Path"));

        vgNameLbl.setText(_RESOURCES.getString("VG Name"));

        DeviceInfoLbl.setText(_RESOURCES.getString("Device Info"));
    }

    /**
     * [Operation] Initialize the Buttons.
     */
    private void initButton() {
        saveBtn.setText(_RESOURCES.getString("Save"));
        // Starts disabled. Only setButtonsEnableState turns it on, once the description differs
        // from the stored one, and a successful save turns it off again.
        saveBtn.setEnabled(false);
        // Sends clicks to this panel's actionPerformed.
        saveBtn.addActionListener(this);
    }

    /**
     * [Operation] Set (_storageMO and _storageDeviceMO) values, and update data.
     *
     * @param storageMO       instance of StorageMO
     * @param storageDeviceMO instance of StorageDeviceMO
     * @param proxy           instance of StorageCustomClient
     */
    public void updateStorageInfo(StorageMO storageMO, StorageDeviceMO storageDeviceMO, StorageCustomClient proxy) {
        // All three are stored before any fill step because initTextField, initComboBox and the
        // save worker read these fields rather than taking parameters. A null storageMO or
        // storageDeviceMO clears or skips the matching parts of the form.
        this._storageMO = storageMO;
        this._storageDeviceMO = storageDeviceMO;
        this._proxy = proxy;

        // Fills the text fields first; this step also attaches a fresh document listener to the
        // description area.
        initTextField();

        // Rebuilds the storage-type model and, based on the type, shows or hides the device
        // section.
        initComboBox();

        // Defaults to an empty list, so with no device object the table is emptied rather than
        // left showing the previous storage's volumes.
        List<PhysicalVolumeMO> pvList = new ArrayList<>();
        if (this._storageDeviceMO != null) {
            pvList = this._storageDeviceMO.getPv();
        }

        _pvInfoTableModel.setData(pvList);
    }

    /**
     * [Operation] Initialize the text field values.
     */
    private void initTextField() {
        // There are three cases. A StorageMO with a Storage fills every base field. A StorageMO
        // whose Storage is null sets nothing, so the fields keep whatever the previous call left.
        // No StorageMO at all resets them to empty text or 0.
        if (this._storageMO != null) {
            Storage storage = _storageMO.getStorage();
            if (storage != null) {
                // Uses the display name and falls back to the plain name only when the display
                // name is null; an empty display name is still shown as is.
                storageNameTxtField.setText(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName());
                // Both sizes go through StorageUtil.transStorageSizeToGB and then String.valueOf,
                // so the field shows that method's result as text.
                totalSizeTxtField.setText(String.valueOf(StorageUtil.transStorageSizeToGB(storage.getTotalSize())));
                freeSizeTxtField.setText(String.valueOf(StorageUtil.transStorageSizeToGB(storage.getFreeSize())));
                mountPathTxtField.setText(storage.getMountPath());
                // The host counts come from the StorageMO wrapper, not from the Storage it holds.
                normalHostNumTxtField.setText(String.valueOf(this._storageMO.getNormalHostNum()));
                hostTotalNumTxtField.setText(String.valueOf(this._storageMO.getHostTotalNum()));
                createTimeTxtField.setText(storage.getCreateTime());
                descripTxtArea.setText(storage.getDescription());
            }
        } else {
            storageNameTxtField.setText("");
            // Numeric fields reset to the text 0, not to an empty string.
            totalSizeTxtField.setText(String.valueOf(0));
            freeSizeTxtField.setText(String.valueOf(0));
            mountPathTxtField.setText("");
            normalHostNumTxtField.setText(String.valueOf(0));
            hostTotalNumTxtField.setText(String.valueOf(0));
            createTimeTxtField.setText("");
            descripTxtArea.setText("");
        }

        // The device section follows the same pattern: a null lv or vg leaves its own fields
        // untouched, and only a missing StorageDeviceMO clears them all.
        if (this._storageDeviceMO != null) {
            LogicalVolume lv = this._storageDeviceMO.getLv();
            if (lv != null) {
                lvNameTxtField.setText(lv.getName());
                lvSizeTxtField.setText(String.valueOf(StorageUtil.transStorageSizeToGB(lv.getSize())));
            }

            VolumeGroup vg = this._storageDeviceMO.getVg();
            if (vg != null) {
                vgNameTxtField.setText(vg.getName());
                // Builds the device path from the group and volume names. With no logical volume
                // the path ends in a slash; for example, group vg01 gives /dev/vg01/.
                String lvPath = "/dev/" + vg.getName() + "/" + (lv != null ? lv.getName() : "");
                String subLvPath = "";
                // A path longer than 80 characters is cut to its first 80 followed by three dots,
                // 83 characters in all. A 14-character path such as /dev/vg01/lv01 is shown whole.
                if (lvPath.length() > 80) {
                    subLvPath = lvPath.substring(0, 80) + "...";
                } else {
                    subLvPath = lvPath;
                }
                lvPathTxtField.setText(subLvPath);
                // The tooltip always carries the full path, so a shortened value can still be read
                // in full.
                lvPathTxtField.setToolTipText(lvPath);
            }
        } else {
            lvNameTxtField.setText("");
            lvPathTxtField.setText("");
            // lvSizeTxtField resets to 0, like the other numeric fields.
            lvSizeTxtField.setText(String.valueOf(0));
            vgNameTxtField.setText("");
        }

        //Register document listener
        listener = new TextFieldDocumentListener();
        // Attached after descripTxtArea.setText above, so filling the area is not reported to this
        // new listener; from here on, each edit re-evaluates the Save button.
        descripTxtArea.getDocument().addDocumentListener(listener);
    }

    /**
     * [Class] DocumentListener of TextField.
     */
    private class TextFieldDocumentListener implements DocumentListener {

        /**
         * Attribute-only changes leave the text as it was, so they cannot change the comparison
         * that drives the Save button.
         */
        @Override
        public void changedUpdate(DocumentEvent documentEvent) {
        }

        @Override
        public void insertUpdate(DocumentEvent documentEvent) {
            // Insertions and removals both trigger the same recomputation from the full current
            // text, so no per-event state is kept.
            setButtonsEnableState();
        }

        @Override
        public void removeUpdate(DocumentEvent documentEvent) {
            setButtonsEnableState();
        }
    }

    /**
     * [Operation] Set status for the Save button.
     */
    private void setButtonsEnableState() {
        // Save is enabled only when a StorageMO is loaded and the trimmed area text differs from
        // the trimmed stored description, with a null description counting as empty. For example,
        // stored 'disk A' and typed 'disk A  ' compare equal, so Save stays off; typing 'disk B'
        // turns it on.
        if (this._storageMO != null) {
            Storage storage = this._storageMO.getStorage();
            String oldDescription = storage.getDescription() != null ? storage.getDescription() : "";

            if (descripTxtArea.getText().trim().equals(oldDescription.trim())) {
                saveBtn.setEnabled(false);
            } else {
                saveBtn.setEnabled(true);
            }
        } else {
            saveBtn.setEnabled(false);
        }
    }

    /**
     * [Operation] Initialize the combo box values.
     */
    private void initComboBox() {
        // Replaces the two-item model set in initComponents with localized items. The order
        // matters: index 0 is used for directory storage and index 1 for every other type.
        storageTypeCmbBox.setModel(new DefaultComboBoxModel(new String[]{_RESOURCES.getString("DIRECTORY"), _RESOURCES.getString("GFS")}));

        // With no StorageMO or no Storage, the new model's first item stays selected and the
        // device section keeps its current visibility.
        if (this._storageMO != null) {
            Storage storage = this._storageMO.getStorage();
            if (storage != null) {
                // Only StorageType.DIR hides the device section. Any other type, including a null
                // type, since the check uses ==, selects index 1 and shows it.
                if (storage.getStorageType() == StorageType.DIR) {
                    storageTypeCmbBox.setSelectedIndex(0);
                    setStorageDeviceComponentStatus(false);
                } else {
                    storageTypeCmbBox.setSelectedIndex(1);
                    setStorageDeviceComponentStatus(true);
                }
            }
        }
    }

    /**
     * [Operation] Set the storage component is visible or invisible .
     *
     * @param isVisible set the storage component is visible or invisible
     */
    private void setStorageDeviceComponentStatus(boolean isVisible) {
        // Toggles the whole device section together: heading, separator, volume and group fields
        // with their labels, and the volume table's scroll pane. The containers secondSeparatorPnl
        // and pVListPnl themselves stay visible.
        DeviceInfoLbl.setVisible(isVisible);
        DeviceInfoSeparator.setVisible(isVisible);
        lvNameLbl.setVisible(isVisible);
        lvNameTxtField.setVisible(isVisible);
        lvPathLbl.setVisible(isVisible);
        lvPathTxtField.setVisible(isVisible);
        lvSizeLbl.setVisible(isVisible);
        lvSizeTxtField.setVisible(isVisible);
        vgNameLbl.setVisible(isVisible);
        vgNameTxtField.setVisible(isVisible);
        pVInfoSclPane.setVisible(isVisible);
    }

    /**
     * [Operation] Initialize the table model.
     */
    private void initTableModel() {
        //Initialize the data model
        pVInfoSclPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("PV List")));
        // Kept in a field so updateStorageInfo can later call setData on the same model the table
        // displays.
        _pvInfoTableModel = new PvInfoTableModel();
        // During construction _storageDeviceMO is still null, so this always yields an empty table
        // at this point.
        List<PhysicalVolumeMO> pvList = new ArrayList<>();
        if (this._storageDeviceMO != null) {
            pvList = this._storageDeviceMO.getPv();
        }
        _pvInfoTableModel.setData(pvList);

        //Initialize table
        pVInfoTbl.setModel(_pvInfoTableModel);
        pVInfoTbl.setRowHeight(20);
        // Row sorting picks its comparison from each column's class, so the sort order depends on
        // what PvInfoTableModel reports for each column.
        pVInfoTbl.setAutoCreateRowSorter(true);
        // Only one row can be selected at a time.
        pVInfoTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        pVInfoTbl.setRowSelectionAllowed(true);
    }

    /**
     * [Interface Member] .
     * Register a listener for storage property change event.
     *
     * @param listener - the listener to register.
     */
    public void register(IStorageTableListener listener) {
        // Listeners are kept in registration order and called in that order after a successful
        // save. Adding the same listener twice makes it be called twice.
        this._listeners.add(listener);
    }

    /**
     * [Interface Member] .
     * Deregister a listener for storage action event.
     *
     * @param listener - the listener to deregister.
     */
    public void deregister(IStorageTableListener listener) {
        // ArrayList.remove drops only the first entry equal to the argument, so a listener
        // registered twice stays registered once.
        this._listeners.remove(listener);
    }

    /**
     * [Interface Member] .
     * Invoked when an action occurs.
     *
     * @param e actionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // The source is compared by identity with saveBtn, the only component this panel registers
        // itself on; events from other sources do nothing.
        Object source = e.getSource();
        if (source == this.saveBtn) {
            editStorageDescription();
        }
    }

    /**
     * [Operation] Edit the description of the storage.
     */
    private void editStorageDescription() {
        // Runs the save off the event thread. doInBackground calls the proxy, and done then runs
        // on the event dispatch thread to hide the working window, disable the button and notify
        // listeners.
        SwingWorker<StorageMO, Void> worker = new SwingWorker<StorageMO, Void>() {
            protected void done() {
                // Hidden before get can throw, so the window closes on success and failure alike.
                _workingWindow.setVisible(false);
                try {

                    // get returns the doInBackground result or throws an ExecutionException
                    // wrapping whatever that method threw. done runs only after completion, so get
                    // does not wait here.
                    StorageMO updatedStorageMO = get();

                    // Reached only if get did not throw, so after a failed save the button stays
                    // enabled and the user can press it again.
                    saveBtn.setEnabled(false);

                    // A null result, which occurs when no StorageMO was loaded, notifies no one.
                    if (updatedStorageMO != null) {

                        for (IStorageTableListener listener : _listeners) {
                            // Each listener receives the same StorageMO instance this panel holds
                            // in _storageMO, together with the constant 1.
                            listener.updateStorage(updatedStorageMO, 1);
                        }
                    }

                } catch (InterruptedException e) {
                    // An interruption is only logged; no dialog is shown.
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // Shows the cause, which is the exception thrown inside doInBackground, for
                    // example by the proxy call. It falls back to the wrapper itself when there is
                    // no cause.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }

                }
            }

            @Override
            protected StorageMO doInBackground() throws Exception {

                if (_storageMO != null) {
                    // The description is written into the Storage object held by _storageMO before
                    // the proxy call, so that object carries the new text whether or not the call
                    // succeeds.
                    Storage newStorage = _storageMO.getStorage();
                    // The text is sent as typed, untrimmed, although the Save button logic
                    // compares trimmed values.
                    String description = descripTxtArea.getText();
                    newStorage.setDescription(description);

                    // Any exception from updateStorage leaves doInBackground and reaches done as
                    // the cause of an ExecutionException.
                    _proxy.updateStorage(newStorage);

                    // Stores back the same Storage object that was edited in place above.
                    _storageMO.setStorage(newStorage);
                }

                // Returned even when null; done treats null as nothing to report.
                return _storageMO;
            }
        };

        // Shown before execute, so the window is already up by the time done hides it.
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Every component is created before any layout code, because the add calls below and the
        // initialize methods expect all fields to exist.
        storageBaseInfoPnl = new JPanel();
        storageNameLbl = new JLabel();
        storageNameTxtField = new JTextField();
        mountPathLbl = new JLabel();
        totalSizeTxtField = new JTextField();
        totalSizeLbl = new JLabel();
        storageTypeLbl = new JLabel();
        storageTypeCmbBox = new JComboBox<>();
        freeSizeLbl = new JLabel();
        freeSizeTxtField = new JTextField();
        normalHostNumLbl = new JLabel();
        normalHostNumTxtField = new JTextField();
        hostTotalNumLbl = new JLabel();
        createTimeLbl = new JLabel();
        createTimeTxtField = new JTextField();
        descripLbl = new JLabel();
        descripSclPane = new JScrollPane();
        descripTxtArea = new JTextArea();
        lvNameLbl = new JLabel();
        lvNameTxtField = new JTextField();
        lvPathLbl = new JLabel();
        lvPathTxtField = new JTextField();
        lvSizeLbl = new JLabel();
        lvSizeTxtField = new JTextField();
        vgNameLbl = new JLabel();
        vgNameTxtField = new JTextField();
        firstSeparatorPnl = new JPanel();
        BaseInfoLbl = new JLabel();
        BaseInfoSeparator = new JSeparator();
        secondSeparatorPnl = new JPanel();
        DeviceInfoLbl = new JLabel();
        DeviceInfoSeparator = new JSeparator();
        mountPathTxtField = new JTextField();
        hostTotalNumTxtField = new JTextField();
        saveBtn = new JButton();
        pVListPnl = new JPanel();
        pVInfoSclPane = new JScrollPane();
        pVInfoTbl = new JTable();

        // The panel uses BorderLayout: the form grid sits at PAGE_START and the volume table panel
        // fills CENTER, so extra height goes to the table.
        setPreferredSize(new Dimension(800, 520));
        setLayout(new BorderLayout());

        storageBaseInfoPnl.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // The form is a four-column grid: columns 0 and 2 hold labels, columns 1 and 3 hold
        // values. Row 0 is the Base Info heading, rows 1 to 5 the storage fields, row 6 the Device
        // Info heading, and rows 7 and 8 the volume and group fields.
        storageBaseInfoPnl.setLayout(new GridBagLayout());

        // initLable replaces this literal, so the visible text comes from the resource bundle.
        storageNameLbl.setText("Storage Name");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Row 1 gets a top inset of 5 while the rows below use 0; every row has 10 underneath,
        // which sets the vertical spacing.
        gridBagConstraints.insets = new Insets(5, 15, 10, 10);
        storageBaseInfoPnl.add(storageNameLbl, gridBagConstraints);

        // Disabled, so the value is shown but cannot be edited. The same holds for every text
        // field in this form; the description area is the only editable input.
        storageNameTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // All value cells share weightx 0.1, so spare width is split evenly between columns 1 and
        // 3 while the label columns keep their preferred width.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        storageBaseInfoPnl.add(storageNameTxtField, gridBagConstraints);

        mountPathLbl.setText("Mount Path");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 15, 10, 10);
        storageBaseInfoPnl.add(mountPathLbl, gridBagConstraints);

        totalSizeTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(totalSizeTxtField, gridBagConstraints);

        totalSizeLbl.setText("Totol Size");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Labels in column 2 get a left inset of 40, which separates the two label-value pairs in
        // each row.
        gridBagConstraints.insets = new Insets(0, 40, 10, 10);
        storageBaseInfoPnl.add(totalSizeLbl, gridBagConstraints);

        storageTypeLbl.setText("Storage Type");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 40, 10, 10);
        storageBaseInfoPnl.add(storageTypeLbl, gridBagConstraints);

        // Placeholder items; initComboBox installs a new model with localized items in a different
        // order.
        storageTypeCmbBox.setModel(new DefaultComboBoxModel<>(new String[]{"GFS", "DIR"}));
        // The combo box only displays the type; it cannot be changed from this panel.
        storageTypeCmbBox.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Internal padding makes the combo box a little taller than its minimum height.
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        storageBaseInfoPnl.add(storageTypeCmbBox, gridBagConstraints);

        freeSizeLbl.setText("Free Size");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 15, 10, 10);
        storageBaseInfoPnl.add(freeSizeLbl, gridBagConstraints);

        freeSizeTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(freeSizeTxtField, gridBagConstraints);

        normalHostNumLbl.setText("Normal Host Num");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 40, 10, 10);
        storageBaseInfoPnl.add(normalHostNumLbl, gridBagConstraints);

        normalHostNumTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(normalHostNumTxtField, gridBagConstraints);

        hostTotalNumLbl.setText("Host Total Num");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 15, 10, 10);
        storageBaseInfoPnl.add(hostTotalNumLbl, gridBagConstraints);

        createTimeLbl.setText("Create Time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 40, 10, 10);
        storageBaseInfoPnl.add(createTimeLbl, gridBagConstraints);

        createTimeTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(createTimeTxtField, gridBagConstraints);

        descripLbl.setText("Description");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 15, 10, 10);
        storageBaseInfoPnl.add(descripLbl, gridBagConstraints);

        // 20 columns by 5 rows sets the area's preferred size. Inside the scroll pane, longer text
        // scrolls instead of enlarging the form.
        descripTxtArea.setColumns(20);
        descripTxtArea.setRows(5);
        descripSclPane.setViewportView(descripTxtArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        // The description occupies only column 1 of row 5, which leaves column 2 of that row free
        // for the Save button.
        storageBaseInfoPnl.add(descripSclPane, gridBagConstraints);

        lvNameLbl.setText("LV Name");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 15, 10, 10);
        storageBaseInfoPnl.add(lvNameLbl, gridBagConstraints);

        lvNameTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        storageBaseInfoPnl.add(lvNameTxtField, gridBagConstraints);

        lvPathLbl.setText("LV Path");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 40, 10, 10);
        storageBaseInfoPnl.add(lvPathLbl, gridBagConstraints);

        lvPathTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        storageBaseInfoPnl.add(lvPathTxtField, gridBagConstraints);

        lvSizeLbl.setText("LV Size");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 15, 10, 10);
        storageBaseInfoPnl.add(lvSizeLbl, gridBagConstraints);

        lvSizeTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(lvSizeTxtField, gridBagConstraints);

        vgNameLbl.setText("VG Name");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 40, 10, 10);
        storageBaseInfoPnl.add(vgNameLbl, gridBagConstraints);

        vgNameTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(vgNameTxtField, gridBagConstraints);

        firstSeparatorPnl.setLayout(new GridBagLayout());

        BaseInfoLbl.setText("Base Info");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        firstSeparatorPnl.add(BaseInfoLbl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // The separator spans columns 1 to 3 of the heading panel and takes all spare width, so
        // the line runs from the heading text to the right edge.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 0, 0, 10);
        firstSeparatorPnl.add(BaseInfoSeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The heading panel spans all four form columns in row 0; the device heading below uses
        // the same arrangement in row 6.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        storageBaseInfoPnl.add(firstSeparatorPnl, gridBagConstraints);

        secondSeparatorPnl.setLayout(new GridBagLayout());

        DeviceInfoLbl.setText("Device Info");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        secondSeparatorPnl.add(DeviceInfoLbl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 0, 0, 10);
        secondSeparatorPnl.add(DeviceInfoSeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        storageBaseInfoPnl.add(secondSeparatorPnl, gridBagConstraints);

        // Added after the headings but placed in column 1 of row 2. In GridBagLayout only the
        // constraints decide position, not the order of add calls.
        mountPathTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(mountPathTxtField, gridBagConstraints);

        hostTotalNumTxtField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        storageBaseInfoPnl.add(hostTotalNumTxtField, gridBagConstraints);

        saveBtn.setText("Save");
        gridBagConstraints = new GridBagConstraints();
        // Save sits in column 2 of row 5, next to the description it saves.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        storageBaseInfoPnl.add(saveBtn, gridBagConstraints);

        add(storageBaseInfoPnl, BorderLayout.PAGE_START);

        pVListPnl.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        pVListPnl.setLayout(new BorderLayout());

        pVInfoSclPane.setBorder(BorderFactory.createTitledBorder("PV List"));
        pVInfoSclPane.setEnabled(false);

        // A placeholder model with six column names and no rows. initTableModel replaces it with a
        // PvInfoTableModel, so these columns and types apply only until then.
        pVInfoTbl.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Serial Number", "Device Node Name", "Object Address", "Object Port", "LUN Id", "Device Size"
                }
        ) {
            Class[] types = new Class[]{
                    Integer.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            // Reports Integer for the first column and Object for the others; columnIndex must be
            // between 0 and 5.
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        pVInfoSclPane.setViewportView(pVInfoTbl);

        pVListPnl.add(pVInfoSclPane, BorderLayout.CENTER);

        add(pVListPnl, BorderLayout.CENTER);
    }// </editor-fold>


    // Variables declaration
    private JLabel BaseInfoLbl;
    private JSeparator BaseInfoSeparator;
    private JLabel DeviceInfoLbl;
    private JSeparator DeviceInfoSeparator;
    private JLabel createTimeLbl;
    private JTextField createTimeTxtField;
    private JLabel descripLbl;
    private JScrollPane descripSclPane;
    /**
     * The only editable component. Its document drives the Save button, and its text is what the
     * save sends.
     */
    private JTextArea descripTxtArea;
    private JPanel firstSeparatorPnl;
    private JLabel freeSizeLbl;
    private JTextField freeSizeTxtField;
    private JLabel hostTotalNumLbl;
    private JTextField hostTotalNumTxtField;
    private JLabel lvNameLbl;
    private JTextField lvNameTxtField;
    private JLabel lvPathLbl;
    private JTextField lvPathTxtField;
    private JLabel lvSizeLbl;
    private JTextField lvSizeTxtField;
    private JLabel mountPathLbl;
    private JTextField mountPathTxtField;
    private JLabel normalHostNumLbl;
    private JTextField normalHostNumTxtField;
    private JScrollPane pVInfoSclPane;
    private JTable pVInfoTbl;
    private JPanel pVListPnl;
    private JButton saveBtn;
    private JPanel secondSeparatorPnl;
    private JPanel storageBaseInfoPnl;
    private JLabel storageNameLbl;
    private JTextField storageNameTxtField;
    /**
     * Raw JComboBox; initComboBox assigns it a raw DefaultComboBoxModel of strings.
     */
    private JComboBox storageTypeCmbBox;
    private JLabel storageTypeLbl;
    private JLabel totalSizeLbl;
    private JTextField totalSizeTxtField;
    private JLabel vgNameLbl;
    private JTextField vgNameTxtField;
    // End of variables declaration

    // Self-defined variables declaration
    private StorageMO _storageMO = null;
    /**
     * Supplies the volume, group and physical volume data; when null, the device fields are
     * cleared and the table is emptied.
     */
    private StorageDeviceMO _storageDeviceMO = null;
    /**
     * Read only by the save worker, which calls updateStorage on it.
     */
    private StorageCustomClient _proxy;
    /**
     * Filled by register and deregister and iterated in done after each successful save.
     */
    private ArrayList<IStorageTableListener> _listeners = new ArrayList<>();
    /**
     * Created once per panel, with the main frame as owner, and shown for the duration of each
     * save.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
    /**
     * Reassigned to a new listener on every initTextField call.
     */
    private TextFieldDocumentListener listener;
    /**
     * Shared by initTableModel, which creates it, and updateStorageInfo, which refills it.
     */
    private PvInfoTableModel _pvInfoTableModel;
    // [Resources]:
    private static final Log _LOG = LogFactory.getLog(StorageInfoPanel.class);
    /**
     * Shared by all instances; this bundle supplies the label, combo item, border and button
     * texts.
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
                    "com.solverex.client.dms.storage.resources.StorageInfoPanelResources"
            );
}
