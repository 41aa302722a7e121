/*
 * Shows a two-bar progress window for deleting a desktop pool and passes the user's decisions back
 * to a DeleteDesktopPoolWorker. The worker, which must be set through setWorker before any error
 * event or button press, feeds DeleteDesktopPoolEvent objects into update. The upper label and bar
 * follow the VM, image or user disk being deleted, and the lower pair follow the pool itself. A
 * FILE_NOT_EXIST_ERROR resumes the worker silently, and any other error asks Retry or Cancel. The
 * stopped flag, or the lower bar reaching 100, enables Close and disables Stop; Close only
 * disposes the window.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class DeleteDesktopPoolProgressDialog extends JDialog implements
        ActionListener
{

    private static final long serialVersionUID = -8915688728082305945L;

    private JLabel deleteVmAndImageLabel;

    private JLabel deleteDesktopPoolLabel;

    private JProgressBar deleteVmAndImageProgressBar;

    private JProgressBar deleteDesktopPoolProgressBar;

    private JButton closeButton;

    private JButton stopButton;

    /**
     * Set by success, by a final error and by stop(), and never reset, so once it is true Close
     * stays enabled for the life of the dialog.
     */
    private boolean stopped;

    /**
     * This and the next three templates are loaded once in the constructor and are each formatted
     * with one argument in update.
     */
    private String deleteUserDiskText;

    private String deleteImageText;

    private String deleteVirtualMachineText;

    private String deleteDesktopPoolText;

    /**
     * These four hold the last payload of each kind seen by update; they are only read there, to
     * build the label text.
     */
    private VirtualMachine deletingVirtualMachine;

    private VirtualMachineImage deletingImage;

    private UserDisk deletingUserDisk;

    private DesktopPool deletingDesktopPool;

    /**
     * Stays null until setWorker is called; the error handling, stop() and the Stop button all
     * dereference it.
     */
    private DeleteDesktopPoolWorker worker;

    /**
     * Create the dialog.
     */
    public DeleteDesktopPoolProgressDialog(Window parent)
    {
        super(parent);
        setTitle(_RESOURCES.getString("TITLE_TEXT"));
        // The window's own close box does nothing, so the only way to dismiss the dialog is the
        // Close button, which is disabled until deletion ends or is stopped.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        deleteImageText = _RESOURCES.getString("DELETING_IMAGE_TEXT");
        deleteUserDiskText = _RESOURCES.getString("DELETING_USER_DISK_TEXT");
        deleteVirtualMachineText = _RESOURCES.getString("DELETING_VM_TEXT");
        deleteDesktopPoolText = _RESOURCES.getString("DELETING_DESKTOP_POOL_TEXT");
        
        // Must run before initButtonListener, which uses the buttons created here; pack then sizes
        // the window from the content panel's 350x150 preferred size.
        initComponents();
        initButtonListener();
        pack();
    }

    /**
     * Single dispatcher for worker events, tested in a fixed order; a type code that matches no
     * branch changes nothing.
     */
    public void update(DeleteDesktopPoolEvent event)
    {
        if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL)
        {
            deletingDesktopPool = event.getDesktopPool();
            deleteDesktopPoolLabel
                    .setText(MessageFormat.format(
                            deleteDesktopPoolText,
                            deletingDesktopPool.getDisplayName()));
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_PROGRESS)
        {
            deleteDesktopPoolProgressBar.setValue(event.getProgress());
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_VM)
        {
            deletingVirtualMachine = event.getVirtualMachine();
            deleteVmAndImageLabel.setText(MessageFormat.format(
                    deleteVirtualMachineText, deletingVirtualMachine.getName()));
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_VM_IMAGE)
        {
            deletingImage = event.getImage();
            deleteVmAndImageLabel.setText(MessageFormat.format(deleteImageText,
                    deletingImage.getPath()));
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_USER_DISK)
        {
            deletingUserDisk = event.getUserDisk();
            deleteVmAndImageLabel.setText(MessageFormat.format(deleteUserDiskText,
                    deletingUserDisk.getImagePath()));
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELELE_VM_IMAGE_PROGRESS
                || event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_USER_DISK_PROGRESS
                || event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_VM_PROGRESS)
        {
            // VM, image and user-disk progress all share the upper bar, so each new item's
            // progress overwrites the value left by the previous item.
            deleteVmAndImageProgressBar.setValue(event.getProgress());
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_SUCCESS)
        {
            stopped = true;
            updateButtonsEnableState();
        }
        else if (event.getType() == DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_ERROR)
        {
            if (event.getException() != null)
            {
                // A missing file is not shown to the user: the worker is told to skip its status
                // check and is resumed, so the deletion carries on.
                if (event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR"))
                {
                    worker.setSkipStatusCheck(true);
                    worker.resume();
                }
                else
                {
                    handlerOtherError(event.getException());
                }
            }
            else
            {
                // Unlike stop(), this path only marks the dialog stopped and updates the buttons;
                // it does not call worker.stop().
                stopped = true;
                updateButtonsEnableState();
            }
        }
    }
    
    
    /**
     * Offers Retry at index 0 and Cancel at index 1, with Retry as the default option. A result of
     * 0 resumes the worker in retry mode; any other value, including Cancel, goes the stop route.
     */
    private void handlerOtherError(GenericException exception)
    { 
        String[] options = { _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
        QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, exception.getMessage(),
                exception.getReasonDescription(),JOptionPane.YES_NO_OPTION, options, 0, exception.getSize());
        dialog.setVisible(true);
        int selectedOption = dialog.getValue();
        if (selectedOption == 0)
        {
            worker.setRetry(true);
            worker.resume();
        }
        else
        {
            // Cancel passes false here while the Stop button passes true; both paths then call
            // stop().
            worker.setProgressDialogVisable(false);
            stop();
        }
    }

    private void initButtonListener()
    {
        // Close starts disabled and is only enabled through updateButtonsEnableState.
        closeButton.setEnabled(false);
        stopButton.addActionListener(this);
        closeButton.addActionListener(this);
    }

    /**
     * Example: a pool bar at 100 with stopped false enables Close and disables Stop; a pool bar at
     * 40 with stopped false disables Close but leaves Stop as it was, because the else branch
     * never re-enables Stop.
     */
    private void updateButtonsEnableState()
    {
        if (getDeleteDesktopPoolProgressBarValue() == 100 || stopped)
        {
            closeButton.setEnabled(true);
            stopButton.setEnabled(false);
        }
        else
        {
            closeButton.setEnabled(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Buttons are matched by identity against the two fields, and any other source is ignored.
        Object source = e.getSource();
        if (source == closeButton)
        {
            closeButtonSelected();
        }
        else if (source == stopButton)
        {
            worker.setProgressDialogVisable(true);
            stop();
        }
    }

    public String getDeleteVmAndImageText()
    {
        return deleteVmAndImageLabel.getText();
    }

    public String getDeleteDesktopPoolText()
    {
        return deleteDesktopPoolLabel.getText();
    }

    public int getDeleteVmAndImageProgressBarValue()
    {
        return deleteVmAndImageProgressBar.getValue();
    }

    /**
     * Also read by updateButtonsEnableState to detect completion.
     */
    public int getDeleteDesktopPoolProgressBarValue()
    {
        return deleteDesktopPoolProgressBar.getValue();
    }

    /**
     * The flag is set first so that updateButtonsEnableState, run after the worker is told to
     * stop, enables Close whatever the pool bar shows.
     */
    private void stop()
    {
        stopped = true;
        worker.stop();
        updateButtonsEnableState();
    }

    private void closeButtonSelected()
    {
        dispose();
    }

    /**
     * Builds a titled content area in the centre and a button row in the south. The centre holds a
     * GridBag panel with four rows: the item label, the item bar, the pool label and the pool bar.
     */
    private void initComponents()
    {
        getContentPane().setLayout(new BorderLayout());
        {
            JPanel contentPanel = new JPanel();
            contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
            getContentPane().add(contentPanel, BorderLayout.CENTER);
            contentPanel.setPreferredSize(new Dimension(350, 150));
            contentPanel.setLayout(new BorderLayout(0, 0));

            // title
            TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(
                    _RESOURCES.getString("PROGRESS_PANEL_TITLE"));
            contentPanel.add(titlePanel, BorderLayout.NORTH);

            JPanel createVirtualMachineProgressPanel = new JPanel();
            contentPanel.add(createVirtualMachineProgressPanel);
            GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
            gbl_createVirtualMachineProgressPanel.columnWidths = new int[] { 0,
                    0 };
            gbl_createVirtualMachineProgressPanel.rowHeights = new int[] { 0, 0,
                    0, 0, 0 };
            gbl_createVirtualMachineProgressPanel.columnWeights = new double[] {
                    0.0, Double.MIN_VALUE };
            gbl_createVirtualMachineProgressPanel.rowWeights = new double[] {
                    0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
            createVirtualMachineProgressPanel
                    .setLayout(gbl_createVirtualMachineProgressPanel);
            
            deleteVmAndImageLabel = new JLabel();
            GridBagConstraints gbc_createImageText = new GridBagConstraints();
            gbc_createImageText.anchor = GridBagConstraints.WEST;
            // Left inset 11 aligns the label with the title; the bars below use 30 on both sides,
            // so they sit indented under their labels.
            gbc_createImageText.insets = new Insets(11, 11, 5, 0);
            gbc_createImageText.gridx = 0;
            gbc_createImageText.gridy = 0;
            createVirtualMachineProgressPanel.add(deleteVmAndImageLabel,
                    gbc_createImageText);
            

            deleteVmAndImageProgressBar = new JProgressBar();
            deleteVmAndImageProgressBar.setStringPainted(true);
            GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
            // weighty 1.0 on both bars lets rows 1 and 3 absorb the vertical slack, while the
            // label rows keep their preferred height.
            gbc_createImageProgressBar.weighty = 1.0;
            gbc_createImageProgressBar.weightx = 1.0;
            gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
            gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
            gbc_createImageProgressBar.gridx = 0;
            gbc_createImageProgressBar.gridy = 1;
            createVirtualMachineProgressPanel.add(deleteVmAndImageProgressBar,
                    gbc_createImageProgressBar);

            deleteDesktopPoolLabel = new JLabel();
            GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
            gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
            gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
            gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
            gbc_createVirtualMachineText.gridx = 0;
            gbc_createVirtualMachineText.gridy = 2;
            createVirtualMachineProgressPanel.add(deleteDesktopPoolLabel, gbc_createVirtualMachineText);

            deleteDesktopPoolProgressBar = new JProgressBar();
            deleteDesktopPoolProgressBar.setStringPainted(true);
            GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
            gbc_createVirtualMachineProgressBar.weighty = 1.0;
            gbc_createVirtualMachineProgressBar.weightx = 1.0;
            gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0,
                    30);
            gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
            gbc_createVirtualMachineProgressBar.gridx = 0;
            gbc_createVirtualMachineProgressBar.gridy = 3;
            createVirtualMachineProgressPanel.add(deleteDesktopPoolProgressBar,
                    gbc_createVirtualMachineProgressBar);
            

            JPanel buttonPanel = new JPanel();
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);

            BoxLayout bl_buttonPane = new BoxLayout(buttonPanel,
                    BoxLayout.X_AXIS);
            buttonPanel.setLayout(bl_buttonPane);

            {
                // Glue on both sides of Stop centres it in the free space, which pushes Close to
                // the right edge.
                buttonPanel.add(Box.createHorizontalGlue());
                stopButton = new JButton(
                        _RESOURCES.getString("STOP_BUTTON_TEXT"));
                stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
                buttonPanel.add(stopButton);
                buttonPanel.add(Box.createHorizontalGlue());

                closeButton = new JButton(
                        _RESOURCES.getString("CLOSE_BUTTON_TEXT"));
                closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
                buttonPanel.add(closeButton);
            }
            // The 5x40 rigid area after Close gives the button row a height of at least 40 pixels
            // and leaves a 5-pixel right margin.
            buttonPanel.add(Box.createRigidArea(new Dimension(5, 40)));
        }
    }

    public DeleteDesktopPoolWorker getWorker()
    {
        return worker;
    }

    /**
     * Must be called before the worker starts sending events or the user presses Stop, since those
     * paths use the worker.
     */
    public void setWorker(DeleteDesktopPoolWorker worker)
    {
        this.worker = worker;
    }

    /**
     * Static, so it is initialised when the class loads and before any constructor runs, even
     * though it is declared last.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool." + "resources."
                    + "DeleteDesktopPoolProgressDialogResources");
}
