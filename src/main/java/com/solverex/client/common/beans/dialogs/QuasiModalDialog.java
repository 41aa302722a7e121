package com.solverex.client.common.beans.dialogs;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * An abstract class used to provide many of the details required by a
 * quasi-modal dialog.
 */
public abstract class QuasiModalDialog extends JDialog
{
    private static final long serialVersionUID = 2036475298192500253L;

    /**
     * Create a QuasiModalDialog instance.
     */
    public QuasiModalDialog()
    {
        // No owner is passed to JDialog and _parentWindow stays null, so setVisible centers the
        // dialog on the screen and no parent listener is registered.
        initializeQuasiModalDialog(null);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent.
     */
    public QuasiModalDialog(Window parent)
    {
        super(parent);
        initializeQuasiModalDialog(parent);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent. If
     * <Code>modal</Code> is <Code>true</Code>, this dialog will be created as
     * a modal dialog. Otherwise, it will be created as a nonmodal dialog.
     */
    public QuasiModalDialog(Window parent, boolean modal)
    {
        // DOCUMENT_MODAL blocks only the windows that share this dialog's top-level document root,
        // not every window in the application. Passing false gives a modeless dialog.
        super(parent, (modal ? ModalityType.DOCUMENT_MODAL
                : ModalityType.MODELESS));
        initializeQuasiModalDialog(parent);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent and title.
     */
    public QuasiModalDialog(Window parent, String title)
    {
        super(parent, title);
        initializeQuasiModalDialog(parent);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent, dialog
     * title and instance key.
     * 
     * Note: this procedure allows only one dialog for a particular key
     * token.
     */
    public QuasiModalDialog(Window parent, String title, String instanceKey)
    {
        super(parent, title);
        
        // The flag makes closeDialog remove the key again when the dialog closes. A failure to
        // register is only printed, so construction still completes.
        _enableSingleInstanceForKey = true;
        _instanceKey = instanceKey;
        
        try 
        {
            WindowHashMap.addInstance(_instanceKey, this);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        initializeQuasiModalDialog(parent);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent and title.
     * If <Code>modal</Code> is <Code>true</Code>, this dialog will be created
     * as a modal dialog. Otherwise, it will be created as a nonmodal dialog.
     */
    public QuasiModalDialog(Window parent, String title, boolean modal)
    {
        super(parent, title, (modal ? ModalityType.DOCUMENT_MODAL
                : ModalityType.MODELESS));
        initializeQuasiModalDialog(parent);
    }

    /**
     * Create a QuasiModalDialog instance with the specified parent.
     */
    public QuasiModalDialog(Dialog parent)
    {
        super(parent);
        initializeQuasiModalDialog(parent);
    }
    
    

    /**
     * Override default implementation so that we can center the dialog in its
     * parent window.
     */
    public void setVisible(boolean yes)
    {
        if (yes == true)
        {
            // This centers the dialog every time it is shown, not only the first time. With a null
            // parent, it is centered on the screen.
            setLocationRelativeTo(_parentWindow);
        }
        super.setVisible(yes);
    }

    /**
     * Utility method to add a listener to a JTable so that the dialog will
     * close when the escape key is pressed.
     */
    public void addJTableEscapeListener(JTable table)
    {
        // This reuses the root pane's Escape listener, so Escape handled by the table closes the
        // dialog the same way.
        table.registerKeyboardAction(_escapeKeyListener, KeyStroke
                .getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Close and dispose of this dialog.
     */
    public void close()
    {
        closeDialog();
    }

    /**
     * Subclasses should override this method to update the content of the 
     * dialog.
     */
    public void refresh()
    {
    }

    /**
     * Clean up and dispose of this dialog.
     */
    protected void closeDialog()
    {
        // closeDialog can run more than once for one dialog: through a button, Escape, the parent
        // closing, or close(). Removing a listener that is no longer registered does nothing.
        if (_parentWindow != null)
        {
            _parentWindow.removeWindowListener(_parentWindowListener);
        }
        
        // This listener is removed before dispose() so that the WINDOW_CLOSED event posted by
        // disposal does not call closeDialog again.
        removeWindowListener(_quasiModalDialogListener);
        
        try 
        {
            if (_enableSingleInstanceForKey)
            {
                WindowHashMap.removeInstance(_instanceKey);
            }
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }

        dispose();
    }

    /**
     * This hook is called from windowOpened, before setDefaultFocus, when the dialog is first
     * shown.
     */
    protected void setFocusTraversal()
    {
        // Do nothing, by default.
    }

    protected void setDefaultFocus()
    {
        // Do nothing, by default.
    }
    
    protected String _instanceKey           = null;
    protected Window _parentWindow;
    protected EscapeKeyListener _escapeKeyListener;
    protected QuasiModalDialogListener _quasiModalDialogListener;
    protected ParentWindowListener _parentWindowListener;
    
    /**
     * Initialize the dialog.
     */
    private void initializeQuasiModalDialog(Window parent)
    {
        // Every constructor calls this after the JDialog is built, so each instance gets the
        // Escape binding and the close listeners exactly once.
        _parentWindow = parent;
        
        _escapeKeyListener = new EscapeKeyListener();
        // WHEN_IN_FOCUSED_WINDOW lets Escape close the dialog whichever child has focus, unless
        // that child consumes the key itself.
        getRootPane().registerKeyboardAction(_escapeKeyListener,
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        // This ties the dialog to its parent: closing the parent also closes this dialog.
        if (_parentWindow != null)
        {
            _parentWindowListener = new ParentWindowListener();
            _parentWindow.addWindowListener(_parentWindowListener);
        }
        
        _quasiModalDialogListener = new QuasiModalDialogListener();
        addWindowListener(_quasiModalDialogListener);
    }
    
    /**
     * A class to listen for the escape key being pressed.
     */
    private class EscapeKeyListener implements ActionListener
    {
        // implementation of the ActionListener interface method
        public void actionPerformed(ActionEvent actionEvent)
        {
            // Closing is simulated with two synchronous events. WINDOW_CLOSING reaches
            // QuasiModalDialogListener, which closes the dialog and unregisters itself. As a
            // result, only the other window listeners also see the WINDOW_CLOSED that follows.
            dispatchEvent(new WindowEvent(QuasiModalDialog.this,
                    WindowEvent.WINDOW_CLOSING));
            dispatchEvent(new WindowEvent(QuasiModalDialog.this,
                    WindowEvent.WINDOW_CLOSED));
        }
    }

    /**
     * A class to listen for window close events for the QuasiModalDialog.
     */
    private class QuasiModalDialogListener extends WindowAdapter
    {
        public void windowOpened(WindowEvent e)
        {
            setFocusTraversal();
            setDefaultFocus();
        }

        public void windowClosed(WindowEvent e)
        {
            closeDialog();
        }

        public void windowClosing(WindowEvent e)
        {
            closeDialog();
        }
    }

    /**
     * A class to listen for window close events for the parent window.
     */
    private class ParentWindowListener extends WindowAdapter
    {
        public void windowClosing(WindowEvent e)
        {
            closeDialog();
        }
    }

    private boolean _enableSingleInstanceForKey;
   
}
