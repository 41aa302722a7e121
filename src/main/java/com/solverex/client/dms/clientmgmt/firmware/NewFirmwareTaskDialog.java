/*
 * Builds a firmware-task dialog: a tab holding a table of uploaded images beside a vertical
 * toolbar of upload and delete icon buttons, above a right-aligned row of Upgrade Client, Close
 * and Help buttons. The constructor builds every component and then calls initialize, which
 * registers this dialog as the action listener of the close button alone. The image table uses a
 * DefaultTableModel seeded with one fixed row and per-column classes, so its first column shows as
 * a check box. main shows the dialog by itself and ends the JVM when its window closes.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

public class NewFirmwareTaskDialog extends QuasiModalDialog implements ActionListener{
    private static final long serialVersionUID = -3713054822413408897L;

    /**
     * Keeps the frame passed to the constructor, which also goes to the superclass.
     */
    private Frame                   parent ;
    private WorkingWindow            _workingWindow;
    private Log _LOG = LogFactory.getLog(NewFirmwareTaskDialog.class);
    private JToolBar addToolBar;
    private JPanel buttonPanel;
    private JButton closeButton;
    private JButton deleteButton;
    private JButton helpButton;
    private JTable imageTable;
    private JScrollPane imageTableScrollPane;
    private JTabbedPane newFirmwareTaskTabbedPane;
    private JButton upgradeButton;
    private JButton uploadImageButton;
    private JPanel uploadedImagePanel;


    public NewFirmwareTaskDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        this.parent = parent;
        // initComponents must run first because initialize uses closeButton, which is null until
        // the components are built.
        initComponents();
        initialize();
    }
    /**
     * Registers the close button listener and mnemonic.
     *
     * <br><i>Note: called after all GUIs components created</i>
     */
    public void initialize() {
        closeButton.addActionListener(this);
        // Lets the look and feel trigger Close from the keyboard with the C key, usually together
        // with Alt.
        closeButton.setMnemonic('C');
    }

    private void initPolicyImageIcon() {
    }

    private void initUploadedImageTable() {
        // With the seven columns built in initComponents, count minus one selects index 6, the
        // Description column.
        imageTable.getColumnModel().getColumn(imageTable.getColumnCount()-1);
    }

    /**
     * Interface method of <code>ActionListener</code>.
     *
     * @param   e   Information about the event that occurred
     */
    public void actionPerformed(ActionEvent e) {
    }

    private void cancelButtonSelected() {
        // Delegates to closeDialog from QuasiModalDialog.
        closeDialog();
    }

    private void applyButtonSelected() {
    }

    private void setButtonsEnableStatus() {
    }

    public void closeWorkingWindow() {
        // Clearing the reference makes a second call do nothing until a new window is assigned.
        if ((_workingWindow != null) && _workingWindow.isVisible()) {
            _workingWindow.setVisible(false);
            _workingWindow  = null;
        }
    }
    private void initComponents() {

        newFirmwareTaskTabbedPane = new JTabbedPane();
        uploadedImagePanel = new JPanel();
        imageTableScrollPane = new JScrollPane();
        imageTable = new JTable();
        addToolBar = new JToolBar();
        uploadImageButton = new JButton();
        deleteButton = new JButton();
        buttonPanel = new JPanel();
        closeButton = new JButton();
        helpButton = new JButton();
        upgradeButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("New Firmware Task");

        newFirmwareTaskTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // This preferred size, rather than one on the dialog, drives the size pack computes for
        // the tab area.
        newFirmwareTaskTabbedPane.setPreferredSize(new java.awt.Dimension(640, 400));

        uploadedImagePanel.setLayout(new GridBagLayout());

        // Seven column names and one data row whose first cell is null, so the check box starts
        // without a value.
        imageTable.setModel(new DefaultTableModel(
            new Object [][] {
                {null, "1.2", "1022k", "2010-07-23 02:29:04 PDT", "2010-07-24 02:29:04 PDT", "Image1.2","image 1.2"}
            },
            new String [] {
                "", "Version", "Size", "Build Date", "Upload Date", "File Name","Description"
            }
        ) {
            // Parallel to the column names: entry i is the class reported for column i, and
            // Boolean makes JTable draw and edit column 0 as a check box.
            Class[] types = new Class [] {
                Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class
            };

            @SuppressWarnings("unchecked")
            public Class getColumnClass(int columnIndex) {
                // An index outside 0 to 6 throws ArrayIndexOutOfBoundsException, since the array
                // has exactly seven entries.
                return types [columnIndex];
            }
        });
        imageTableScrollPane.setViewportView(imageTable);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Cell (0,0) with both weights 1.0 takes all extra space, so the table grows with the
        // dialog while the toolbar keeps its width.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // No right inset here because the toolbar's own left inset of 5 supplies the gap between
        // them.
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        uploadedImagePanel.add(imageTableScrollPane, gridBagConstraints);

        addToolBar.setFloatable(false);
        // Fixed, vertical toolbar so the icon buttons stack beside the table.
        addToolBar.setOrientation(JToolBar.VERTICAL);
        addToolBar.setRollover(true);
        uploadImageButton.setIcon(new ImageIcon("E:\\CVS\\DMS\\WebNMS\\images\\dms\\add.png")); // NOI18N
        uploadImageButton.setFocusable(false);
        uploadImageButton.setHorizontalTextPosition(SwingConstants.CENTER);
        addToolBar.add(uploadImageButton);

        deleteButton.setIcon(new ImageIcon("E:\\CVS\\DMS\\WebNMS\\images\\dms\\delete.png")); // NOI18N
        deleteButton.setFocusable(false);
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        addToolBar.add(deleteButton);

        gridBagConstraints = new GridBagConstraints();
        // Column 1 with weighty only: the toolbar stretches in height with the table but never
        // widens.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 5, 11, 5);
        uploadedImagePanel.add(addToolBar, gridBagConstraints);

        newFirmwareTaskTabbedPane.addTab("New Firmware Task", uploadedImagePanel);

        getContentPane().add(newFirmwareTaskTabbedPane, BorderLayout.CENTER);

        // Clears the accessible name that the tab would otherwise expose.
        newFirmwareTaskTabbedPane.getAccessibleContext().setAccessibleName("");

        // Close and Help keep their preferred sizes; the buttons are laid out in columns 2, 3 and
        // 4 of this grid.
        buttonPanel.setLayout(new GridBagLayout());

        closeButton.setText("Close");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        buttonPanel.add(closeButton, gridBagConstraints);

        helpButton.setText("Help");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        buttonPanel.add(helpButton, gridBagConstraints);

        upgradeButton.setText("Upgrade Client");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // The only weightx in the row, so Upgrade Client's cell takes all spare width and,
        // anchored east, pushes the three buttons to the right edge in the order Upgrade Client,
        // Close, Help.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        buttonPanel.add(upgradeButton, gridBagConstraints);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Sizes the dialog from the preferred sizes set above.
        pack();
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread through invokeLater; the new JFrame only serves as
            // owner and is never shown.
            public void run() {
                NewFirmwareTaskDialog dialog = new NewFirmwareTaskDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the JVM when the user closes the dialog window.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /* Test TextField document listener */
    private class TextFieldDocumentListener implements DocumentListener {
        /**
         * Ignored because for plain text documents this reports attribute changes, not edits;
         * insertions and removals below recompute the button state.
         */
        public void changedUpdate(DocumentEvent e) {
        }

        public void insertUpdate(DocumentEvent e) {
            setButtonsEnableStatus();
        }

        public void removeUpdate(DocumentEvent e) {
            setButtonsEnableStatus();
        }
    }

    private class TextFieldChangeListener implements ChangeListener {
        /**
         * Recomputes the button state on every state change of the component it is attached to.
         */
        public void stateChanged(ChangeEvent ce) {
            setButtonsEnableStatus();
        }
    }

}
