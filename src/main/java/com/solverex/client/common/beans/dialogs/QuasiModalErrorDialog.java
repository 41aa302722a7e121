/*
 * Shows a document-modal dialog that reports an error with an error icon, a message pane and a
 * single close button. Each constructor hands the parent to the superclass's one-argument
 * constructor, which builds no UI, and then initializeErrorDialog builds and packs the content
 * using this class's own resource bundle. A missing title is filled from DEFAULT_TITLE, and a null
 * size lets the message pane size itself.
 */
package com.solverex.client.common.beans.dialogs;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.Window;

/**
 * A Dialog used to communicate an error to the user.
 */
public class QuasiModalErrorDialog extends QuasiModalInfoDialog
{
    private static final long serialVersionUID = -5771201452046735433L;

    public QuasiModalErrorDialog(Window parent, String title, String message)
    {
        this(parent, title, message, null);
    }

    public QuasiModalErrorDialog(Window parent, String message)
    {
        this(parent, DEFAULT_TITLE, message);
    }

    public QuasiModalErrorDialog(Window parent, String title, String message,
            Dimension messageAreaSize)
    {
        super(parent);

        initializeErrorDialog(title, message, messageAreaSize);
    }

    public QuasiModalErrorDialog(Window parent, String message,
            Dimension messageAreaSize)
    {
        this(parent, DEFAULT_TITLE, message, messageAreaSize);
    }

    /**
     * Override default implementation so that we can change the target for the
     * default focus to the "Ok" button.
     */
    protected void setDefaultFocus()
    {
        // Runs when the window first opens, through the inherited window listener; by then
        // _okButton has been created by createButtonPanel during createUI in the constructor.
        _okButton.requestFocus();
    }
    
    private static final SolveRexResourceBundle RESOURCES = new
        SolveRexResourceBundle(
            "com.solverex.client.common.beans.dialogs."
            + "resources.QuasiModalErrorDialogResources");
    
    private static final String DEFAULT_TITLE = RESOURCES
            .getString("DEFAULT_TITLE");
    
    private void initializeErrorDialog(String title, String message,
            Dimension messageAreaSize)
    {
        // Only the icon name comes from this bundle; createUI looks the icon itself up through
        // UIManager.
        String iconName = RESOURCES.getString("ERROR_ICON");
        
        createUI(title, message, iconName, messageAreaSize);
        
        pack();
    }
}
