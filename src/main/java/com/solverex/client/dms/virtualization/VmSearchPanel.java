/*
 * Lays out a one-row search bar: a text field that stretches to take spare width, then a search
 * button and a clear button, all anchored toward the line end. The constructor first builds the
 * components and then replaces the buttons' text with icons loaded through ClientUtil, so the
 * label text set during layout is cleared before the panel can be displayed. The three components
 * are public fields so a containing view can read the typed value and attach its own listeners;
 * the panel registers none itself.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.util.ClientUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VmSearchPanel extends JPanel {
    private static final long serialVersionUID = -5735153924860203534L;
    public JButton clearButton;
    public JButton searchButton;
    public JTextField valueTextField;
    
    private static final String SEARCH_IMAGE = "images/dms/addVMQueryAttr.png";
    private static final String CLEAR_IMAGE = "images/dms/removeVMQueryAttr.png";
    /**
     * Creates new form VmSearchPanel
     */
    public VmSearchPanel() {
        // Order matters: initialize() dereferences the buttons, which exist only after
        // initComponents() has created them.
        initComponents();
        initialize();
    }
    
    private void initialize(){
        initButton();
    }
    
    private void initButton()
    {
        // Clearing the text makes the button icon-only, overriding the label given to it in
        // initComponents.
        searchButton.setText(null);
        searchButton.setRolloverEnabled(true);
        searchButton.setIcon(ClientUtil.getImageIcon(SEARCH_IMAGE));
        
        clearButton.setText(null);
        clearButton.setRolloverEnabled(true);
        clearButton.setIcon(ClientUtil.getImageIcon(CLEAR_IMAGE));
    }

    /**
     * This method is called from within the constructor to initialize the panel.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        valueTextField = new JTextField();
        searchButton = new JButton();
        clearButton = new JButton();

        setPreferredSize(new java.awt.Dimension(200, 25));
        setLayout(new java.awt.GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // HORIZONTAL fill with a nonzero weightx lets the text field absorb extra width, while the
        // buttons, at weight 0, keep their preferred size.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        add(valueTextField, gridBagConstraints);

        searchButton.setText("搜索");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        add(searchButton, gridBagConstraints);

        clearButton.setText("清除");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        add(clearButton, gridBagConstraints);
    }
}
