/*
 * Lets the user pick one ISO image from a table and leaves its file name and storage path in the
 * public fields isoName and isoStoragePath. The constructor builds the table and buttons, then
 * relabels both buttons and routes them to actionPerformed. Select copies the selected row's
 * values, Cancel blanks them, and either way the dialog is disposed. No data is passed to the
 * table model here, so rows come through the public isoTableModel field. main shows the dialog on
 * its own in a fresh frame.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.table.ISOImageTableModel;
import com.solverex.common.dms.template.pojo.ISOInformation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 此类用于显示选择ISO对话框
 */
public class ShowISODialog extends javax.swing.JDialog implements ActionListener {

    private static final long serialVersionUID = -4212646542890797727L;

    public ShowISODialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initButton has to run after initComponents, which creates the buttons and sets
        // placeholder texts that initButton overwrites with "Cancel" and "Select".
        initComponents();
        initButton();
        initButtonAction();
       
    }

    /**
     * 初始化按钮
     */
    private void initButton() {
       
        cancelButton.setText("取消");
       
        selectButton.setText("选择");
        
    }
    /**
     * 为按钮增加动作
     */
    private void initButtonAction() {
        selectButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Set before pack, so pack sizes the dialog to 420 by 320 rather than to its content.
        setPreferredSize(new java.awt.Dimension(420, 320));
        isoTableModel = new ISOImageTableModel();
        ISOPanel = new javax.swing.JPanel();
        isoScrollPane = new javax.swing.JScrollPane();
        ISOTable = new javax.swing.JTable();
        ButtonPanel = new javax.swing.JPanel();
        selectButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        ISOPanel.setLayout(new java.awt.GridBagLayout());

        ISOTable.setModel(isoTableModel);
        isoScrollPane.setViewportView(ISOTable);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        ISOPanel.add(isoScrollPane, gridBagConstraints);

        getContentPane().add(ISOPanel, java.awt.BorderLayout.CENTER);

        // A fixed 30-pixel strip; the right-aligned flow keeps both buttons at its right end.
        ButtonPanel.setPreferredSize(new java.awt.Dimension( 400, 30));
        ButtonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        selectButton.setText("jButton1");
        ButtonPanel.add(selectButton);

        cancelButton.setText("jButton2");
        ButtonPanel.add(cancelButton);

        getContentPane().add(ButtonPanel, java.awt.BorderLayout.SOUTH);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        
           // If no Nimbus look and feel is installed, the default one stays in place. A failure
           // while switching is logged, and the dialog still opens.
           try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ShowISODialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ShowISODialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ShowISODialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ShowISODialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                ShowISODialog dialog = new ShowISODialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing from the title bar ends the JVM; this listener exists only for
                        // the standalone launch.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Only the two buttons are registered, so any other source here is cancelButton.
        if(source.equals(selectButton)){
            getISOName();
        }else{
            // Empty strings, rather than null, are left after a cancel.
            isoName="";
            isoStoragePath="";
            dispose();
        }
    }

    /**
     * 获得用户选择的ISO的名称以为用户选择的ISO所在的路径
     */
    private void getISOName() {
        // The view index is mapped to the model index, so a sorted or filtered table still yields
        // the matching row.
        int row =ISOTable.getSelectedRow();
        row = ISOTable.convertRowIndexToModel(row);
        ISOInformation isoInformation = isoTableModel.getRow(row);
        // When getRow gives null, the fields keep whatever they held before, which is null on
        // first use.
        if(isoInformation!=null){
            isoName = isoInformation.getFileName();
            isoStoragePath = isoInformation.getIsoStoragePath();
        }
        // Disposing ends a modal setVisible call, so the fields are ready as soon as that call
        // returns.
        dispose();
    }
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JPanel ButtonPanel;
    public javax.swing.JPanel ISOPanel;
    public javax.swing.JTable ISOTable;
    public javax.swing.JButton cancelButton;
    public javax.swing.JScrollPane isoScrollPane;
    public ISOImageTableModel isoTableModel;
    public javax.swing.JButton selectButton;
    /**
     * Set only by the buttons; it is null until one is pressed.
     */
    public String isoName;
    public String isoStoragePath;
    // End of variables declaration//GEN-END:variables
}
