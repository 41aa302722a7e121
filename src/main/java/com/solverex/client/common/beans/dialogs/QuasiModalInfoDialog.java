package com.solverex.client.common.beans.dialogs;

import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.panels.OffsetPanel;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A Dialog used to communicate information to the user.
 */
public class QuasiModalInfoDialog extends QuasiModalDialog
{
    private static final long serialVersionUID = -5140899821994540261L;

    /**
     * This is the event id for the Close button. It has the same value as
     * QuasiModalOptionDialog.OK_OPTION.
     */
    public static final int OK = 0; // Options for ButtonSelectedEvent IDs

    /**
     * Create a QuasiModalInfoDialog instance.
     */
    public QuasiModalInfoDialog(Window parent)
    {
        // This constructor builds no UI and leaves _okButton null. A subclass using it must call
        // createUI before the dialog opens, because setDefaultFocus uses _okButton.
        super(parent, true);
    }

    /**
     * Create a QuasiModalInfoDialog instance with the specified parent and
     * message to be displayed in the dialog.
     */
    public QuasiModalInfoDialog(Window parent, String message)
    {
        this(parent, DEFAULT_TITLE, message);
    }

    /**
     * Create a QuasiModalInfoDialog instance with the specified parent,
     * dialog title and message to be displayed in the dialog.
     */
    public QuasiModalInfoDialog(Window parent, String title, String message)
    {
        this(parent, title, message, null);
    }

    /**
     * Create a QuasiModalInfoDialog instance with the specified parent,
     * dialog title and message to be displayed in the dialog.
     */
    public QuasiModalInfoDialog(Window parent, String title, String message,
            Dimension messageAreaSize)
    {
        super(parent, true);

        initializeInfoDialog(title, message, messageAreaSize);
    }

    /**
     * Create a QuasiModalInfoDialog instance with the specified parent and
     * message to be displayed in the dialog.
     */
    public QuasiModalInfoDialog(Window parent, String message,
            Dimension messageAreaSize)
    {
        this(parent, DEFAULT_TITLE, message, messageAreaSize);
    }

    /**
     * Add a ButtonSelectedListener to receive ButtonSelectedEvents from
     * the buttons present in this dialog.
     */
    public void addButtonSelectedListener(
            ButtonSelectedListener buttonSelectedListener)
    {
        _buttonSelectedListeners.add(buttonSelectedListener);
    }

    /**
     * Remove a ButtonSelectedListener from this dialog.
     */
    public void removeButtonSelectedListener(
            ButtonSelectedListener buttonSelectedListener)
    {
        _buttonSelectedListeners.remove(buttonSelectedListener);
    }

    /**
     * Used to create the dialog UI.
     */
    protected void createUI(String title, String message, String iconName,
            Dimension messageAreaSize)
    {
        setTitle(title);

        OffsetPanel offsetPanel = new OffsetPanel();
        
        JPanel uiPanel = new JPanel(new BorderLayout());
        JLabel iconLabel = new JLabel(UIManager.getIcon(iconName));

        uiPanel.add(iconLabel, BorderLayout.WEST);
        uiPanel.add(createMessageAreaScrollPane(message, messageAreaSize),
                BorderLayout.CENTER);
        
        offsetPanel.add(uiPanel, BorderLayout.CENTER);

        getContentPane().add(offsetPanel, BorderLayout.CENTER);
        getContentPane().add(createButtonPanel(), BorderLayout.SOUTH);
    }

