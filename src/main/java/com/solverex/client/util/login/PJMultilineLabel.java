package com.solverex.client.util.login;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.LookAndFeel;

/**
 * PJMultilineLabel can be used to have a multiline label.
 * This uses JTextArea inside it with less decorations.
 * PJMultilineLabel also retains a label look as much as possible 
 * with background fill disabled, border added, wordwrap enabled 
 * and with text in read-only mode.
 *   
 */
public class PJMultilineLabel extends JTextArea {

    /**
     * Constructs a new empty PJMultilineLabel (a JTextArea with new String ).
     * 
     * @see javax.swing.JTextArea#JTextArea()
     */
    public PJMultilineLabel() {
        // Delegates so that an empty label gets the same read-only, label-like setup as the other
        // constructors.
        this(new String());
    }

    /**
     * Constructs a new PJMultilineLabel (a JTextArea with new String(text) ).
     * 
     * @param text The simple text initial text
     * @see javax.swing.JTextArea#JTextArea(String)
     */
    public PJMultilineLabel(String text) {
        super(text);
        setReadOnly();
    }

    /**
     * Constructs a new PJMultilineLabel (a JTextArea with new String(text),int rows,int columns).
     * 
     * @param text The simple text initial text
     * @param rows Initial rows of text area
     * @param columns Initial columns of text area
     * @see javax.swing.JTextArea#JTextArea(String, int, int)
     */
    public PJMultilineLabel(String text, int rows, int columns) {
        super(text, rows, columns);
        setReadOnly();
    }
    
    /**
     * Resets the identical styles to label
     * @see javax.swing.text.JTextComponent#updateUI()
     */
    public void updateUI() {
          // The JTextArea constructor and every look-and-feel switch call this method. The Label
          // keys are installed after super.updateUI() so they replace the text-area border, colors
          // and font each time.
          super.updateUI();
          LookAndFeel.installBorder(this,"Label.border");
          LookAndFeel.installColorsAndFont(this,"Label.background","Label.foreground","Label.font");
     }
     
     /**
      * Sets line-wrap enabled, dissables Highlighter , Editable false,
      * Opaque false and disables requstFocus to make look like JLabel
      */
     private void setReadOnly() {
          setLineWrap(true);
          setWrapStyleWord(true);
          // With no highlighter, a selection is never painted, so the text never looks selectable.
          setHighlighter(null);
          setEditable(false);
          setOpaque(false); 
          setRequestFocusEnabled(false);
          // Keeps the text black instead of the greyed default if the component is ever disabled.
          setDisabledTextColor(Color.black);    
     }
     
     /**
 * Version identifier for serialization
 */
    private static final long serialVersionUID = 3406152473864543107L;           
     
}
