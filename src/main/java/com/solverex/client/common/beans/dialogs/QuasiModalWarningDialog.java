/*
 * Shows a document-modal warning dialog with a warning icon, a message pane and a single close
 * button, reusing the layout and button handling of the information dialog. Every constructor
 * reaches the superclass's one-argument constructor, which builds no UI, and then
 * initializeWarningDialog creates the content from this class's resource bundle and packs it.
 */
package com.solverex.client.common.beans.dialogs;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.Window;

/**
 * A Dialog used to warn the user.
 */
public class QuasiModalWarningDialog
extends QuasiModalInfoDialog
{
    private static final long serialVersionUID = -9095331665555102021L;

    public QuasiModalWarningDialog(Window parent, String title, String message)
    {
        super(parent);

        // A null size lets createMessageAreaScrollPane choose a size from the message's own
        // preferred size and the configured minimum width and height.
        initializeWarningDialog(title, message, null);
    }

    public QuasiModalWarningDialog(Window parent, String message)
    {
        this(parent, DEFAULT_TITLE, message);
    }

    public QuasiModalWarningDialog(Window parent, String message,
            Dimension messageAreaSize)
    {
        this(parent, DEFAULT_TITLE, message, messageAreaSize);
    }

    public QuasiModalWarningDialog(Window parent, String title, String message,
            Dimension messageAreaSize)
    {
        super(parent);

        initializeWarningDialog(title, message, messageAreaSize);
    }

    private void initializeWarningDialog(String title, String message,
            Dimension messageAreaSize)
    {
        String iconName = RESOURCES.getString("WARNING_ICON");
        
        createUI(title, message, iconName, messageAreaSize);
        
        pack();
    }
    
    private static final SolveRexResourceBundle RESOURCES = new
    SolveRexResourceBundle(
        "com.solverex.client.common.beans.dialogs."
        + "resources.QuasiModalWarningDialogResources");

    /**
     * Read after RESOURCES is created, because static fields initialise in declaration order.
     */
    private static String DEFAULT_TITLE = RESOURCES
            .getString("DEFAULT_TITLE");
}
