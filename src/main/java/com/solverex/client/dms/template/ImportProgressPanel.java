/*
 * Builds a fixed import-progress layout: a bold title with a separator beside it, three step
 * labels with icons, a progress bar and an OK button, all in a GridBagLayout. All components are
 * private and this class adds no listeners or update methods, so nothing here moves the progress
 * bar or reacts to the button.
 */
package com.solverex.client.dms.template;

public class ImportProgressPanel extends javax.swing.JPanel {

	private static final long serialVersionUID = 2664567473328557462L;

	/** Creates new form ImportProgressPanel */
    public ImportProgressPanel() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        importTitle = new javax.swing.JLabel();
        importProgressInfo = new javax.swing.JSeparator();
        mkdir = new javax.swing.JLabel();
        importImages = new javax.swing.JLabel();
        importDefinition = new javax.swing.JLabel();
        importProgress = new javax.swing.JProgressBar();
        ok = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        // Style 1 is Font.BOLD, at size 12.
        importTitle.setFont(new java.awt.Font("宋体", 1, 12));
        importTitle.setText("导入过程");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 10, 5);
        add(importTitle, gridBagConstraints);

        // The separator sits in column 1 with weightx 1 and horizontal fill, so it takes the extra
        // width and stretches to the right of the title.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 10, 5);
        add(importProgressInfo, gridBagConstraints);

        // getResource returns null when the image is not on the classpath, and the ImageIcon URL
        // constructor then throws, so a missing icon stops the panel from being built.
        mkdir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/saicocch/template/ui/images/dialog-apply.png")));
        mkdir.setText("根据模板名称创建模板目录");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(mkdir, gridBagConstraints);

        importImages.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/saicocch/template/ui/images/bookmark-new.png")));
        importImages.setText("传输模板镜像");
        // The step labels span 2, 3 and 4 columns but are anchored west, so the wider spans only
        // change how much width each label may claim.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(importImages, gridBagConstraints);

        importDefinition.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/saicocch/template/ui/images/bookmark-new.png")));
        importDefinition.setText("传输模板定义文件");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(importDefinition, gridBagConstraints);

        // The progress bar is the only component with weighty 1, so it takes the extra vertical
        // space, and it fills horizontally across columns 0 and 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(importProgress, gridBagConstraints);

        ok.setText("确定");
        // OK goes in column 1 of the last row, anchored south-east, so it stays in the
        // bottom-right corner of its cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(ok, gridBagConstraints);

    }

    // Variables declaration
    private javax.swing.JLabel importDefinition;
    private javax.swing.JLabel importImages;
    private javax.swing.JProgressBar importProgress;
    private javax.swing.JSeparator importProgressInfo;
    private javax.swing.JLabel importTitle;
    private javax.swing.JLabel mkdir;
    private javax.swing.JButton ok;
    // End of variables declaration

}