    /**
     * Used to create the dialog text pane.
     */
    protected JScrollPane createMessageAreaScrollPane(String message,
            Dimension messageAreaSize)
    {
        messageTextPane = new JTextPane();
        messageTextPane.setEditable(false);
        messageTextPane.setBorder(BorderFactory.createEtchedBorder());
        // The content type is set before the text so that the message is parsed as HTML rather
        // than shown as raw markup.
        messageTextPane.setContentType("text/html");
        messageTextPane.setText(message);
        // Borrowing a label's background makes the message read like label text rather than an
        // input field.
        messageTextPane.setBackground((new JLabel())
                .getBackground());

        if (messageAreaSize != null)
        {
            messageTextPane.setPreferredSize(messageAreaSize);
        }
        else
        {
            Dimension size = messageTextPane
                    .getPreferredScrollableViewportSize();

            // If default size is too small, set dimension to
            // minimum values.
            if ((size.width * size.height) < (DEFAULT_WIDTH * DEFAULT_HEIGHT))
            {
                messageTextPane.setPreferredSize(new Dimension(DEFAULT_WIDTH,
                        DEFAULT_HEIGHT));
            }
            else
            {
                // The natural size is wider than 0.7 of its height, so the pane is reshaped to a
                // height of 0.7 of its width while keeping about the same area. For example, a
                // natural size of 700 x 100 (area 70000) becomes width sqrt(70000 / 0.7) = 316 and
                // height (int)(0.7 x 316) = 221. Each side is then raised to its default if
                // smaller.
                if ((0.7f * size.width) > size.height)
                {
                    int width = ((int) Math.sqrt(size.getWidth()
                            * size.getHeight() / 0.7));
                    int height = (int) (0.7 * width);

                    if (width < DEFAULT_WIDTH)
                    {
                        width = DEFAULT_WIDTH;
                    }

                    if (height < DEFAULT_HEIGHT)
                    {
                        height = DEFAULT_HEIGHT;
                    }

                    messageTextPane.setPreferredSize(new Dimension(width,
                            height));
                }
                else
                {
                    // The pane is already at least 0.7 as tall as it is wide, so the natural width
                    // is kept and 50 pixels are added to the height.
                    messageTextPane.setPreferredSize(new Dimension(size.width,
                            size.height + 50));
                }
            }
        }

        messageScrollPane = new JScrollPane();
        messageScrollPane.getViewport().add(messageTextPane,
                BorderLayout.CENTER);

        return messageScrollPane;
    }

    /**
     * Called to create the panel containing the buttons.
     */
    protected JPanel createButtonPanel()
    {
        _okButton = new OKButton();
        _okButton.setText(RESOURCES.getString("CLOSE_BUTTON_LABEL"));
        _okButton.setMnemonic(RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));

        /**
         * A class to listen for the "Ok" button being selected.
         */
        class OkButtonListener implements ActionListener
        {
            /**
             * A method called to notify the listener that the "Ok" button has
             * been selected.
             */
            public void actionPerformed(ActionEvent e)
            {
                okButtonSelected();
            }
        }

        OkButtonListener okButtonListener = new OkButtonListener();
        _okButton.addActionListener(okButtonListener);
        // Enter activates Close only while the button itself has focus. Elsewhere, the key goes to
        // the focused component.
        _okButton.registerKeyboardAction(okButtonListener, KeyStroke
                .getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                JComponent.WHEN_FOCUSED);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());
        buttonPanel.add(_okButton);

        return buttonPanel;
    }

    /**
     * Override default implementation so that we can change the target of the
     * default focus to the "Ok" button.
     */
    protected void setDefaultFocus()
    {
        _okButton.requestFocus();
    }

    /**
     * Called when the "Ok" button has been selected.
     */
    protected void okButtonSelected()
    {
        // Listeners are notified before the dialog is disposed.
        fireButtonSelectedEvent(_okButton, OK);
        closeDialog();
    }

    /**
     * Fire the ButtonSelectedEvent.
     */
    protected void fireButtonSelectedEvent(Object source, int id)
    {
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without a ConcurrentModificationException. Each listener receives its own event object.
        Collection listeners = (Collection) _buttonSelectedListeners.clone();
        Iterator listenersIterator = listeners.iterator();

        while (listenersIterator.hasNext())
        {
            ButtonSelectedListener buttonSelectedListener = (ButtonSelectedListener) listenersIterator
                    .next();

            buttonSelectedListener.buttonSelected(new ButtonSelectedEvent(
                    source, id));
        }
    }
  

    /**
     * constants
     */
    
    private static final SolveRexResourceBundle RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.common.beans.dialogs."
                    + "resources.QuasiModalInfoDialogResources");

    /**
     * This is read after RESOURCES has been initialized, since static fields initialize in textual
     * order.
     */
    private static final int DEFAULT_WIDTH = RESOURCES.getInt("DEFAULT_WIDTH");

    private static final int DEFAULT_HEIGHT = RESOURCES
            .getInt("DEFAULT_HEIGHT");

    protected OKButton _okButton;
    protected JTextPane messageTextPane;
    protected JScrollPane messageScrollPane;
    /**
     * Registration order is notification order. A listener added twice is notified twice, and each
     * remove call drops one occurrence.
     */
    protected ArrayList<ButtonSelectedListener> _buttonSelectedListeners = new ArrayList<ButtonSelectedListener>(
            1);
    
    private void initializeInfoDialog(String title, String message,
            Dimension messageAreaSize)
    {
        String iconName = RESOURCES.getString("INFO_ICON");
        
        createUI(title, message, iconName, messageAreaSize);
        
        pack();        
    }
    
    private static String DEFAULT_TITLE = RESOURCES.getString("DEFAULT_TITLE");
}
