/*
 * Shows a document-modal message dialog with a row of choice buttons and records which one the
 * user picked. Each constructor stores the option type, message type, initial focus index and any
 * custom labels before calling initializeDialog, because the inherited createUI calls the
 * overridden createButtonPanel, which reads those fields to build the buttons. A click on an
 * OptionButton writes its value into the shared value field, notifies ButtonSelectedListeners with
 * that value as the event id, and closes the dialog. getValue then reports the choice, or
 * CLOSED_OPTION if the dialog was closed some other way.
 */
package com.solverex.client.common.beans.dialogs;

import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * An option dialog modelled on JOptionPane.showOptionDialog, which also
 * supports custom option buttons.
 * 
 * @see javax.swing.JOptionPane
 */
public class QuasiModalOptionDialog extends QuasiModalInfoDialog
{
    private static final long serialVersionUID = 8274179375185791196L;

    /**
     * Option types choose the button set built by createButtonPanel; the numbers match
     * JOptionPane's, and DEFAULT_OPTION means the buttons come from the options array.
     */
    public static final int DEFAULT_OPTION = -1;
    public static final int YES_NO_OPTION = 0;
    public static final int YES_NO_CANCEL_OPTION = 1;
    public static final int OK_CANCEL_OPTION = 2;

    /**
     * Values stored in value and passed as event ids by the standard buttons; YES_OPTION and
     * OK_OPTION can share 0 because no standard set holds both, and CLOSED_OPTION marks that no
     * button was pressed.
     */
    public static final int YES_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    public static final int OK_OPTION = 0;
    public static final int CLOSED_OPTION = -1;

    /**
     * Message types pick the default title in getDefaultTitle and the icon name in getIconName;
     * any other number falls back to the question title and icon.
     */
    public static final int ERROR_MESSAGE = 0;
    public static final int INFORMATION_MESSAGE = 1;
    public static final int WARNING_MESSAGE = 2;
    public static final int QUESTION_MESSAGE = 3;

    ////////////////////////
    // Protected Data Members
    ////////////////////////
    protected String[] options;
    protected int initialOption;
    protected int messageType;
    protected int optionType;
    /**
     * Stays CLOSED_OPTION unless an OptionButton is pressed, so closing with Escape, the window
     * frame or the parent window leaves it at -1.
     */
    protected int value = CLOSED_OPTION;

    /**
     * Filled by createButtonPanel in display order, so an index here is the same index
     * initialOption uses in setDefaultFocus; stays null when the default case has no options.
     */
    private OptionButton[] buttons;

    /**
     * OptionDialog constructor with question icon
     * using default YES_NO_OPTION option type and QUESTION_MESSAGE
     */
    public QuasiModalOptionDialog(Window owner, String message,
            Dimension messageAreaSize)
    {
        this(owner, message, YES_NO_OPTION, QUESTION_MESSAGE, messageAreaSize);
    }

    /**
     * OptionDialog constructor with question icon
     * using default QUESTION_MESSAGE
     */
    public QuasiModalOptionDialog(Window owner, String message,
            int optionType, Dimension messageAreaSize)
    {
        this(owner, message, optionType, QUESTION_MESSAGE, messageAreaSize);
    }

    /**
     * OptionDialog constructor
     * using default initialOption value
     */
    public QuasiModalOptionDialog(Window owner, String message,
            int optionType, int messageType, Dimension messageAreaSize)
    {
        // Passes initialOption 1, so with YES_NO_OPTION the No button at index 1 gets the focus
        // when the dialog opens.
        this(owner, message, null, optionType, messageType, 1,
                messageAreaSize);
    }

    /**
     * OptionDialog constructor
     */
    public QuasiModalOptionDialog(Window owner, String message,
            int optionType, int messageType, int initialOption,
            Dimension messageAreaSize)
    {
        this(owner, message, null, optionType, messageType, initialOption,
                messageAreaSize);
    }

