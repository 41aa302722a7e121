/*
 * Builds a fixed panel that shows the stages of creating a template. It holds a bold title with a
 * separator line, three step labels with icons (copy images, merge images, copy VM definition), a
 * progress bar and a cancel button. All components are created and placed once in initComponents,
 * which the constructor calls. The class sets no text, progress value or listener on them after
 * that.
 */
package com.solverex.client.dms.template;

import javax.swing.ImageIcon;

public class CreateProgressPanel extends javax.swing.JPanel {

    private javax.swing.JButton cancel;
    private javax.swing.JLabel copyDefinition;
    private javax.swing.JLabel copyImages;
    private javax.swing.JSeparator createInfo;
    private javax.swing.JProgressBar createProgress;
    private javax.swing.JLabel createTitle;
    private javax.swing.JLabel mergeImages;

    public CreateProgressPanel() {
        initComponents();
    }

    private void initComponents() {
        createTitle = new javax.swing.JLabel();
        createInfo = new javax.swing.JSeparator();
        createProgress = new javax.swing.JProgressBar();
        cancel = new javax.swing.JButton();
        copyImages = new javax.swing.JLabel();
        mergeImages = new javax.swing.JLabel();
        copyDefinition = new javax.swing.JLabel();

        // Rows are fixed by gridy, not by add order: title row 0, steps rows 1 to 3, progress bar
        // row 4 and cancel row 5, even though the steps are added after the bar and the button.
        setLayout(new java.awt.GridBagLayout());

        // Style 1 is Font.BOLD.
        createTitle.setFont(new java.awt.Font("宋体", 1, 12));
        createTitle.setText("创建过程");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 10, 5);
        add(createTitle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // weightx 1.0 lets the separator absorb extra width, so it stretches from the title to the
        // right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 10, 5);
        add(createInfo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // Only the progress bar has weighty, so it takes all spare height and pushes the cancel
        // button to the bottom. With HORIZONTAL fill, the bar keeps its own height and sits
        // centered vertically in that space.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(createProgress, gridBagConstraints);

        cancel.setText("取消");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        // Column 1 with a SOUTHEAST anchor puts the button in the bottom-right corner, under the
        // separator's column.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(cancel, gridBagConstraints);

        // getResource returns null when the image is not on the classpath, and ImageIcon(URL) then
        // throws a NullPointerException, so a missing icon makes the constructor fail.
        copyImages.setIcon(new ImageIcon(
                getClass().getResource("/com/saicocch/template/ui/images/dialog-apply.png")));
        copyImages.setText("复制镜像");
        copyImages.setIconTextGap(10);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        // The left inset of 15 indents the step rows and the progress bar under the title, which
        // uses 5.
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(copyImages, gridBagConstraints);

        mergeImages.setIcon(new ImageIcon(
                getClass().getResource("/com/saicocch/template/ui/images/bookmark-new.png")));
        mergeImages.setText("合并镜像");
        mergeImages.setIconTextGap(10);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(mergeImages, gridBagConstraints);

        copyDefinition.setIcon(new ImageIcon(
                getClass().getResource("/com/saicocch/template/ui/images/bookmark-new.png")));
        copyDefinition.setText("复制虚拟机定义");
        copyDefinition.setIconTextGap(10);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        add(copyDefinition, gridBagConstraints);
    }

}
