/*
 * Base for menu actions: subclasses define what a click does and how to refresh their state, and
 * the constructor wires each click to actionClicked. The enabled flag is held in a field as well
 * as on the Swing item, and both setters keep the two equal.
 */
package com.solverex.client.dms.virtualization.hostManage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JTable;

/**
 * Menu item that forwards its clicks to {@link #actionClicked()} and keeps
 * track of its own name, enabled state and the table it currently acts on.
 */
public abstract class ToolbarAction extends JMenuItem {
    public abstract void actionClicked();
    public abstract void updateStatus();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the flag first and then passes it to the Swing item, so isEnabled, which reads the
     * field, agrees with how the item is drawn.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(this.enabled);
    }

    public JTable getCurrentTable() {
        return currentTable;
    }

    public void setCurrentTable(JTable currentTable) {
        this.currentTable = currentTable;
    }

    public ToolbarAction(String name, boolean enabled) {
        super(name);
        this.name = name;
        this.enabled = enabled;
        super.setEnabled(this.enabled);

        // Every click on the item calls the subclass's actionClicked.
        this.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionClicked();
            }
        });
    }

    private static final long serialVersionUID = 4057600396926604297L;
    private String name;
    private boolean enabled;
    private JTable currentTable;
}
