package com.solverex.client.common;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalInfoDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalWarningDialog;
import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import sun.swing.SwingUtilities2;

/**
 * A class which provides some common functions that are useful in dealing with a Swing UI.
 * 
 * If the code is simple and is only used in one place, it should be included within the
 * API making the call. <code>SwingUtils</code> is here to provide common methods to be
 * used by multiple classes and variations on them.
 * 
 */
public abstract class SwingUtils
implements SwingConstants
{
   /**
    * Runs the given code on the event thread and waits for it; on the event thread it runs at once.
    * 
    * @param runnable The code to run.
    */
   public static void runOnEventThread (Runnable runnable)
   {
      if (SwingUtilities.isEventDispatchThread()) {
         runnable.run();
         return;
      }
      try {
         SwingUtilities.invokeAndWait(runnable);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      } catch (InvocationTargetException e) {
         throw new IllegalStateException(e.getCause());
      }
   }

   /**
    * Creates a <code>JPanel</code> containing the given component. The component is
    * displayed in the cener of the panel. The layout of the panel is GridBagLayout.
    * 
    * @param c The component to display in the panel.
    * @return A <code>JPanel</code> containing the given component.
    */
   public static JPanel createPanel (JComponent c)
   {
      JPanel panel = new JPanel (new GridBagLayout ());
      // Fill BOTH with weights of 1.0 lets the component grow and shrink with the panel.
      GridBagConstraints gbc = createConstraints ();
      panel.add (c, gbc);
      return panel;
   }

   /**
    * Creates a <code>GridBagConstraints</code> object usable by the beans or container
    * responsible for laying out the component. The returned object has the following 
    * settings:
    *     gridx = 0
    *     gridy = 0
    *     anchor = GridBagConstraints.CENTER
    *     fill = GridBagConstraints.BOTH
    *     insets = Insets (5, 3, 5, 3)
    *     weightx = 1.0
    *     weighty = 1.0
    * 
    * @return A <code>GridBagConstraints</code> object usable by the beans or container
    *         responsible for laying out the component.
    */
   public static GridBagConstraints createConstraints ()
   {
      // A new object is returned on each call, so callers may change its fields without affecting
      // one another.
      GridBagConstraints gbc = new GridBagConstraints ();

      gbc.gridx = 0;
      gbc.gridy = 0;
      // 5 px top and bottom, 3 px left and right.
      gbc.insets = new Insets (5, 3, 5, 3);
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;

      return gbc;
   }

   /**
    * Creates a <code>JPanel</code> containing the given component with no gap
    * between the edge of the panel and the component.
    * 
    * @param c The component to display in the panel.
    * @return A <code>JPanel</code> containing the given component with no gap.
    */
   public static JPanel createTab (JComponent c)
   {
      JPanel panel = new JPanel (new GridBagLayout ());
      GridBagConstraints gbc = new GridBagConstraints ();

      gbc.gridx = 0;
      gbc.gridy = 0;
      // Zero insets, unlike createConstraints, so the component fills the panel edge to edge.
      gbc.insets = new Insets (0, 0, 0, 0);
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;

      panel.add (c, gbc);

      return panel;
   }

   /**
    * Creates a <code>JScrollPane</code> with a white viewport background for the
    * given component.
    * 
    * @param c The component to display in the scroll pane.
    * @return A <code>JScrollPane</code> displaying the given component.
    */
   public static JScrollPane createEmptyBorderScrollPane (JComponent c)
   {
      return createEmptyBorderScrollPane (c, 0);
   }

   /**
    * Creates a <code>JScrollPane</code> with a white viewport background for the
    * given component.
    * 
    * @param c The component to display in the scroll pane.
    * @param gapWidth The width of the gap between the edge of the scroll pane and
    *                 the component displayed in the pane. It is currently not applied.
    * @return A <code>JScrollPane</code> displaying the given component.
    */
   public static JScrollPane createEmptyBorderScrollPane (JComponent c, int gapWidth)
   {
      JScrollPane spane = new JScrollPane (c);
      // The white viewport shows wherever the component is smaller than the visible area.
      spane.getViewport ().setBackground (Color.white);
      return spane;
   }

   /**
    * Adjusts the preferred width of the columns in the given <code>JTable</code> to
    * best fit the content in the columns:
    *    1. If the column header data is larger than the largest cell in the column, the
    *       column is sized to fit the header data.
    *    2. If the largest cell data item in the column is larger than the column header
    *       data length, then the column is sized to the largest data item.
    *
    * @param table The <code>JTable</code> whose table columns should be adjusted to fit
    *              the content in each column.
    */
   public static void adjustColumnPreferredWidths (JTable table)
   {
      TableColumnModel columnModel = table.getColumnModel ();
      for (int col = 0; col < table.getColumnCount (); col++)
      {
         int maxWidth = 0;
         for (int row = 0; row < table.getRowCount (); row++)
         {
            TableCellRenderer rend = table.getCellRenderer (row, col);
            Object value = table.getValueAt (row, col);
            // Null cells are skipped, so a column holding only nulls is sized to its header.
            if (value != null)
            {
               Component comp = rend.getTableCellRendererComponent (table, value, false, false, row, col);
               maxWidth = Math.max (comp.getPreferredSize ().width, maxWidth);
            }
         }
         TableColumn column = columnModel.getColumn (col);
         TableCellRenderer headerRenderer = table.getTableHeader ().getDefaultRenderer ();
         Component c = headerRenderer.getTableCellRendererComponent (table, column.getHeaderValue (), false, false, 0, 0);
         // Preferred and minimum width both get the larger of header and widest cell plus 5 px.
         // Example: a 60 px header and an 80 px widest cell give 85. Because the minimum is set
         // too, the column cannot be dragged narrower than its content.
         column.setPreferredWidth (Math.max (c.getPreferredSize ().width, maxWidth) + 5);
         column.setMinWidth (Math.max (c.getPreferredSize ().width, maxWidth) + 5);
         column.setResizable (true);
         table.revalidate ();
      }

      return;
   }

   /**
    * Disables (or enables) all the components in the given <code>Container</code> or any
    * containers embedded in the given <code>Container</code>.
    *     
    * @param c The <code>Container</code> whose components should be disabled (or enabled).
    * @param en Determines whether to enable or disable the components in the given
    *           <code>Container</code>.
    */
   public static void setComponentsEnabled (Container c, boolean en)
   {
      Component[] comps = c.getComponents ();

      if (comps != null)
      {
         for (Component comp : comps)
         {
            // Every Swing component is a Container, so this recursion reaches all nested
            // descendants. Children are set before their own container.
            if (comp instanceof Container)
            {
               setComponentsEnabled ((Container) comp, en);
            }
            comp.setEnabled (en);
         }
      }

      return;
   }

   /**
    * A convenience method which extracts the selected element from a JTable that is being
    * displayed by a CommonTableModel.
    * 
    * @param table The JTable containing the selection of interest.
    * @param model The CommonTableModel used to populate the JTable.
    * @return The selected item in the table or null if there is no selection.
    */
   public static <T> T getSelection (JTable table, CommonTableModel<T> model)
   {
      int selectedRow = table.getSelectedRow ();
      if (selectedRow < 0)
      {
         return null;
      }
      else
      {
         // Sorting or filtering makes view rows differ from model rows, so the row is converted
         // before the model is indexed. With several rows selected, only the lowest selected view
         // row is used.
         int selected = table.convertRowIndexToModel (selectedRow);
         return model.getRow (selected);
      }
   }

   /**
    * Centers a component on the screen.
    * 
    * @param c The <code>component</code> to center on the screen.
    */
   public static void centerOnScreen (Component c)
   {
      Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
      Dimension componentSize = c.getSize ();

      // Clamping keeps the component within the screen, so the computed location is never
      // negative. Example: on a 1920x1080 screen an 800x600 component goes to (560, 240); a
      // component 2000 wide is shrunk to 1920 and placed at x = 0.
      if (componentSize.height > screenSize.height)
      {
         componentSize.height = screenSize.height;
      }

      if (componentSize.width > screenSize.width)
      {
         componentSize.width = screenSize.width;
      }

      int xCoordinate = (screenSize.width - componentSize.width) / 2;
      int yCoordinate = (screenSize.height - componentSize.height) / 2;
      c.setSize (new Dimension (componentSize.width, componentSize.height));
      c.setLocation (xCoordinate, yCoordinate);
   }

   /**
    * Centers the <code>childComponent</code> over the <code>parentComponent</code>. If
    * the <code>parentComponent</code> is null, the <code>childComponent</code> is centered
    * on the screen. If the <code>childComponent</code> is null, nothing happens.
    * 
    * @param parentComponent The component over which to center the <code>childComponent</code>.
    * @param childComponent The component to center on the <code>parentComponent</code>
    */
   public static void centerOver (Component parentComponent, Window childComponent)
   {
      if (parentComponent == null)
      {
         centerOnScreen (childComponent);
      }
      else if (childComponent != null)
      {
         // getLocation is in the coordinates of the parent's own container, while a Window's
         // setLocation uses screen coordinates. The child therefore lines up on screen when
         // parentComponent is a top-level window.
         Point parentLocation = parentComponent.getLocation ();
         Rectangle parentBounds = parentComponent.getBounds ();
         Rectangle childBounds = childComponent.getBounds ();

         Point parentCenter = new Point ();
         parentCenter.x = parentLocation.x + parentBounds.width / 2;
         parentCenter.y = parentLocation.y + parentBounds.height / 2;

         // Example: a parent at (100, 100) sized 400x300 has its center at (300, 250), so a
         // 200x100 child is placed at (200, 200). The child is not kept within the screen.
         int xCoordinate = parentCenter.x - childBounds.width / 2;
         int yCoordinate = parentCenter.y - childBounds.height / 2;

         childComponent.setLocation (xCoordinate, yCoordinate);
      }
   }

   /**
    * Clips the given string if necessary. The given component is helpful in determining
    * the font metrics being used when rendering the string.
    * 
    * @param c The component that would be rendering the string.
    * @param fontMetrics The font metrics of the string.
    * @param s The string to clip.
    * @param availTextWidth The amount of width available for the string
    * @param clipTextFromHead Determines what should be clipped from the string.
    *            If true, the beginning of the string will be clipped.
    *            If false, the end of the string will be clipped.
    * @return A clipped version of the given <code>String</code> or the same
    *         string if no clipping is required.
    */
   public static String clipStringIfNecessary (JComponent c, FontMetrics fontMetrics,
                                               String s, int availTextWidth,
                                               boolean clipTextFromHead)
   {
      String clipString = null;

      // Do not do anything to empty string.

      if ((s != null) && (s.equals ("") == false))
      {
         // Null and empty input both yield "", never null. Text exactly as wide as availTextWidth
         // is kept whole; only strictly wider text is clipped.
         int textWidth = SwingUtilities2.stringWidth (c, fontMetrics, s);
         if (textWidth > availTextWidth)
         {
            clipString = clipString (c, fontMetrics, s, availTextWidth, clipTextFromHead);
         }
         else
         {
            clipString = s;
         }
      }
      else
      {
         clipString = "";
      }

      return clipString;
   }

   /**
    * Clips the given string. The given component is helpful in determining the font metrics
    * being used when rendering the string.
    * 
    * @param c The component that would be rendering the string.
    * @param fontMetrics The font metrics of the string.
    * @param s The string to clip.
    * @param availTextWidth The amount of width available for the string
    * @param clipTextFromHead Determines what should be clipped from the string.
    *            If true, the beginning of the string will be clipped.
    *            If false, the end of the string will be clipped.
    * @return A clipped version of the given <code>String</code>
    */
   public static String clipString (JComponent c, FontMetrics fontMetrics,
                                    String s, int availTextWidth,
                                    boolean clipTextFromHead)
   {
      String clipValue = "...";
      String clipString = s;

      // Need to calculate the additional width for the clipped value.

      int width = SwingUtilities2.stringWidth (c, fontMetrics, clipValue);
      // Width starts at the marker's own width, so the kept characters plus "..." stay within
      // availTextWidth.
      if (clipTextFromHead)
      {
         // Walk backwards from the end until the available width is used up.

         int nChars = 0;
         for (nChars = s.length () - 1; nChars >= 0; nChars--)
         {
            width += fontMetrics.charWidth (s.charAt (nChars));
            if (width > availTextWidth)
            {
               break;
            }
         }

         // The loop leaves nChars on the character that overflowed, so only the characters after
         // it are kept. If everything fits, nChars ends at -1 and the whole string follows the
         // marker. Example: with 50 px available, a 12 px "...", 10 px per character and
         // "abcdefgh", the widths run 22, 32, 42 for "hgf" and 52 at "e", so the result is
         // "...fgh".
         clipString = clipValue + s.substring (nChars + 1, s.length ());
      }
      else
      {
         int nChars = 0;
         int max = s.length ();
         for ( ; nChars < max; nChars++)
         {
            width += fontMetrics.charWidth (s.charAt (nChars));
            if (width > availTextWidth)
            {
               break;
            }
         }

         // nChars stops on the first character that overflowed, and substring excludes it. If
         // every character fits, nChars equals the length and the marker is still appended, so
         // callers wanting unchanged text go through clipStringIfNecessary.
         clipString = s.substring (0, nChars) + clipValue;
      }

      return clipString;
   }

   /**
    * Strips all non-alpha characters from and returns the striped string.
    *    e.g. "1A2B3C" will yeild "ABC" when striped.
    * 
    * @param stringToConvert The string to be converted to contain only alpha
    *                        characters.
    * @return A converted string containing only alpha characters.
    */
   public static String stripNonAlphaCharactersFrom (String stringToConvert)
   {
      String convertedString = "";
      if (stringToConvert != null)
      {
         StringBuffer tempStringBuffer = new StringBuffer ();

         int length = stringToConvert.length ();
         for (int x = 0; x < length; x++)
         {
            char currentChar = stringToConvert.charAt (x);
            // Character.isLetter accepts letters of any script, not only A to Z; digits, spaces
            // and punctuation are dropped. Null input yields "".
            if (Character.isLetter (currentChar))
            {
               tempStringBuffer.append (currentChar);
            }
         }

         if (tempStringBuffer.length () > 0)
         {
            convertedString = tempStringBuffer.toString ();
         }
      }

      return convertedString;
   }

   /**
    * Converts a given <code>Enumeration</code> to an <code>Collection</code>.
    * 
    * @param enumeration The <code>Enumeration</code> to convert.
    * @return A converted <code>Enumeration</code>.
    */
   public static <E> Collection<E> enumerationToCollection (Enumeration<E> enumeration)
   {
      Collection<E> convertedEnumeration = new ArrayList<E> ();
      // This consumes the enumeration, which must not be null. Elements keep their order, and
      // duplicates are kept.
      while (enumeration.hasMoreElements ())
      {
         convertedEnumeration.add (enumeration.nextElement ());
      }

      return convertedEnumeration;
   }

   /**
    * Adjusts each column's preferred width in a given <code>JTable</code> to the width 
    * of the largest cell including the header. A default padding of about 20px is used.
    * 
    * @param table
    *            A reference to the JTable that will be adjusted.
    */
   public static void sizeAllColumnsToPreferredWidth (JTable table)
   {
      final int DEFAULT_PADDING_SIZE = 20;

      for (int columnIndex = 0; columnIndex < table.getColumnCount (); columnIndex ++)
      {
         TableColumn column = table.getColumn (table.getColumnName (columnIndex));
         int columnWidth = getPreferredColumnWidth (table, column);
         columnWidth += DEFAULT_PADDING_SIZE;
         // Only the minimum width is set, so the column cannot be dragged narrower than its
         // content plus padding. Example: a 60 px header and a 90 px widest cell give a minimum of
         // 110.
         column.setMinWidth (columnWidth);
      }
   } // end sizeAllColumnsToPreferredWidth

   /**
    * Adjusts each column's preferred width in a given <code>JTable</code> to the width 
    * of the largest cell including the header. A passed int determines the width of the
    * padding.
    * 
    * @param table
    *            A reference to the JTable that will be adjusted.
    * @param padding
    *            The width in pixels of the padding used.
    */
   public static void sizeAllColumnsToPreferredWidth (JTable table, int padding)
   {
      // A negative padding is treated as 0, so the minimum never drops below the content width.
      if (padding < 0)
      {
         padding = 0;
      }

      for (int columnIndex = 0; columnIndex < table.getColumnCount (); columnIndex ++)
      {
         TableColumn column = table.getColumn (table.getColumnName (columnIndex));
         int columnWidth = getPreferredColumnWidth (table, column);
         columnWidth += padding;
         column.setMinWidth (columnWidth);
      }
   } // end sizeAllColumnsToPreferredWidth

   /**
    * This expands a JTree node. The node is specified by the "node" parameter.
    * If the node is a leaf node we immediately return. Otherwise, expand it (it must
    * be already visible) and specify the depth of expansion by the "depth" parameter.
    *
    * Note that MULTIPLE ROWS in the display will be visible at the end of this function if
    * the node has multiple children.
    *
    * @param tree
    *            The root tree.
    * @param model
    *            The tree model.
    * @param node
    *            The node to be expanded.
    * @param row
    *            The row index of node in the JTree model.
    * @param depth
    *            The depth of the tree we are expanding.
    *            
    * @return int
    *            The row that last got expanded, used in recursion.
    *
    */
   public static int expandJTreeNode (JTree tree, TreeModel model, Object node,
      int row, int depth)
   {
      // If null or leaf, do nothing.
      if ((node == null) || (model.isLeaf (node)))
      {
         // The depth decrements below never bring a negative depth to 0, so a negative depth
         // expands every level; 0 expands only this node. The returned row lets the caller resume
         // scanning after everything this call opened.
         return row;
      }

      // Expand the node, whether it's visible or not.
      tree.expandRow (row);

      // Do we need to go further down in the hierarchy?
      if (depth != 0)
      {
         // The loop also stops when no rows remain below, even if children are left.
         int index = 0;
         // Expand each of the tree's children.
         while ((row + 1 < tree.getRowCount ()) && (index < model.getChildCount (node)))
         {
            // After expandRow the children occupy the rows below the node in child order, so the
            // scan only ever moves forward.
            row = row + 1;

            Object child = model.getChild (node, index);
            if (child == null)
            {
               // A null child ends the whole walk and returns the row already advanced for it.
               return row;
            }

            // Skips the rows of descendants that the previous recursive call expanded. The match
            // is by identity, not equals.
            TreePath path;
            while (((path = tree.getPathForRow (row)) != null) &&
                   (path.getLastPathComponent () != child))
            {
               row = row + 1;
            }

            // The child's row is no longer in the tree.
            if (path == null)
            {
               // Running past the last row without finding the child ends the whole walk early.
               return row;
            }

            row = expandJTreeNode (tree, model, child, row, depth - 1);
            index = index + 1;
         }
      }

      return row;
   } // end expandJTreeNode

   /**
    * Returns the nearest parent <code>Window</code> of the given component.
    * It is strongly recommended that this method only be called by objects
    * that are not visible on the screen yet.  
    * 
    * @param container The <code>Container<code> of interest.
    * 
    * @return The <code>Window</code> that is a parent to the given component.
    */
   public static Window getParentWindow (Container container)
   {
      Container container2Find = container;
      // The search starts at the container's parent, so a Window passed in is never returned
      // itself. The container must have a Window ancestor; otherwise getParent reaches null and
      // the next call throws NullPointerException.
      while (! (container2Find.getParent () instanceof Window))
      {
         container2Find = container2Find.getParent ();
      }

      return (Window) container2Find.getParent ();
   } // end getParentWindow

   /**
    * Given a container, the method returns the frame icon of a parent frame.
    * It is strongly recommended that this method only be called by objects
    * that are not visible on the screen yet.  
    * 
    * @param container
    *  The JPanel that wants to know about icons.
    *  
    * @return Icon
    *  The frame icon.
    */
   public static Icon getParentFrameIcon (Container container)
   {
      Icon frameIcon = null;
      Container container2Find = container.getParent ();
      boolean parentFrameFound = false;

      // Go up the parent tree looking for an icon.
      while ((container2Find != null) && (parentFrameFound == false))
      {
         // The first JInternalFrame or JFrame found ends the search, even when its icon is null;
         // outer frames are not consulted. The result is null when neither is an ancestor.
         if (container2Find instanceof JInternalFrame)
         {
            frameIcon = ((JInternalFrame) container2Find).getFrameIcon ();
            parentFrameFound = true;
         }
         else if (container2Find instanceof JFrame)
         {
            Image iconImage = ((JFrame) container2Find).getIconImage ();
            // A JFrame holds an Image, not an Icon, so it is wrapped in an ImageIcon.
            frameIcon = (iconImage != null) ? new ImageIcon (iconImage) : null;
            parentFrameFound = true;
         }

         container2Find = container2Find.getParent ();
      } // while

      return frameIcon;
   } // end getParentFrameIcon

   /**
    * Create a quasi modal <code>QuasiModalErrorDialog</code> and show it to user. 
    * 
    * @param  owner
    *            The window that is created the dialog.
    *            
    * @param  messageText
    *            The message of the dialog.
    *            
    * @param  dialogTitle
    *            The title of the dialog. If it is null, default title is used.
    * @param minimumSize
    *            The minimum size for the dialog.
    */
   public static void showErrorMessageDialog (Window owner, String dialogTitle,
                                              String messageText, Dimension minimumSize)
   {
      QuasiModalDialog dialog = null;
      // An empty title is treated like null, so the constructor without a title is used. The
      // warning, info and confirm methods follow the same rule.
      if ((dialogTitle != null) && (dialogTitle.length () != 0))
      {
         dialog = new QuasiModalErrorDialog (owner, dialogTitle, messageText, minimumSize);
      }
      else
      {
         dialog = new QuasiModalErrorDialog (owner, messageText, minimumSize);
      }

      dialog.setVisible (true);
   } // end showErrorMessageDialog

   /**
    * Create a quasi modal <code>QuasiModalWarningDialog</code> and show it to user.
    * 
    * @param  owner
    *            The window that is created the dialog.
    *            
    * @param  messageText
    *            The message of the dialog.
    *            
    * @param  dialogTitle
    *            The title of the dialog. If it is null, default title is used.
    *            
    * @param minimumSize
    *            The minimum size for the dialog.
    */
   public static void showWarnMessageDialog (Window owner, String dialogTitle,
                                             String messageText, Dimension minimumSize)
   {
      QuasiModalDialog dialog = null;
      if ((dialogTitle != null) && (dialogTitle.length () != 0))
      {
         dialog = new QuasiModalWarningDialog (owner, dialogTitle, messageText, minimumSize);
      }
      else
      {
         dialog = new QuasiModalWarningDialog (owner, messageText, minimumSize);
      }

      dialog.setVisible (true);
   } // end showWarnMessageDialog

   /**
    * Create a quasi modal <code>QuasiModalInfoDialog</code> and show it to user.
    * 
    * @param  owner
    *            The window that is created the dialog.
    *            
    * @param  messageText
    *            The message of the dialog.
    *            
    * @param  dialogTitle
    *            The title of the dialog. If it is null, default title is used.
    *            
    * @param minimumSize
    *            The minimum size for the dialog.
    */
   public static void showInfoMessageDialog (Window owner, String dialogTitle,
                                              String messageText, Dimension minimumSize)
   {
      QuasiModalDialog dialog = null;
      if ((dialogTitle != null) && (dialogTitle.length () != 0))
      {
         dialog = new QuasiModalInfoDialog (owner, dialogTitle, messageText, minimumSize);
      }
      else
      {
         dialog = new QuasiModalInfoDialog (owner, messageText, minimumSize);
      }

      dialog.setVisible (true);
   } // end showInfoMessageDialog
   
   /**
    * Takes in some kind of Exception and displays an error message.
    * 
    * @param owner
    *           The window that owns the new dialog.
    *           
    * @param  exception
    *            The exception to convert into a dialog.
    */
   public static final void showExceptionMessageDialog (Window owner, Throwable exception)
   {
      showExceptionMessageDialog (owner, exception, null);
   } // end showExceptionMessageDialog

   /**
    * Takes in some kind of Exception and displays an error message.
    * 
    * @param owner
    *           The window that owns the new dialog.
    *           
    * @param  exception
    *            The exception to convert into a dialog.
    *            
    * @param dialogSize
    *            The size for the dialog. If it is null, the exception's size is used.
    */
   public static final void
      showExceptionMessageDialog (Window owner, Throwable exception, Dimension dialogSize)
   {
      GenericException exceptionToUse = null;

      // exception must not be null; instanceof fails for null and printStackTrace then throws
      // NullPointerException.
      if (exception instanceof GenericException)
      {
         exceptionToUse = (GenericException) exception;
      }
      else
      {
         // Any other Throwable is printed to standard error and replaced by a generic internal
         // error, so its own message never reaches the dialog.
         exception.printStackTrace ();
         exceptionToUse = new DefaultClientException ("INTERNAL_ERROR");
      }

      // The reason description becomes the title; when it is null or empty, showErrorMessageDialog
      // uses the dialog's default title.
      showErrorMessageDialog (owner,
                              exceptionToUse.getReasonDescription (),
                              exceptionToUse.getMessage (),
                              (dialogSize == null) ? exceptionToUse.getSize () : dialogSize);
   } // end showExceptionMessageDialog
   
   /**
    * Create a quasi modal <code>QuasiModalConfirmDialog</code> and show it to user.
    * 
    * @param  owner
    *            The window that is created the dialog.
    *            
    * @param  messageText
    *            The message of the dialog.
    *            
    * @param  dialogTitle
    *            The title of the dialog. If it is null, default title is used.
    *            
    * @param minimumSize
    *            The minimum size for the dialog.
    */
   public static void showConfirmMessageDialog (Window owner, String dialogTitle,
                                             String messageText, Dimension minimumSize)
   {
      QuasiModalDialog dialog = null;
         
      // owner must be a Dialog or a Frame; any other Window fails the Frame cast with
      // ClassCastException. A null owner takes the Frame branch.
      if (owner instanceof Dialog)
      {
         if ((dialogTitle != null) && (dialogTitle.length () != 0))
         {
            dialog = new QuasiModalConfirmDialog ((Dialog)owner, dialogTitle, messageText, false,
               QuasiModalConfirmDialog.NO, minimumSize);
         }
         else
         {
            dialog = new QuasiModalConfirmDialog ((Dialog)owner, messageText, false,
               QuasiModalConfirmDialog.NO, minimumSize);
         }
      }
      else
      {
         if ((dialogTitle != null) && (dialogTitle.length () != 0))
         {
            dialog = new QuasiModalConfirmDialog ((Frame)owner, dialogTitle, messageText, false,
               QuasiModalConfirmDialog.NO, minimumSize);
         }
         else
         {
            dialog = new QuasiModalConfirmDialog ((Frame)owner, messageText, false,
               QuasiModalConfirmDialog.NO, minimumSize);
         }
      }

      dialog.setVisible (true);
   } // end showConfirmMessageDialog

   /**
    * Helper function for changing the selected row in a table.
    * 
    * @param table
    *           The table being updated.
    * @param rows
    *           The rows that were deleted from the table.
    */
   public static void changeSelelctedRowAfterDeleted (JTable table, int [] rows)
   {
      // With no rows left there is nothing to select, and rows is not read.
      if (table.getRowCount () == 0)
      {
         return;
      }

      // This runs after the rows are removed, so getRowCount is the new count. rows must be
      // non-empty and ascending, since its last entry is read as the highest deleted index and its
      // first as the lowest. Example: deleting {3, 4} from 10 rows leaves 8; 4 < 7, so row 2 is
      // selected. Deleting {8, 9} leaves 8; 7 <= 9, so the new last row 7 is selected.
      if (table.getRowCount () - 1 <= rows[rows.length - 1])
      {
         table.getSelectionModel ().
            setSelectionInterval (table.getRowCount () - 1, table.getRowCount () - 1);
      }
      else
      {
         if (rows[0] > 0)
         {
            table.getSelectionModel ().setSelectionInterval (rows[0] - 1, rows[0] - 1);
         }
         else
         {
            table.getSelectionModel ().setSelectionInterval (0, 0);
         }
      }
   } // end changeSelelctedRowAfterDeleted

   /**
    * Computes the preferred width of a column Optimal width is associated with a column
    * header or a cell that has the broadest width.
    * 
    * @param table -
    *           A reference to the JTable who column is being adjusted.
    * @return preferredWidth - An integer value of the optimal pixel width for the column.
    */
   private static int getPreferredColumnWidth (JTable table, TableColumn column)
   {
      // This is the larger of the header and the widest cell. No padding is added here; the
      // callers add it.
      final int columnHeaderWidth = columnHeaderWidth (table,column);
      final int widestColumnCellWidth = widestCellInColumn (table, column);

      return (columnHeaderWidth > widestColumnCellWidth) ? columnHeaderWidth : widestColumnCellWidth;
   } // end getPreferredColumnWidth(table, column)

   /**
    * Computes the optimal width of a column header label for a given JTable.
    * 
    * @param table -
    *           Reference to the JTable that will have it's column headers sized to
    *           optimal width for label presentation.
    * @param column -
    *           The column of the JTable in question.
    * @return headerWidth - An integer representing the total pixel row width of the
    *         label.
    */
   private static int columnHeaderWidth (final JTable table, final TableColumn column)
   {
      final TableCellRenderer headerRenderer = table.getTableHeader ().getDefaultRenderer ();
      final Component c = headerRenderer.getTableCellRendererComponent (table, column
            .getHeaderValue (), false, false, 0, 0);
      return c.getPreferredSize ().width;
   } // end columnHeaderWidth

   /**
    * Computes the Optimal width of the widest data cell in a given column.
    * 
    * @param table -
    *           A reference to the JTable being inspected for column sizing.
    * @param column -
    *           A column of the JTable.
    * @return maxWidth - The integer value of the widest data cell of a column.
    */
   private static int widestCellInColumn (final JTable table, final TableColumn column)
   {
      final int columnViewIndex = table.convertColumnIndexToView (column.getModelIndex ());
      int width = 0;
      int maxWidth = 0;

      // Every row is rendered, null values included, so the cost is one renderer call per row.
      for (int rowIterator = 0; rowIterator < table.getRowCount (); rowIterator++)
      {
         final TableCellRenderer cellRenderer = table
            .getCellRenderer (rowIterator, columnViewIndex);
         final Component c = cellRenderer.getTableCellRendererComponent (table, table
            .getValueAt (rowIterator, columnViewIndex), false, false, 0, 0);
         width = c.getPreferredSize ().width;
         maxWidth = (width > maxWidth) ? width : maxWidth;
      }
      return maxWidth;
   } // end widestCellInColumn


   /**
    * Returns the default date format to display.
    * 
    * @return String
    *           The default format to display data.
    */
   public static SimpleDateFormat getDateFormat ()
   {
      // A new SimpleDateFormat is made on each call, so callers never share one instance between
      // threads. The pattern comes from the DATE_FORMAT resource key.
      return new SimpleDateFormat (_RESOURCES.getString ("DATE_FORMAT"));
   } // end getDateFormat

   /**
    * Returns the size information in MB or GB.
    * 
    * @param size
    *   The size.
    *   
    * @return String
    *   The converted size to GB or MB depending on the size. 
    */
   public static String getStorageSizeFormat (long size)
   {
      // 10485760 is 10 x 1024 x 1024, so sizes above 10 MB are shown in GB. Example: 5242880 shows
      // as "5.00 MB" and 21474836480 as "20.00 GB".
      if (size > 10485760)
      {
         // %2.2f means a minimum width of 2 with two decimals, so longer values are never cut.
         return String.format ("%2.2f GB", ((double)(size) / 1024) / 1024 / 1024);
      }
      else
      {
         return String.format ("%2.2f MB", ((double)(size) / 1024) / 1024);
      }
   } // end getStorageSizeFormat

   /**
    * Returns the CPU frequency in the different MHz and GHz if possible.
    * 
    * @param frequency
    *   The frequency in MHz.
    *   
    * @return String
    *   The converted frequency in GHz or MHz depending on the value. 
    */
   public static String getCpuFormat (long frequency)
   {
      // 10240 is 10 x 1024, and the division is by 1024 rather than 1000. Example: 12288 shows as
      // "12.00 GHz" and 3000 as "3000.00 MHz".
      if (frequency > 10240)
      {
         return String.format ("%2.2f GHz", ((double)(frequency) / 1024));
      }
      else
      {
         return String.format ("%2.2f MHz", (float)(frequency));
      }
   } // end getCpuFormat

   public static String getMemorySizeFormat (long size)
   {
      // The threshold and arithmetic match getStorageSizeFormat.
      if (size > 10485760)
      {
         return String.format ("%2.2f GB", ((double)(size) / 1024) / 1024 / 1024);
      }
      else
      {
         return String.format ("%2.2f MB", ((double)(size) / 1024) / 1024);
      }
   } // end getMemorySizeFormat
   
   /**
    * Returns the number of days in a month.
    *
    * @param year
    *   The year.
    *   
    * @param month
    *   The month in calendar numbering (January = 1).
    *   
    * @return int
    *   The days in the month.
    */
   public static int getDayMonth (int year, int month)
   {
      int num = 0;
      
      // Months outside 1 to 12 match no case and return 0.
      switch (month)
      {
         case 1:
         case 3:
         case 5:
         case 7:
         case 8:
         case 10:
         case 12:
            num = 31;
            break;
            
         case 4:
         case 6:
         case 9:
         case 11:
            num = 30;
            break;
            
         case 2:
            num = (isLeapYear (year))? 29:28;
            break;
      }
      
      return num;
   } // end getDayMonth

   /**
    * Returns true or false if the year is a leap year or not.
    *
    * @param year
    *   The year to search for.
    *   
    * @return boolean
    *   True if it is a leap year, false otherwise.
    */
   public static boolean isLeapYear (int year)
   {
      // Gregorian rule: a year divisible by 4 is a leap year, except century years, which must
      // also be divisible by 400.
      if (((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0)
      {
         return true;
      }
      else
      {
         return false;
      }
   } // end isLeapYear

   /**
    * The resource bundle for this class.
    */
   private static final SolveRexResourceBundle _RESOURCES =
      new SolveRexResourceBundle ("com.solverex.client.common.resources.SwingUtilsResources");
}
