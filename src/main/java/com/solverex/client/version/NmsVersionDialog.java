package com.solverex.client.version;

import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class NmsVersionDialog extends QuasiModalDialog {

    /**
     * Adds no custom traversal order, so focus moves in Swing's default order.
     */
    protected void setFocusTraversal() {
    }

    protected void setDefaultFocus() {
        // _okButton is assigned only in initialize, so calling this before initialize throws
        // NullPointerException.
        _okButton.requestFocus();
    }

    protected void initialize() {

        // setTitle replaces the dialog's current title with this localized string.
        setTitle(NmsClientUtil.GetString ("NmsVersionDialog.ABOUT_MANAGEMENT")); // NOI18N
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        JPanel imagePanel = new JPanel();
        // Padding in top, left, bottom, right order keeps the icon slightly away from the dialog
        // edges.
        imagePanel.setBorder(new EmptyBorder(3,5,2,1));

        //Company Name
        JLabel companyName= new JLabel();
        companyName.setHorizontalAlignment(SwingConstants.LEFT);
        companyName.setText(NmsClientUtil.GetString ("NmsVersionDialog.COMPANY_NAME"));
        companyName.setVerticalAlignment(SwingConstants.BOTTOM);

        //Product Name
        JLabel productName= new JLabel();
        productName.setHorizontalAlignment(SwingConstants.CENTER);
        productName.setText(NmsClientUtil.GetString("NmsVersionDialog.PRODUCT_NAME"));
        // deriveFont keeps the label's font family and changes it to bold at 22 points.
        productName.setFont(productName.getFont().deriveFont(Font.BOLD,22f));

        //The image
        ImageIcon icon = _RESOURCES.getIcon(null, "SAICO_IMAGE");
        JLabel imageLabel= new JLabel(icon);

        //User Name
        JLabel userLabel= new JLabel();
        userLabel.setText(_RESOURCES.getString("USER"));
        JLabel userNameLabel= new JLabel();
        userNameLabel.setText(_RESOURCES.getString("USER_NAME"));

        //Version Number
        String version = ClientUtil.getVersion();       
        String buildId = ClientUtil.getBuildId();         
        JLabel versionNumberLabel= new JLabel();
        // Five spaces sit between each resource label and its value in the version and build id
        // lines.
        String SPACE = "     ";
        versionNumberLabel.setText(_RESOURCES.getString("VERSION") + SPACE + version);

        //License To
        JLabel licenseLabel= new JLabel();
        licenseLabel.setText(_RESOURCES.getString("LICENSE"));
        JLabel buildIdNumberLabel= new JLabel();
        buildIdNumberLabel.setText(_RESOURCES.getString("BUILD_ID") + SPACE+buildId);
        JLabel licenseToValueLabel= new JLabel();
        licenseToValueLabel.setText(_RESOURCES.getString("LICENSEE"));

        //Copy Write
        JPanel copyWritePanel= new JPanel();
        copyWritePanel.setLayout(new GridLayout(3,1));
        copyWritePanel.setBorder(new EmptyBorder(0,0,6,0));
        copyWritePanel.setPreferredSize(new Dimension(300,100));
        JLabel copyWriteLabel= new JLabel();
        copyWriteLabel.setHorizontalAlignment(SwingConstants.CENTER);
        copyWriteLabel.setText(NmsClientUtil.GetString("NmsVersionDialog.COPY_RIGHT"));

        //Legal Statement
        JPanel legalPanel= new JPanel();
        // Two equal rows, one for each legal line, both inside the middle row of copyWritePanel.
        legalPanel.setLayout(new GridLayout(2,1));
        JLabel legalLine1Label= new JLabel();
        legalLine1Label.setHorizontalAlignment(SwingConstants.CENTER);
        legalLine1Label.setHorizontalTextPosition(SwingConstants.CENTER);
        legalLine1Label.setText(NmsClientUtil.GetString("NmsVersionDialog.LEGAL_STATEMENT_LINE_1"));
        // The base font is productName's, which is bold 22 point by now, but PLAIN and 9f replace
        // both its style and size, so only the family carries over.
        legalLine1Label.setFont(productName.getFont().deriveFont(Font.PLAIN,9f));
        JLabel legalLine2Label= new JLabel();
        legalLine2Label.setHorizontalAlignment(SwingConstants.CENTER);
        legalLine2Label.setHorizontalTextPosition(SwingConstants.CENTER);
        legalLine2Label.setText(_RESOURCES.getString("LEGAL_STATEMENT_LINE_2"));
        legalLine2Label.setFont(productName.getFont().deriveFont(Font.PLAIN,9f));

        legalPanel.add(legalLine1Label);
        legalPanel.add(legalLine2Label);

        //OK Button
        JPanel buttonPanel= new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        _okButton = new CancelButton();
        _okButton.setText(_RESOURCES.getString("OK"));
        // FlowLayout honors preferred sizes, so the button stays 60 by 22 and is not stretched to
        // the panel width.
        _okButton.setPreferredSize(new Dimension(60,22));
        _okButton.addActionListener (new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonSelected ();
            }
        });

        imagePanel.add(imageLabel);
        JPanel versionPanel = new JPanel();
        // A single column in which gridy sets the top-to-bottom order of the rows.
        versionPanel.setLayout(new GridBagLayout());

        // add title
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        {
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(15, 30, 0, 30);
            // Rows 0 to 2 carry weight 1.0 and share any extra space, while rows 3 and 4 have
            // weight 0 and keep their preferred height.
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            versionPanel.add(productName, gridBagConstraints);
        }

        // add version number
        gridBagConstraints = new GridBagConstraints();
        {
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            // The 30 pixel top inset puts a larger gap between the title and the version line than
            // the 10 pixels used between version and build id.
            gridBagConstraints.insets = new Insets(30, 30, 0, 30);
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            versionPanel.add(versionNumberLabel, gridBagConstraints);
        }

        // add build id
        gridBagConstraints = new GridBagConstraints();
        {
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(10, 30, 0, 30);
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            versionPanel.add(buildIdNumberLabel, gridBagConstraints);
        }
        

        // add generic info
        gridBagConstraints = new GridBagConstraints();
        {
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(30, 30, 0, 30);
            versionPanel.add(userLabel, gridBagConstraints);
        }
        gridBagConstraints = new GridBagConstraints();
        {
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            // The 15 pixel bottom inset pads the last row away from the bottom of the panel.
            gridBagConstraints.insets = new Insets(10, 30, 15, 30);
            versionPanel.add(licenseLabel, gridBagConstraints);
        }
        

        // add everything
        contentPane.add(imagePanel, BorderLayout.WEST);
        contentPane.add(versionPanel, BorderLayout.CENTER);
        contentPane.add(copyWritePanel, BorderLayout.SOUTH);
        copyWritePanel.add(copyWriteLabel);
        copyWritePanel.add(legalPanel);
        copyWritePanel.add(buttonPanel);
        buttonPanel.add(_okButton);

        // Fixes the dialog at the size that pack computes from the preferred sizes above.
        this.setResizable(false);

    }

    protected void okButtonSelected () {
        // Closing is left to the base dialog's closeDialog.
        super.closeDialog();
    }

    // Main to launch a demo of the dialog
    public static void main(String[] args) {
        JFrame frame=new JFrame();
        // The JFrame only serves as the owner and is never made visible.
        NmsVersionDialog dialog=new NmsVersionDialog(frame,"title");
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Order matters here: super sets up the dialog, initialize builds the content, and pack sizes
     * the window to that content.
     */
    public NmsVersionDialog(Frame ancestor, String title) {
        super(ancestor, title);
        initialize();
        pack();
    }

    /**
     * Set in initialize and used by setDefaultFocus for the initial focus.
     */
    private CancelButton _okButton;



    //The resource bundle.
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.version.resources.versionClientResources");

    /**
     * Version identifier for serialization
     */
    private static final long serialVersionUID = 2818641135523169537L;

}
