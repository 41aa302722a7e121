/*
 * Collects the name, type, path and description for a new storage in a cluster and checks them
 * before handing off to a GFS panel or to AddStorageSecondStepDialog. The caller constructs the
 * dialog, calls initialize with the proxy, cluster id, hosts and candidate paths, and may pass an
 * existing storage through setOrgStorage, which relaxes the duplicate and path checks. Document
 * listeners and combo events keep the Next button in step with the inputs through checkInputValue
 * and a path-format flag. On Next, the GFS type opens its panel at once; otherwise
 * checkStorageAvailability runs host checks in a SwingWorker, and its done() may correct the type,
 * ask for confirmation or call goNext. goNext builds the Storage in a second worker and opens the
 * second step, with the shared WorkingWindow shown while each worker runs.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.clientmgmt.exceptions.ClientManagementClientException;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.FilePath;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.PathType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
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
import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own Next button and both combo boxes; actionPerformed tells the three event
 * sources apart by reference.
 */
public class AddStorageFirstStepDialog extends QuasiModalDialog implements ActionListener
{

    /** Serialization UID. */
    private static final long serialVersionUID = -2655417929272400855L;

    /**
     * The StorageManagePanel argument is kept for the later steps, which pass it to
     * AddGFSStoragePanel and to AddStorageSecondStepDialog.register. Only the widgets are built
     * here; initialize must run before the dialog is shown.
     */
    public AddStorageFirstStepDialog( final Frame parent, final boolean modal,final StorageManagePanel listener )
    {
        super( parent, modal );
        _parent = listener;
        initComponents();
    }

    /**
     * Must be called once after construction. The label, button, combo and text-field setup below
     * registers listeners, so a second call would add each listener again. initComboBox reads
     * _storagesPath, so the fields are assigned first.
     */
    public void initialize( final StorageCustomClient proxy, final String clusterId,final List<Host> hosts, final List<String> storagesPath)
    {
        _proxy = proxy;
        _clusterId = clusterId;
        _hosts = hosts;
        _storagesPath = storagesPath;
        initLabel();
        initButton();
        initComboBox();
        initTextField();
    }

    /**
     * Replaces the placeholder texts set in initComponents with localized strings.
     */
    private void initLabel()
    {
        lblInfo.setText(_RESOURCES.getString("STORAGE_TYPE_PROMPT_MESSAGE"));
        lblName.setText(_RESOURCES.getString("STORAGE_NAME"));
        lblType.setText(_RESOURCES.getString("STORAGE_TYPE"));
        lblPath.setText(_RESOURCES.getString("STORAGE_PATH"));
        lblDescription.setText(_RESOURCES.getString("STORAGE_DESCRIPTION"));
    }

    /**
     * Next starts disabled and is enabled only when setButtonsEnableState finds checkInputValue
     * true.
     */
    private void initButton()
    {
        btnNext.setText(_RESOURCES.getString("NEXT_STEP"));
        btnNext.addActionListener( this );
        btnNext.setEnabled( false );
    }

    /**
     * The type combo always holds two entries. Index 0 is treated as DIR and index 1 as GFS by
     * checkInputValue, checkStorageAvailability and goNext.
     */
    private void initComboBox()
    {
        cmbBoxType.setModel( new DefaultComboBoxModel<String>( new String[] { _RESOURCES.getString("DIR"), _RESOURCES.getString("GFS") } ) );
        if(_storagesPath != null && _storagesPath.size() >0 )
        {
            for(int i=0;i<_storagesPath.size();i++)
            {
                // Blank or null paths are removed from the same list object given to initialize.
                // The i-- keeps the index on the element that shifted down: for ["/a", "", "/b"],
                // removing at 1 sets i back to 0, the loop moves it to 1, and "/b" is still
                // checked.
                if(_storagesPath.get( i ) == null || "".equals( _storagesPath.get(i).trim() ) )
                {
                  _storagesPath.remove( i-- );
                }
            }
            // When the list is null or empty the model is left unchanged, so the editable path
            // combo starts with no items.
            cmbBoxPath.setModel( new DefaultComboBoxModel<Object>( _storagesPath.toArray() ) );
        }
        cmbBoxPath.addActionListener( this );
        cmbBoxType.addActionListener( this );
    }