    /**
     * OptionDialog constructor with title
     * 
     * @param owner Dialog owner
     * @param message Dialog body message text (supports HTML formatting)
     * @param title Dialog title (null for default titles)
     * @param optionType DEFAULT_OPTION(-1), YES_NO_OPTION(0), 
     *                   YES_NO_CANCEL_OPTION(1), OK_CANCEL_OPTION(2)
     * @param messageType ERROR_MESSAGE(0), INFORMATION_MESSAGE(1), 
     *                    WARNING_MESSAGE(2), and QUESTION_MESSAGE(3)
     * @param initialOption Button index that will be initially in focus
     * @param messageAreaSize Size of the text message pane
     */
    public QuasiModalOptionDialog(Window owner, String message, String title,
            int optionType, int messageType, int initialOption,
            Dimension messageAreaSize)
    {
        // The one-argument superclass constructor makes the dialog modal but builds no UI, so
        // these fields are set before initializeDialog makes createUI call the overridden
        // createButtonPanel that reads them.
        super(owner);

        this.messageType = messageType;
        this.optionType = optionType;
        this.initialOption = initialOption;

        initializeDialog(title, message, messageAreaSize);
    }

    /**
     * Fully customized OptionDialog constructor
     * 
     * @param owner Dialog owner
     * @param message Dialog body message text (supports HTML formatting)
     * @param title Dialog title (null for default titles)
     * @param messageType ERROR_MESSAGE(0), INFORMATION_MESSAGE(1), 
     *                    WARNING_MESSAGE(2), and QUESTION_MESSAGE(3)
     * @param options A String array of ordered option values
     * @param initialOption Button index that will be initially in focus
     * @param messageAreaSize Size of the text message pane
     */
    public QuasiModalOptionDialog(Window owner, String message, String title,
            int messageType, String[] options, int initialOption,
            Dimension messageAreaSize)
    {
        // Forcing DEFAULT_OPTION sends createButtonPanel to its default case, which builds one
        // button per entry in options.
        super(owner);

        optionType = DEFAULT_OPTION;
        this.messageType = messageType;
        this.options = options;
        this.initialOption = initialOption;

        initializeDialog(title, message, messageAreaSize);
    }

