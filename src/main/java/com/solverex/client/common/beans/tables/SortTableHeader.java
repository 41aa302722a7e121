/*
 * Renders a column header as a centered, opaque label that takes its colours and font from the
 * table header and can show a sort-direction icon to the left of the text. The two icons are
 * loaded from resource paths named in a resource bundle, with images built from embedded byte
 * arrays as the fallback. They are held in static fields that all instances share. No separate
 * flag holds the direction: isAscending compares the current icon with the down icon.
 */
package com.solverex.client.common.beans.tables;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Table header renderer showing the sort direction as an icon.
 */
public class SortTableHeader extends JLabel implements TableCellRenderer {
	private static final long serialVersionUID = -8880627377400338462L;
	
	public SortTableHeader() {
    	setOpaque(true);
        setHorizontalAlignment(JLabel.CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        // The tooltip text and both icon paths come from the same resource bundle.
        this.setToolTipText(_RESOURCES.getString("TOOL_TIP_TEXT_HEADER"));
        // Runs for every instance, so each new header can reload both icons and replace the shared
        // static ones.
        initIcons();
    }

    public Component getTableCellRendererComponent(JTable table,
        Object value,  boolean isSelected, boolean hasFocus, int row, int column) {
            // The null checks let the renderer work without a table or header, in which case it
            // keeps its own colours and font.
            if(table != null) {
                JTableHeader header = table.getTableHeader();
                if(header != null) {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }

        setText((value == null) ? "" : value.toString());
        return this;
    }

    public boolean isAscending() {
        // A label that has no icon yet reports false, meaning descending.
        return getIcon() == downImage;
    }

    public void setAscending(boolean ascending) {
        // Ascending shows the down icon and descending shows the up icon.
        setIcon(ascending ? downImage : upImage);
        setHorizontalTextPosition(JLabel.LEFT);
    }
    
    /**
     * Set up the sort mark icons, falling back to the built-in images.
     */
    private void initIcons() {
        URL markImage = null;
        try {
            markImage = this.getClass().getResource(
            		_RESOURCES.getString("IMAGE_DOWN") );
            // A missing resource gives a null URL, and the ImageIcon(URL) constructor then throws;
            // the empty catch lets the byte-array fallback below take over.
            downImage = new ImageIcon(markImage);
        } catch (Exception ex) {}
        // This null check only matters on first use: once an icon is set, a failed load keeps the
        // icon loaded before.
        if (downImage == null) {
        	downImage = new ImageIcon(_DownBytes);
        }
        try {
            markImage = this.getClass().getResource(
            		_RESOURCES.getString("IMAGE_UP") );
            upImage = new ImageIcon(markImage);
        } catch (Exception ex) {}
        if (upImage == null) {
        	upImage = new ImageIcon(_UpBytes);
        }
    }
    
    /**
     * Encoded image data passed to ImageIcon(byte[]) when the up-icon resource cannot be loaded.
     */
    static final byte[] _UpBytes = {
    	(byte) 'G', (byte) 'I', (byte) 'F', (byte) '8', (byte) '9', (byte) 'a',
    	(byte) 10, (byte) 0, (byte) 5, (byte) 0, (byte) 0x80, (byte) 0,
    	(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0xff, (byte) 0xff,
    	(byte) 0xff, (byte) 33, (byte) 0xf9, (byte) 4, (byte) 1, (byte) 0,
    	(byte) 0, (byte) 1, (byte) 0, (byte) ',', (byte) 0, (byte) 0,
    	(byte) 0, (byte) 0, (byte) 10, (byte) 0, (byte) 5, (byte) 0,
    	(byte) 0x40, (byte) 2, (byte) 12, (byte) 0x8c, (byte) 3,
    	(byte) 'p', (byte) 0x98, (byte) 0xed, (byte) 0xe6, (byte) 0xd2,
    	(byte) 'b', (byte) 0xf2, (byte) 0xc4, (byte) 22, (byte) 10, (byte) 0,
    	(byte) ';', (byte) 0
    };

    /**
     * Encoded image data passed to ImageIcon(byte[]) when the down-icon resource cannot be loaded.
     */
    static final byte[] _DownBytes = {
    	(byte) 'G', (byte) 'I', (byte) 'F', (byte) '8', (byte) '9', (byte) 'a',
    	(byte) 10, (byte) 0, (byte) 5, (byte) 0, (byte) 0x80, (byte) 0,
    	(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0xff, (byte) 0xff,
    	(byte) 0xff, (byte) 33, (byte) 0xf9, (byte) 4, (byte) 1, (byte) 0, (byte) 0,
    	(byte) 1, (byte) 0, (byte) ',', (byte) 0, (byte) 0, (byte) 0,
    	(byte) 0, (byte) 10, (byte) 0, (byte) 5, (byte) 0, (byte) 0x40,
    	(byte) 2, (byte) 11, (byte) 0x84, (byte) 0x8f, (byte) 0xa1, (byte) 'a',
    	(byte) 0xbb, (byte) 0xd8, (byte) 20, (byte) '<', (byte) '.',
    	(byte) 0xa9, (byte) 2, (byte) 0, (byte) ';'
    };

    /**
     * Static, so all renderers share one pair of icons, and each constructor may overwrite them.
     */
    static ImageIcon downImage;
    static ImageIcon upImage;
    
	private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
		    "com.solverex.client.common.beans.tables.resources.SortTableHeaderResources");

}