    private void initTextField()
    {
        // One listener serves both documents; insertUpdate compares e.getDocument() to tell the
        // name field from the path editor.
        TextFieldDocumentListener listener = new TextFieldDocumentListener();
        txtFieldName.getDocument().addDocumentListener( listener );
        // The path combo is editable, and its default Swing editor component is a JTextField.
        // Typed text is seen only through this document, not through selection events.
        JTextField cmbBoxToTextField = ( JTextField )cmbBoxPath.getEditor().getEditorComponent();
        cmbBoxToTextField.getDocument().addDocumentListener( listener );
    }
    /**
     * Re-evaluates the Next button on every insert or removal and checks the name or path format
     * only on inserts.
     */
    private class TextFieldDocumentListener implements DocumentListener
    {

        /**
         * Plain text documents send no attribute changes worth tracking, so nothing is done here.
         */
        @Override
        public void changedUpdate( DocumentEvent e )
        {
        }

        @Override
        public void insertUpdate( DocumentEvent e )
        {
            // Runs before the format checks, so a warning below can disable the button again after
            // this has enabled it.
            setButtonsEnableState();
            if(e.getDocument() == txtFieldName.getDocument())
            {
                String text = txtFieldName.getText();
                // The whole name must match: letters, ASCII digits, underscore and one Unicode
                // range. An empty name also matches, so a blank name is rejected only by
                // checkInputValue.
                Pattern pattern = Pattern.compile("[a-zA-Z0-9_\\u4e00-\\u9fa5]*");
                Matcher matcher =  pattern.matcher(text);
                if(!matcher.matches())
                {
                    SwingUtils.showWarnMessageDialog( _parentWindow, _RESOURCES.getString( "INPUT_INVALID_MESSAGE_TITLE"), _RESOURCES.getString( "STORAGE_NAME_INVALID_MESSAGE"), new Dimension( 250, 120) );
                    btnNext.setEnabled( false  );
                }

                // A name of 63 characters passes. Typing a 64th shows the warning and disables
                // Next.
                if(text.length()>= 64){
                    SwingUtils.showWarnMessageDialog( _parentWindow, _RESOURCES.getString( "INPUT_INVALID_MESSAGE_TITLE"), _RESOURCES.getString( "STORAGE_NAME_SIZE_INVALID_MESSAGE"), new Dimension( 250, 120) );
                    btnNext.setEnabled( false  );
                }

            }

            if(e.getDocument() == ((JTextField) cmbBoxPath.getEditor().getEditorComponent()).getDocument())
            {
                String text = ((JTextField) cmbBoxPath.getEditor().getEditorComponent()).getText();
                // The first character must be a slash, then only slashes, letters, digits,
                // underscore and hyphen. "/data-1" matches; "data" fails on the first character
                // and "/my dir" fails on the space.
                Pattern pattern = Pattern.compile("[//][//a-zA-Z0-9_-]*");
                Matcher matcher =  pattern.matcher(text);
                if(!matcher.matches())
                {
                    SwingUtils.showWarnMessageDialog( _parentWindow, _RESOURCES.getString( "INPUT_INVALID_MESSAGE_TITLE"), _RESOURCES.getString( "STORAGE_PATH_INVALID_MESSAGE"), new Dimension( 250, 120) );
                    btnNext.setEnabled( false  );
                    // This flag is read by checkInputValue. Only this branch and cmbBoxSelected
                    // change it.
                    storagePathFormatIsRigth = false;
                }else{
                    storagePathFormatIsRigth = true;
                }
            }
        }

        /**
         * No format check runs on removal, so the flag keeps the result of the last insert until
         * the next insert or combo selection.
         */
        @Override
        public void removeUpdate( DocumentEvent e )
        {
            setButtonsEnableState();
        }
    }
    /**
     * Only this method and the warning paths in insertUpdate change the enabled state of Next
     * after initialization.
     */
    private void setButtonsEnableState()
    {
        if ( checkInputValue() )
        {
            btnNext.setEnabled( true );
        }
        else
        {
            btnNext.setEnabled( false );
        }
    }