    /**
     * Returns the value of the pressed button, or CLOSED_OPTION (-1) while none has been pressed;
     * for custom options it is the chosen index into options.
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Replaces the inherited panel entirely, so no inherited close button is built; every button
     * here is an OptionButton whose value is reported on click.
     */
    protected JPanel createButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());

        switch (optionType)
        {
            case YES_NO_OPTION:
                buttons = new OptionButton[2];
                buttons[0] = new OptionButton(RESOURCES
                        .getString("YES_BUTTON_LABEL"), RESOURCES
                        .getChar("YES_BUTTON_MNEMONIC"), YES_OPTION);
                buttons[1] = new OptionButton(RESOURCES
                        .getString("NO_BUTTON_LABEL"), RESOURCES
                        .getChar("NO_BUTTON_MNEMONIC"), NO_OPTION);
                break;
            case YES_NO_CANCEL_OPTION:
                buttons = new OptionButton[3];
                buttons[0] = new OptionButton(RESOURCES
                        .getString("YES_BUTTON_LABEL"), RESOURCES
                        .getChar("YES_BUTTON_MNEMONIC"), YES_OPTION);
                buttons[1] = new OptionButton(RESOURCES
                        .getString("NO_BUTTON_LABEL"), RESOURCES
                        .getChar("NO_BUTTON_MNEMONIC"), NO_OPTION);
                buttons[2] = new OptionButton(RESOURCES
                        .getString("CANCEL_BUTTON_LABEL"), RESOURCES
                        .getChar("CANCE_BUTTON_MNEMONIC"), CANCEL_OPTION);
                break;
            case OK_CANCEL_OPTION:
                buttons = new OptionButton[2];
                buttons[0] = new OptionButton(RESOURCES
                        .getString("OK_BUTTON_LABEL"), RESOURCES
                        .getChar("OK_BUTTON_MNEMONIC"), OK_OPTION);
                buttons[1] = new OptionButton(RESOURCES
                        .getString("CANCEL_BUTTON_LABEL"), RESOURCES
                        .getChar("CANCE_BUTTON_MNEMONIC"), CANCEL_OPTION);
                break;
            // Reached by DEFAULT_OPTION and by any unrecognised optionType; null options leave
            // buttons null and the panel empty.
            default:
                if (options != null)
                {
                    buttons = new OptionButton[options.length];

                    for (int i = 0; i < options.length; i++)
                    {
                        // Each custom button's value is its array index, so options {"Save",
                        // "Discard", "Later"} yield values 0, 1 and 2.
                        buttons[i] = new OptionButton(options[i], i);
                    }
                }
        }
        if (buttons != null)
        {
            for (int i = 0; i < buttons.length; i++)
            {
                buttonPanel.add(buttons[i]);
            }
        }

        return buttonPanel;
    }

    protected void setDefaultFocus()
    {
        // An initialOption of 0 or below requests no focus here, so focus lands wherever the
        // window places it by default.
        if (initialOption > 0)
        {
            switch (optionType)
            {
                case DEFAULT_OPTION:
                case YES_NO_OPTION:
                case YES_NO_CANCEL_OPTION:
                    // The checks skip focusing when there are no buttons or the index is past the
                    // last one, for example initialOption 2 with the two buttons of YES_NO_OPTION.
                    if (buttons != null && initialOption < buttons.length)
                    {
                        buttons[initialOption].requestFocus();
                    }
                    break;
                // OK_CANCEL_OPTION always builds two buttons; initialOption 1 or 2 both map to
                // index 1, the Cancel button, because NO_OPTION is 1.
                case OK_CANCEL_OPTION:
                    if (initialOption == OK_OPTION)
                    {
                        buttons[OK_OPTION].requestFocus();
                    }
                    else
                    {
                        if (initialOption == NO_OPTION
                                || initialOption == CANCEL_OPTION)
                        {
                            buttons[NO_OPTION].requestFocus();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initializeDialog(String title, String message,
            Dimension messageAreaSize)
    {
        // A null title is replaced by one chosen from messageType, for example WARNING_MESSAGE (2)
        // gives the WARNING_TITLE resource.
        if (title == null)
        {
            title = getDefaultTitle();
        }
        
        String iconName = getIconName();
        
        // createUI adds the icon, the message pane and the panel from createButtonPanel, and pack
        // then sizes the dialog to them.
        createUI(title, message, iconName, messageAreaSize);
        
        pack();        
    }
    
    /**
     * Only ERROR_MESSAGE, INFORMATION_MESSAGE and WARNING_MESSAGE have their own titles; every
     * other value, QUESTION_MESSAGE included, gets QUESTION_TITLE.
     */
    private String getDefaultTitle()
    {
        String title;

        switch (messageType)
        {
            case ERROR_MESSAGE:
                title = RESOURCES.getString("ERROR_TITLE");
                break;
            case INFORMATION_MESSAGE:
                title = RESOURCES.getString("INFO_TITLE");
                break;
            case WARNING_MESSAGE:
                title = RESOURCES.getString("WARNING_TITLE");
                break;
            default:
                title = RESOURCES.getString("QUESTION_TITLE");
                break;
        }
        return title;
    }

    /**
     * Mirrors getDefaultTitle, so the icon always matches the default title for the same
     * messageType.
     */
    private String getIconName()
    {
        String iconName;

        switch (messageType)
        {
            case ERROR_MESSAGE:
                iconName = RESOURCES.getString("ERROR_ICON");
                break;
            case INFORMATION_MESSAGE:
                iconName = RESOURCES.getString("INFO_ICON");
                break;
            case WARNING_MESSAGE:
                iconName = RESOURCES.getString("WARNING_ICON");
                break;
            default:
            case QUESTION_MESSAGE:
                iconName = RESOURCES.getString("QUESTION_ICON");
                break;
        }
        return iconName;
    }

    /////////////////////////////////////////////////////
    // Option Dialog Button Used to create custom options
    /////////////////////////////////////////////////////
    private class OptionButton extends OKButton implements ActionListener
    {
        /**
         * Value reported by this button; as an inner-class instance it writes it into the
         * enclosing dialog's value field.
         */
        private int optionValue;

        /**
         * Used for custom options, which carry no mnemonic.
         */
        OptionButton(String name, int optionValue)
        {
            super.setText(name);

            this.optionValue = optionValue;

            addActionListener(this);
        }

        OptionButton(String name, char mnemonic, int optionValue)
        {
            super.setText(name);
            super.setMnemonic(mnemonic);

            this.optionValue = optionValue;

            addActionListener(this);
        }

        public int getOptionValue()
        {
            return optionValue;
        }
        
        /**
         * Stores the value before notifying listeners, so one that calls getValue already sees the
         * choice, then closes the dialog, which also removes the window listeners and disposes it.
         */
        public void actionPerformed(ActionEvent e)
        {
            value = getOptionValue();
            fireButtonSelectedEvent(this, getOptionValue());
            closeDialog();
        }
    }
    
    /**
     * Titles, button labels, mnemonics and icon names all come from this bundle; icon names are
     * turned into icons through UIManager by createUI.
     */
    private static final SolveRexResourceBundle RESOURCES = new
    SolveRexResourceBundle(
        "com.solverex.client.common.beans.dialogs."
        + "resources.QuasiModalOptionDialogResources");
}
