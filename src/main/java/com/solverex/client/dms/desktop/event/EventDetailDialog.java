/*
 * Shows one event's type, message, time, module and detail text in a read-only dialog with a
 * single tab and a button panel. The constructor builds and lays out every component. initialize
 * must then be called to hook up the close button and copy the event's fields into the value
 * labels; a null event leaves them blank. The help button is created and placed but then hidden,
 * and a click on the close button goes through actionPerformed to closeDialog of QuasiModalDialog.
 */
package com.solverex.client.dms.desktop.event;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.event.wrapper.EventTypeWrapper;
import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class EventDetailDialog extends QuasiModalDialog implements ActionListener
{
	private static final long serialVersionUID = -229274739162266126L;

    /** Creates new form EventDetailDialog */
    public EventDetailDialog(Frame parent, String instanceKey)
    {
        // The title can be read inside the super call because _RESOURCES is static and set when
        // the class loads. The instance key is passed on unchanged.
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), instanceKey);

        // Runs after the instance field initializers, so _workingWindow already exists here. Every
        // component field is non-null once the constructor returns, which initialize depends on.
        initComponents();
    }

    //================================ 接口方法初始化 ====================================
    public void initialize(DesktopCustomClient proxy, Event event) throws Exception 
    {                
        // Initialize the buttons
        initButtons();
        // init the event info
        initInfo(event);
    }
    //===============================================================================================
    private void initButtons()
    {
        // The listener is added in initialize, not in the constructor, so the close button does
        // nothing until initialize has run.
        _closeButton.addActionListener(this);
        
        // GridBagLayout skips invisible components, so the hidden help button takes no space and
        // the close button sits at the right edge.
        _helpButton.setVisible(false);
    }
    
    /**
     * The type text comes from the ordinal of the event's enum type passed through
     * EventTypeWrapper.fromValue, so the wrapper's values must follow the enum's declaration
     * order. A null type or module throws NullPointerException here.
     */
    private void initInfo(Event info)
    {
    	if(info != null)
    	{
    		_messageTextLabel.setText(info.getMessage());
    		_typeTextLabel.setText(EventTypeWrapper.fromValue(info.getType().ordinal()).toString());
    		// All dialogs share one formatter, obtained once when the class loads.
    		_timeTextLabel.setText(_DATE_FORMAT.format(info.getTime()));
    		_moduleTextLabel.setText(info.getModule().toString());
    		_detailTextArea.setText(info.getDetail());
    	}
    }

    //================================ 事件处理 ====================================
    public void actionPerformed(ActionEvent e)
    {
        // Compared by identity with the close button. Events from any other source are ignored.
        if(e.getSource() == _closeButton)
        {
            closeButtonSelected();
        }
    }   
    //===============================================================================================

    private void closeButtonSelected()
    {
        closeDialog();
    }    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */

    private void initComponents()//GEN-BEGIN:initComponents
    {
        eventDetailTabbedPane = new JTabbedPane();
        _eventDetailPanel = new JPanel();
        _messageLabel = new JLabel();
        _typeLabel = new JLabel();
        _timeLabel = new JLabel();
        _moduleLabel = new JLabel();
        _detailLabel = new JLabel();
        _messageTextLabel = new JLabel();
        _typeTextLabel = new JLabel();
        _timeTextLabel = new JLabel();
        _moduleTextLabel = new JLabel();
        detailScrollPane = new JScrollPane();
        _detailTextArea = new JTextArea();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing from the window frame disposes the dialog instead of hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        eventDetailTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // Sets the size of the centre area that pack uses, apart from the 5-pixel empty border.
        eventDetailTabbedPane.setPreferredSize(new Dimension(550, 339));
        // Column 0 holds the captions and column 1 the values. Rows are type 0, message 1, time 2,
        // module 3 and detail 4, so type is shown first although the message label is added first.
        _eventDetailPanel.setLayout(new GridBagLayout());

        
        _messageLabel.setText(_RESOURCES.getString("MESSAGE_LABEL"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _eventDetailPanel.add(_messageLabel, gridBagConstraints);

        _typeLabel.setText(_RESOURCES.getString("TYPE_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Only row 0 gets a top inset of 11. The rows below rely on the bottom inset of 11 from
        // the row above for spacing.
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _eventDetailPanel.add(_typeLabel, gridBagConstraints);

        _timeLabel.setText(_RESOURCES.getString("TIME_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _eventDetailPanel.add(_timeLabel, gridBagConstraints);

        _moduleLabel.setText(_RESOURCES.getString("MODULE_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _eventDetailPanel.add(_moduleLabel, gridBagConstraints);

        _detailLabel.setText(_RESOURCES.getString("DETAIL_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // NORTHWEST keeps the caption level with the top of the multi-line detail area instead of
        // centred beside it.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _eventDetailPanel.add(_detailLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // A weight of 1.0 lets the value column take all extra width, while the caption column
        // keeps its preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _eventDetailPanel.add(_messageTextLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _eventDetailPanel.add(_typeTextLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _eventDetailPanel.add(_timeTextLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _eventDetailPanel.add(_moduleTextLabel, gridBagConstraints);
        
        // Takes the tabbed pane's background colour so the read-only text area matches the panel
        // around it.
        _detailTextArea.setBackground(UIManager.getDefaults().getColor("TabbedPane.background"));
        _detailTextArea.setColumns(20);
        _detailTextArea.setEditable(false);
        // Long text wraps at character boundaries rather than scrolling sideways, because word
        // wrapping is left at its default of off.
        _detailTextArea.setLineWrap(true);
        // 20 columns by 5 rows set only the preferred size; the scroll pane handles longer text.
        _detailTextArea.setRows(5);
        detailScrollPane.setViewportView(_detailTextArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The only cell with weighty, so when the dialog is resized all extra height goes to the
        // detail area and the other rows keep their height.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _eventDetailPanel.add(detailScrollPane, gridBagConstraints);

        eventDetailTabbedPane.addTab(_RESOURCES.getString("EVENT_DETAILS_TABBEDPANE"), _eventDetailPanel);

        getContentPane().add(eventDetailTabbedPane, BorderLayout.CENTER);

        // Clears the accessible name of the tabbed pane.
        eventDetailTabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // weightx 1.0 with an EAST anchor pushes the close button to the right of its wide cell,
        // beside the help button's column.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // Sizes the dialog from the preferred sizes above: the tabbed pane plus the height of the
        // button panel.
        pack();
    }//GEN-END:initComponents

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.event.resources.EventDetailDialogResources");
	private static final SimpleDateFormat		 _DATE_FORMAT = SwingUtils.getDateFormat();
    /**
     * Created with the dialog as its owner during field initialization, after the QuasiModalDialog
     * constructor returns.
     */
    final              WorkingWindow             _workingWindow = new WorkingWindow(this);

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JLabel _detailLabel;
    private JTextArea _detailTextArea;
    private JPanel _eventDetailPanel;
    private JButton _helpButton;
    private JLabel _messageLabel;
    private JLabel _messageTextLabel;
    private JLabel _moduleLabel;
    private JLabel _moduleTextLabel;
    private JLabel _timeLabel;
    private JLabel _timeTextLabel;
    private JLabel _typeLabel;
    private JLabel _typeTextLabel;
    private JScrollPane detailScrollPane;
    private JTabbedPane eventDetailTabbedPane;
    // End of variables declaration//GEN-END:variables
}