    /**
     * A non-blank name is required. With type index 0, the path editor must also be non-blank and
     * the last format check must have passed; with index 1 the path is ignored. For example, name
     * "s1", index 0 and path "/data" gives true, while the same with an empty path gives false.
     */
    private boolean checkInputValue()
    {
        if( txtFieldName.getText().trim().length() > 0 )
        {
            if(cmbBoxType.getSelectedIndex()==0){
                if ( (( JTextField ) cmbBoxPath.getEditor().getEditorComponent() ).getText().trim().length() > 0 && storagePathFormatIsRigth)
                {
                    return true;
                }
                else
                    return false;
            }
            else
                return true;
        }
        return false;
    }
    /**
     * Handles the Next button and selections from both combo boxes.
     */
    public void actionPerformed(final ActionEvent e)
    {
        final Object source = e.getSource();
        if ( source == btnNext )
        {
              // The GFS branch needs no host checks and goes straight to AddGFSStoragePanel.
              if (((String) cmbBoxType.getSelectedItem())
                        .equals("GFS"))
              {
                  // A new random name is generated on every press. It becomes the last segment of
                  // the mount path built below.
                  storageName = UUID.randomUUID().toString();
                  try
                  {
                      ClientUtil clientUtil = new ClientUtil();

                      // The parent directory comes from the client setting STORAGE_PARENT_PATH,
                      // followed by the cluster id and the generated name, each part passed
                      // through StorageUtil.getFormatPath.
                      this.mountPath = StorageUtil.getFormatPath( clientUtil.getString("STORAGE_PARENT_PATH")) + StorageUtil.getFormatPath("/" + _clusterId + "/" + storageName );

                  }
                  catch (final GenericException e1)
                  {
                    // If the setting cannot be read, the failure is only logged and mountPath
                    // keeps its earlier value, which is null on the first press.
                    _LOG.debug(e1);
                  }

                  final String storageDisplayName = txtFieldName.getText();
                  try
                  {
                      // The duplicate-name query is skipped when editing an existing storage whose
                      // display name has not changed.
                      if ( ( orgStorage == null ) || ( ! storageDisplayName.equals( orgStorage.getDisplayName() )))
                      {
                           boolean repeat = _proxy.checkStorageNameAndDisplayName( storageDisplayName, _clusterId);
                           if ( repeat )
                           {
                            throw new ClientManagementClientException("STORAGE_NAME_IS_EXIST", new String[] {storageDisplayName});
                           }
                      }
                          // The panel receives the strip checkbox state and the raw name and
                          // description texts. This call runs on the event thread, not in a
                          // worker.
                          AddGFSStoragePanel addGFSStoragePanel =   new AddGFSStoragePanel(_clusterId,this.mountPath,this.subPath,cbStrip.isSelected(), this.storageName,txtFieldName.getText(),txtAreaDescription.getText(),_parent);
                            // This dialog is disposed before the modal panel is shown, so it does
                            // not stay open behind that panel.
                            this.dispose();
                          addGFSStoragePanel.setModal( true );
                          addGFSStoragePanel.setVisible( true );
                      }
                  catch ( GenericException e1 )
                  {
                      SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e1 );
                  }

              }else
              {
                  // Any other type goes through the host checks in a background worker.
                  checkStorageAvailability();
              }
        }
        else if ( source == cmbBoxPath )
        {
            // Picking an item from the list counts as a valid path format.
            cmbBoxSelected();
        }
        else if ( source == cmbBoxType)
        {
            // The path controls are hidden for GFS because checkInputValue ignores the path for
            // that type.
            if (((String) cmbBoxType.getSelectedItem())
                    .equals("GFS"))
            {
                lblPath.setVisible( false );
                cmbBoxPath.setVisible( false );
            }
            else
            {
                lblPath.setVisible( true );
                cmbBoxPath.setVisible( true );
            }
            // The type decides whether a path is required, so Next is re-evaluated.
            setButtonsEnableState();
        }
    }

    /**
     * Sets the format flag without testing the selected text. Paths from the initial list are
     * accepted as they are; typed paths were already checked in insertUpdate.
     */
    private void cmbBoxSelected()
    {
        storagePathFormatIsRigth = true;
        setButtonsEnableState();
    }

    /**
     * Runs the checks in order: duplicate name, duplicate path, all hosts online, path exists on
     * every host, path is a mount point on every host, shared-storage probe, and whether the
     * cluster folder under the path is empty. The first failure throws, and done() shows it
     * through the ExecutionException.
     */
    private void checkStorageAvailability()
    {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            // Type index that done() applies to the type combo; -1 means the probe found no
            // mismatch.
            private int correctedIndex = -1;

            // Set when goNext may run without asking the user.
            private boolean proceed = false;

            // Non-null when the cluster folder already holds files; done() then asks for
            // confirmation before goNext.
            private String confirmPath = null;

            protected Void doInBackground() throws Exception
            {
                String storageDisplayName = txtFieldName.getText();
                // As in actionPerformed, an unchanged display name of an existing storage is not
                // checked again.
                if ( ( orgStorage == null ) || ( ! storageDisplayName.equals( orgStorage.getDisplayName() )))
                {
                    boolean repeat = _proxy.checkStorageNameAndDisplayName( storageDisplayName, _clusterId);
                    if ( repeat )
                    {
                        throw new ClientManagementClientException("STORAGE_NAME_IS_EXIST", new String[] {storageDisplayName});
                    }
                }

                // The path is normalized once here and used for every host query below.
                String storagePath = StorageUtil.getFormatPath(cmbBoxPath.getSelectedItem().toString());
                // The server-side duplicate-path check is skipped when the normalized path equals
                // the existing storage's mount path.
                if ( ( orgStorage == null ) || ( ! storagePath.equals( orgStorage.getMountPath() ) ))
                {
                    boolean repeat = _proxy.checkStoragePath( storagePath, _clusterId );
                    if ( repeat )
                    {
                     throw new ClientManagementClientException("STORAGE_PATH_IS_EXIST", new String[] {storagePath});
                    }
                }

                boolean allHostOnline = true;
                String offlineHostIp = null;
                // If no hosts were supplied, they are fetched once and stored in the field, so
                // goNext reuses the same list.
                if ( _hosts == null )
                {
                    VMBackupCustomClient proxy = new VMBackupCustomClient();
                    _hosts = proxy.getHostsInCluster( _clusterId );
                }
                // Stops at the first offline host, whose IP goes into the error message.
                for(Host host : _hosts)
                {
                    if ( host.getStatus() == HostState.OFFLINE )
                    {
                        allHostOnline = false;
                        offlineHostIp = host.getIp();
                        break;
                    }
                }
                // An empty host list also ends in the HOST_IS_OFFLINE error, with a null IP.
                if ( allHostOnline && ( _hosts.size() > 0 ) )
                {
                    boolean allStoragePathExist = true;
                    String notExistStoragePathHostIp = null;
                    // Existence and mount-point checks run only for a new or changed path;
                    // otherwise both flags stay true.
                    if ( ( orgStorage == null ) || ( ! storagePath.equals( orgStorage.getMountPath() ) ))
                    {
                        for(Host host : _hosts)
                        {
                            // The first host without the directory stops the loop and is named in
                            // the error.
                            boolean storagePathExist = _proxy.isFileOrDirExist( host, storagePath,  PathType.DIRECTORY );
                            if ( ! storagePathExist )
                            {
                                allStoragePathExist = false;
                                notExistStoragePathHostIp = host.getIp();
                                break;
                            }
                        }
                    }
                    if ( allStoragePathExist )
                    {
                        boolean isMountPointInALLHost = true;
                        String notMountPointHostIp = null;
                        if ( ( orgStorage == null ) || ( ! storagePath.equals( orgStorage.getMountPath() ) ) )
                        {
                            for(Host host : _hosts)
                            {
                                // Each host must report the path as a mount point; the first host
                                // that does not is named in the error.
                                boolean isMountPoint = _proxy.checkMountPoint( host, storagePath );
                                if ( ! isMountPoint )
                                {
                                    isMountPointInALLHost = false;
                                    notMountPointHostIp = host.getIp();
                                    break;
                                }
                            }
                        }
                        if(isMountPointInALLHost)
                        {
                            // The same index-to-type mapping as goNext, used only to compare
                            // against the existing storage's type.
                            int selectIndex = cmbBoxType.getSelectedIndex();
                            StorageType currentStorageType = null;
                            if ( selectIndex == 0 )
                            {
                                currentStorageType = StorageType.DIR;
                            }
                            else if ( selectIndex == 1 )
                            {
                                currentStorageType = StorageType.GFS;
                            }
                            // The probe runs for a new storage or when the type or path has
                            // changed.
                            if ( ( orgStorage == null ) || (currentStorageType!= orgStorage.getStorageType())|| (
                            !storagePath.equals( orgStorage.getMountPath() )))
                            {
                                // Check whether this storage is shared by all host.
                                if(_hosts.size() > 1)
                                {
                                    // The probe needs at least two hosts: one writes a file and
                                    // another looks for it.
                                    String imageFile = storagePath + "/" + TEST_FILE;
                                    VirtualizationCustomClient vmClient = new VirtualizationCustomClient();
                                    // A raw image named TEST_FILE is created on the second host in
                                    // the list; the returned task id is polled below.
                                    String taskId = vmClient.createImage(_hosts.get(1).getId(), imageFile, ImageType.RAW, 1, true);
                                    HostAgentTaskStatus status;
                                    // Polls until the task reports SUCCESS or FAILURE, waiting
                                    // _POLLING_INTERVAL milliseconds between queries. No other
                                    // status ends the loop.
                                    while(true)
                                    {
                                        status = vmClient.queryImageCopyTaskStatus( _hosts.get(1).getId(), taskId );
                                        if ( status == HostAgentTaskStatus.SUCCESS || status == HostAgentTaskStatus.FAILURE)
                                        {
                                            break;
                                        }
                                        // Object.wait needs the monitor of the object waited on;
                                        // here that is the anonymous worker, so the lock is taken
                                        // on this.
                                        synchronized ( this )
                                        {
                                            wait( _POLLING_INTERVAL );
                                        }
                                    }

                                    if ( status == HostAgentTaskStatus.SUCCESS )
                                    {
                                        // The image written on the second host is looked for on
                                        // the first host. If it is visible there, both hosts see
                                        // the same storage.
                                        boolean fileExist = _proxy.isFileOrDirExist( _hosts.get(0), storagePath + "/"+ TEST_FILE, PathType.FILE);
                                        if(fileExist)
                                        {
                                            // Visible on both hosts while index 1 is selected: the
                                            // selection is corrected to index 0.
                                            if(selectIndex == 1)
                                            {
                                                // done() changes the selection, which fires
                                                // actionPerformed for cmbBoxType, so the path
                                                // controls are shown or hidden again. goNext later
                                                // reads this corrected index when it builds the Storage.
                                                correctedIndex = 0;
                                            }
                                        }
                                        else
                                        {
                                            // Not visible on the first host while index 0 is
                                            // selected: the selection is corrected to index 1.
                                            if(selectIndex == 0)
                                            {
                                                correctedIndex = 1;
                                            }
                                        }
                                    }
                                    else if ( status == HostAgentTaskStatus.FAILURE )
                                    {
                                        // A failed image task is reported with the TIMEOUT_ERROR
                                        // key and the test file name.
                                        throw new ClientManagementClientException("TIMEOUT_ERROR", new String[] {TEST_FILE});
                                    }
                                    // Reached only after a successful task, since FAILURE throws
                                    // above.
                                    vmClient.deleteImage( _hosts.get(1).getId(), imageFile );
                                }
                            }
                            // An existing storage with an unchanged path goes on without the
                            // emptiness check.
                            if ( ( orgStorage != null ) && ( storagePath.equals( orgStorage.getMountPath() ) ) )
                            {
                                proceed = true;
                            }
                            else
                            {
                                boolean allStoragePathIsEmpty = true;
                                // The folder checked is the cluster id under the chosen path,
                                // looked up on the first host only.
                                final String storageClusterPath = storagePath + StorageUtil.getFormatPath("/" + _clusterId + "/" );
                                boolean storageClusterPathExist = _proxy.isFileOrDirExist( _hosts.get(0), storageClusterPath, PathType.DIRECTORY);
                                if ( storageClusterPathExist )
                                {
                                    List<FilePath> files = _proxy.getFileList( _hosts.get(0), storageClusterPath, PathType.DIR_AND_FILE );
                                    // Any entry in the listing, file or directory, marks the
                                    // folder as not empty. For example, a listing of two entries
                                    // sets confirmPath instead of proceed.
                                    if ( ( files != null ) && ( ! files.isEmpty() ) && ( files.size() > 0 ) )
                                    {
                                        allStoragePathIsEmpty = false;
                                    }
                                }
                                if ( ! allStoragePathIsEmpty )
                                {
                                    confirmPath = storageClusterPath;
                                }
                                else
                                {
                                    proceed = true;
                                }
                            }
                        }
                        else
                        {
                            // Thrown with the path and the first host that failed the mount-point
                            // check.
                            throw new ClientManagementClientException("STORAGE_PATH_IS_NOT_A_MOUNT_POINT_IN_HOST", new String[]{storagePath, notMountPointHostIp});
                        }
                    }
                    else
                    {
                        // Thrown with the path and the first host where the directory is missing.
                        throw new ClientManagementClientException("STORAGE_PATH_IS_NOT_EXIST_IN_HOST", new String[]{storagePath,notExistStoragePathHostIp});
                    }
                }
                else
                {
                    // Thrown with the cluster id and the first offline host IP, which is null when
                    // the host list is empty.
                    throw new ClientManagementClientException("HOST_IS_OFFLINE",new String[] { _clusterId, offlineHostIp} );
                }
                return null;
            }

            @Override
            protected void done()
            {

                // Runs on the event thread. The progress window is hidden before get(), so it
                // closes on both success and failure.
                _workingWindow.setVisible( false );
                try
                {
                    get();
                    // The correction is applied before confirmPath or proceed leads to goNext, so
                    // the Storage built there gets the corrected type.
                    if ( correctedIndex >= 0 )
                    {
                        SwingUtils.showInfoMessageDialog( _parentWindow , _RESOURCES.getString( "STORAGE_TYPE_ERROR"), _RESOURCES.getString( "STORAGE_TYPE_IS_NOT_CORRECT" ),new Dimension(300,120) );
                        cmbBoxType.setSelectedIndex( correctedIndex );
                    }
                    // A non-empty cluster folder takes precedence; proceed is never set together
                    // with confirmPath.
                    if ( confirmPath != null )
                    {
                        // The confirmation defaults to NO and shows the cluster folder path in the
                        // message.
                        final QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog( ClientUtil.getMainFrame(), MessageFormat.format( _RESOURCES.getString( "STORAGE_PATH_INCLUDE_FILE" ), confirmPath ), false, QuasiModalConfirmDialog.NO, new Dimension( 320, 150 ) );
                        dialog.addButtonSelectedListener( new ButtonSelectedListener()
                        {

                            public void buttonSelected(final ButtonSelectedEvent event)
                            {
                                // Button 0 confirms continuing with the non-empty path.
                                if ( event.getId() == QuasiModalConfirmDialog.YES )
                                {
                                    goNext();
                                }
                                else
                                {
                                    // Any other answer closes this dialog rather than returning to
                                    // it.
                                    AddStorageFirstStepDialog.this.dispose();
                                }
                            }

                        } );
                        dialog.pack();
                        dialog.setVisible( true );
                    }
                    else if ( proceed )
                    {
                        // Reached when the path belongs to an unchanged existing storage or the
                        // cluster folder is empty or absent.
                        goNext();
                    }
                }
                catch ( InterruptedException e )
                {
                    // An interruption is only logged and no dialog is shown.
                    _LOG.warn( "present properties interrupted" );
                }
                catch ( ExecutionException e )
                {
                    // Errors thrown in doInBackground arrive wrapped; the cause is shown when
                    // present so the user sees the ClientManagementClientException message.
                    _LOG.error( null, e );

                    if ( e.getCause() != null )
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e.getCause() );
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e );
                    }

                }

            }

        };
        // The progress window is shown before the worker starts, and done() hides it.
        _workingWindow.setVisible( true );
        worker.execute();
    }

    /**
     * Builds the Storage for the second step and opens AddStorageSecondStepDialog, with the lookup
     * of the path's sizes done off the event thread.
     */
    private void goNext()
    {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {

            protected Void doInBackground() throws Exception
            {
                // The second dialog is owned by this dialog and kept in a field so done() can show
                // it.
                secondDailog = new AddStorageSecondStepDialog( AddStorageFirstStepDialog.this );
                Storage storage = new Storage();
                storage.setClusterId( _clusterId );
                // The storage name is a new random UUID, separate from the name generated in the
                // GFS branch of actionPerformed.
                storage.setName( UUID.randomUUID().toString() );
                storage.setDisplayName( txtFieldName.getText() );

                if ( cmbBoxType.getSelectedIndex() == 0 )
                {
                    storage.setStorageType( StorageType.DIR );
                }
                else if ( cmbBoxType.getSelectedIndex() == 1 )
                {
                    storage.setStorageType( StorageType.GFS );
                }
                storage.setMountPath( StorageUtil.getFormatPath(cmbBoxPath.getSelectedItem().toString()) );
                // The sub path is the cluster id followed by the new storage name, normalized by
                // StorageUtil.getFormatPath.
                storage.setSubPath( StorageUtil.getFormatPath("/" + _clusterId + "/" + storage.getName()) );
                storage.setDescription( txtAreaDescription.getText() );

                // Sizes come from the raw selected text, not the normalized path; a null result
                // counts as a missing path.
                Storage storageInHost = _proxy.getFileOrDirInfo( _clusterId, null, cmbBoxPath.getSelectedItem().toString(), PathType.DIRECTORY );
                if ( storageInHost != null)
                {
                    storage.setTotalSize( storageInHost.getTotalSize() );
                    storage.setUsedSize( storageInHost.getUsedSize() );
                    storage.setFreeSize( storageInHost.getFreeSize() );

                    // The second dialog is initialized and packed only after the sizes are copied
                    // into the Storage.
                    secondDailog.initialize( _proxy, _clusterId, _hosts, storage );
                    secondDailog.pack();
                    SwingUtils.centerOnScreen( secondDailog );
                }
                else
                {
                    _LOG.error( "Failed to get storage mount path information from host." );
                    // The error names the first host's IP when hosts are known, otherwise the
                    // cluster id.
                    throw new ClientManagementClientException("STORAGE_PATH_IS_NOT_EXIST_IN_HOST", new String[]{storage.getMountPath(),(_hosts!=null?_hosts.get(0).getIp():_clusterId)});
                }

                return null;
            }

            @Override
            protected void done()
            {

                _workingWindow.setVisible( false );
                try
                {
                    get();
                    // This dialog is hidden, not disposed, because it owns the second dialog.
                    setVisible( false );
                    // The panel kept from the constructor is registered before the second dialog
                    // becomes visible.
                    secondDailog.register( _parent );
                    secondDailog.setVisible( true );
                }
                catch ( InterruptedException e )
                {
                    _LOG.warn( "present properties interrupted" );
                }
                catch ( ExecutionException e )
                {
                    _LOG.error( null, e );

                    if ( e.getCause() != null )
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e.getCause() );
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e );
                    }

                }

            }

        };
        _workingWindow.setVisible( true );
        worker.execute();
    }
    /**
     * With an existing storage set, checks for an unchanged display name, mount path or type are
     * skipped.
     */
    public void setOrgStorage(Storage orgStorage)
    {
        this.orgStorage = orgStorage;
    }



    /**
     * Builds the widgets with placeholder texts that initLabel and initButton replace later.
     * GridBag rows run from 0 to 6: info text, separator, name, type with the strip checkbox,
     * path, description, bottom separator.
     */
    private void initComponents()
    {
        pnlSouth = new JPanel();
        btnNext = new JButton();
        pnlCenter = new JPanel();
        lblName = new JLabel();
        txtFieldName = new JTextField();
        lblType = new JLabel();
        cmbBoxType = new JComboBox<String>();
        lblPath = new JLabel();
        sepInfo = new JSeparator();
        lblInfo = new JLabel();
        sepBottom = new JSeparator();
        lblDescription = new JLabel();
        scrollDescription = new JScrollPane();
        txtAreaDescription = new JTextArea();
        cmbBoxPath = new JComboBox<String>();
        cbStrip = new JCheckBox();

        // Closing the window disposes the dialog.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

        btnNext.setText("Next");
        pnlSouth.add(btnNext);
        // Unlike the other texts, the checkbox label is set from resources here, since initLabel
        // does not touch it.
        cbStrip.setText(_RESOURCES.getString("STRIP"));
        getContentPane().add(pnlSouth, BorderLayout.PAGE_END);

        pnlCenter.setLayout(new GridBagLayout());

        lblName.setText("Name");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlCenter.add(lblName, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 25, 10, 10);
        pnlCenter.add(txtFieldName, gridBagConstraints);

        lblType.setText("Type");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlCenter.add(lblType, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 25, 10, 10);
        pnlCenter.add(cmbBoxType, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 5, 10, 10);
        // The strip checkbox sits beside the type combo in the third column; its state is read
        // only in the GFS branch of actionPerformed.
        pnlCenter.add(cbStrip, gridBagConstraints);

        lblPath.setText("Path");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlCenter.add(lblPath, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 10, 5);
        pnlCenter.add(sepInfo, gridBagConstraints);

        // Placeholder text that initLabel replaces with the STORAGE_TYPE_PROMPT_MESSAGE resource.
        lblInfo.setText("<html><b>Basic Attribute</b><br><br>&NBSP&NBSP Basic attribute contains the store name, storage type and storage paths. Which storage types include shared storage and non-shared storage ."
                +" Shared storage representation <br> all hosts in the cluster share the storage; non-shared storage represents each host in the cluster has its own storage alone.<br></html>");
        lblInfo.setPreferredSize(new Dimension(540, 70));
        lblInfo.setRequestFocusEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlCenter.add(lblInfo, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 5, 5, 5);
        pnlCenter.add(sepBottom, gridBagConstraints);

        lblDescription.setText("Description");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlCenter.add(lblDescription, gridBagConstraints);

        txtAreaDescription.setColumns(20);
        txtAreaDescription.setRows(5);
        scrollDescription.setViewportView(txtAreaDescription);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(10, 25, 10, 10);
        pnlCenter.add(scrollDescription, gridBagConstraints);

        // Editable, so users can type a path as well as pick one, and initTextField can reach the
        // editor's text field.
        cmbBoxPath.setEditable(true);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 25, 10, 10);
        pnlCenter.add(cmbBoxPath, gridBagConstraints);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);
        // Sizes the dialog from the preferred sizes of the components just added.
        pack();
    }


    /** Button to go to the next step.*/
    public JButton btnNext;
    private JScrollPane scrollDescription;
    private JSeparator sepInfo;
    private JSeparator sepBottom;
    private JLabel lblDescription;
    public JLabel lblInfo;
    public JLabel lblName;
    public JLabel lblPath;
    private JPanel pnlCenter;
    private JPanel pnlSouth;
    public JTextArea txtAreaDescription;
    public JTextField txtFieldName;
    /**
     * Raw type, since it holds either Strings or the Object array set in initComboBox.
     */
    public JComboBox cmbBoxPath;
    public JComboBox cmbBoxType;
    public JLabel lblType;
    public JCheckBox cbStrip;


    /** Candidate storage paths. */
    private List<String> _storagesPath = null;

    /**
     * Panel passed to the later steps; not the window used as owner of the warning dialogs.
     */
    private StorageManagePanel _parent = null;
    /**
     * Created in goNext's background step and shown from its done().
     */
    private AddStorageSecondStepDialog secondDailog = null;

    /** CustomClient. */
    private StorageCustomClient _proxy = null;

    /** The cluster id. */
    private String _clusterId = null;

    /**
     * Hosts of the cluster, filled lazily by checkStorageAvailability when initialize received
     * null. Index 0 and 1 are used by the shared-storage probe.
     */
    private List<Host> _hosts = null;

    /**
     * Existing storage when editing; null for a new storage.
     */
    private Storage orgStorage = null;

    /**
     * Result of the last path format check; starts true so a path from the initial list needs no
     * typing.
     */
    private boolean storagePathFormatIsRigth = true;

    /** Work progress window. */
    private final WorkingWindow _workingWindow = new WorkingWindow( this );

    /**
     * File name of the probe image created under the chosen path.
     */
    private static final String TEST_FILE = "test.img";

    /**
     * Milliseconds between status queries of the probe image task.
     */
    private static final long _POLLING_INTERVAL = 2000;

    /** {@link Log} instance. */
    private static final Log _LOG = LogFactory.getLog( AddStorageFirstStepDialog.class );

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.StorageManageDialogResources");

    /**
     * Mount path built in the GFS branch of actionPerformed and passed to AddGFSStoragePanel.
     */
    private String mountPath = null;

    /**
     * No method in this class assigns it, so the GFS panel receives null.
     */
    private String subPath = null;

    /**
     * Random name generated in the GFS branch and used both in mountPath and for the panel.
     */
    private String storageName = null;
}
