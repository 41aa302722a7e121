/*
 * Builds a dialog for moving a template to another storage. It holds a bold heading, an
 * instruction line, two separators, read-only fields for the template name and source storage, a
 * destination combo box, and label pairs for total, free and real free size and storage type. Move
 * and Cancel sit in a bottom row aligned to the right. The constructor first creates and lays out
 * every component with fixed English texts. The later init methods then replace those texts with
 * resource bundle lookups whose keys are the same English phrases.
 */
package com.solverex.client.dms.storage;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class MoveTemplateDialog extends JDialog {

    private static final long serialVersionUID = -3598014397763996024L;
    private JButton cancelBtn;
    private JPanel centerPnl;
    private JLabel chooseObjectStorageLbl;
    private JComboBox destStorageCmbBox;
    private JLabel destStorageLbl;
    private JSeparator firstSeparator;
    /**
     * Each ContantLbl is the value slot placed in the grid column just to the right of its
     * matching caption label.
     */
    private JLabel freeSizeContantLbl;
    private JLabel freeSizeLbl;
    private JButton moveBtn;
    private JLabel moveTemplateLbl;
    private JLabel realFreeSizeContantLbl;
    private JLabel realFreeSizeLbl;
    private JSeparator secondSeparator;
    private JLabel sourceStorageLbl;
    private JTextField sourceStorageTxtField;
    private JPanel southPnl;
    private JLabel templateNameLbl;
    private JTextField templateNameTxtField;
    private JLabel totalSizeContantLbl;
    private JLabel totalSizeLbl;
    private JLabel typeContantLbl;
    private JLabel typeLbl;


    /**
     * Order matters: initComponents must run first, because initLabel and initButton call setText
     * on fields that stay null until it creates them.
     */
    public MoveTemplateDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        initLabel();
        initTextField();
        initComboBox();
        initButton();
    }


    /**
     * The title and the heading share one key. These texts overwrite the English defaults after
     * pack() has run, so the window size comes from the defaults, not from these strings.
     */
    private void initLabel() {
        this.setTitle(_RESOURCES.getString("Move Template"));
        moveTemplateLbl.setText(_RESOURCES.getString("Move Template"));
        chooseObjectStorageLbl.setText(_RESOURCES.getString("please choose a objective storage for the template"));
        sourceStorageLbl.setText(_RESOURCES.getString("template source storage"));
        destStorageLbl.setText(_RESOURCES.getString("destination storage"));
        
        totalSizeLbl.setText(_RESOURCES.getString("total size(GB)"));
        freeSizeLbl.setText(_RESOURCES.getString("free size(GB)"));
        
        realFreeSizeLbl.setText(_RESOURCES.getString("real free size(GB)"));
        typeLbl.setText(_RESOURCES.getString("storag type"));
        
        templateNameLbl.setText(_RESOURCES.getString("template name"));
        
        typeContantLbl.setText(_RESOURCES.getString(""));
        totalSizeContantLbl.setText(_RESOURCES.getString(""));
        freeSizeContantLbl.setText(_RESOURCES.getString(""));
        realFreeSizeContantLbl.setText(_RESOURCES.getString(""));
    }
    
    private void initTextField() {
        
    }
    
    private void initComboBox() {
        
    }
    
    /**
     * Button captions follow the same scheme, with the English caption used as the key.
     */
    private void initButton() {
        moveBtn.setText(_RESOURCES.getString("Move"));
        cancelBtn.setText(_RESOURCES.getString("Cancel"));
    }

    /**
     * Lays out centerPnl as a GridBagLayout of four columns (caption, value, caption, value) and
     * rows 0 to 8, and puts the buttons in southPnl. Every component gets a fresh
     * GridBagConstraints, so no setting such as gridwidth or weightx leaks from one component to
     * the next.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        centerPnl = new JPanel();
        moveTemplateLbl = new JLabel();
        chooseObjectStorageLbl = new JLabel();
        firstSeparator = new JSeparator();
        sourceStorageLbl = new JLabel();
        sourceStorageTxtField = new JTextField();
        destStorageLbl = new JLabel();
        destStorageCmbBox = new JComboBox<String>();
        secondSeparator = new JSeparator();
        totalSizeLbl = new JLabel();
        totalSizeContantLbl = new JLabel();
        freeSizeLbl = new JLabel();
        freeSizeContantLbl = new JLabel();
        realFreeSizeLbl = new JLabel();
        realFreeSizeContantLbl = new JLabel();
        typeLbl = new JLabel();
        typeContantLbl = new JLabel();
        templateNameLbl = new JLabel();
        templateNameTxtField = new JTextField();
        southPnl = new JPanel();
        moveBtn = new JButton();
        cancelBtn = new JButton();

        // Closing the window disposes the dialog instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Temporary title; initLabel replaces it with the bundle text.
        setTitle("Move Template");
        
        centerPnl.setLayout(new java.awt.GridBagLayout());
        
        // Style 1 is Font.BOLD at size 12, which sets the heading apart from the plain labels.
        moveTemplateLbl.setFont(new java.awt.Font("\u5b8b\u4f53", 1, 12));
        moveTemplateLbl.setText("Move Template");
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The heading has a smaller left inset (5) than the other rows (10) and a larger bottom
        // inset, which keeps the instruction line below it apart.
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 10, 10);
        centerPnl.add(moveTemplateLbl, gridBagConstraints);

        chooseObjectStorageLbl.setText("please choose a objective storage for the template"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // A gridwidth of 4 spans all four columns, and fill HORIZONTAL with a nonzero weightx lets
        // the instruction line stretch across the full width.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(chooseObjectStorageLbl, gridBagConstraints);

        // The first separator also spans four columns, on row 2, dividing the heading area from
        // the fields.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(firstSeparator, gridBagConstraints);

        // The grid is ordered by gridy, not by the order of the add calls. The template name is
        // added last yet sits on row 3, above source storage on row 4 and destination on row 5.
        sourceStorageLbl.setText("template source storage"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(sourceStorageLbl, gridBagConstraints);

        // Disabled so the source storage can be shown but not edited.
        sourceStorageTxtField.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Only value components get weightx 0.1, so any extra width is shared among them while the
        // caption labels keep their preferred width.
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(sourceStorageTxtField, gridBagConstraints);

        destStorageLbl.setText("destination storage"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(destStorageLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(destStorageCmbBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Although it is added here, this separator sits on row 8, below the size and type rows 6
        // and 7, and closes the grid.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(secondSeparator, gridBagConstraints);

        totalSizeLbl.setText("total size(GB)"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(totalSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(totalSizeContantLbl, gridBagConstraints);

        freeSizeLbl.setText("free size(GB)"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Free size goes in columns 2 and 3 of row 6, so rows 6 and 7 each hold two caption–value
        // pairs side by side.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(freeSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(freeSizeContantLbl, gridBagConstraints);

        realFreeSizeLbl.setText("real free size(GB)"); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(realFreeSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(realFreeSizeContantLbl, gridBagConstraints);

        typeLbl.setText("storag type");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The storage type shares row 7 with real free size, taking columns 2 and 3.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(typeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(typeContantLbl, gridBagConstraints);

        templateNameLbl.setText("template name");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(templateNameLbl, gridBagConstraints);

        // The template name is shown read-only, like the source storage.
        templateNameTxtField.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1D;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(templateNameTxtField, gridBagConstraints);
        // The content pane of a JDialog uses BorderLayout, so the grid fills CENTER and the button
        // row goes to SOUTH.
        getContentPane().add(centerPnl, java.awt.BorderLayout.CENTER);

        // FlowLayout.RIGHT keeps Move and then Cancel pressed against the right edge however wide
        // the dialog becomes.
        southPnl.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        moveBtn.setText("Move");
        southPnl.add(moveBtn);

        cancelBtn.setText("Cancel");
        southPnl.add(cancelBtn);
        getContentPane().add(southPnl, java.awt.BorderLayout.SOUTH);
        
         // Sizes the dialog to the preferred sizes of the components as they are now, with the
         // English texts and with no text yet in the value labels.
         pack();
    }
    
    private static final Log _LOG = LogFactory.getLog(MoveTemplateDialog.class);

    /**
     * The bundle is keyed by the English phrases that initComponents sets as defaults, so changing
     * a default text here does not change which key is looked up.
     */
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.MoveDataPanelResources");
}
