/*
 * Builds a toolbar that cannot float, laid out left to right in one GridBagLayout row with a
 * vertical separator between top-level groups. Plain entries become buttons, and a nested
 * ActionGroup becomes a button that pops up a menu of its members. The stored groups are then
 * walked recursively to push a service, a cluster id or a status into each action type that
 * accepts it. addComponent gives every button a border that shows only while the mouse is over it.
 */
package com.solverex.client.dms.template.toolbar;

import com.solverex.client.dms.template.action.ShowISOListAction;
import com.solverex.client.dms.template.action.ShowTemplateServiceTasksAction;
import com.solverex.client.dms.template.action.TemplateAction;
import com.solverex.client.dms.template.action.TemplateActionStatus;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class TemplateToolBar extends JToolBar {

  private static final long serialVersionUID = 3896174002270779831L;
  /**
   * Top-level groups as passed in; the service, cluster-id and status walks start here and recurse
   * into nested groups.
   */
  private ActionGroup[] groups;
  /**
   * Every menu item created for nested group menus, in creation order.
   */
  private List<JMenuItem> menuItems = new ArrayList<JMenuItem>();

  /**
   * All actions go into one plain group, so no separator is added.
   */
  public TemplateToolBar(TemplateAction... actions) {
    this(new ActionGroup(actions));
  }

  public TemplateToolBar(ActionGroup... groups) {
    this.groups = groups;
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    // All components share one row; only gridx advances.
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 5, 0, 0);
    for (int i = 0; i < groups.length; i++) {
      ActionGroup group = groups[i];
      int groupSize = group.getActionList().size();
      for (int j = 0; j < groupSize; j++) {
        ToolBarAction action = group.getActionList().get(j);

        // Only the very last button gets horizontal weight, so the spare width falls after it and
        // the buttons stay packed at the left. Example: groups of 2 and 3 actions give weightx 1
        // only at i=1, j=2.
        if (i == groups.length - 1 && j == groupSize - 1) {
          gbc.weightx = 1;
        } else {
          gbc.weightx = 0;
        }
        JButton button = null;
        // A nested group is shown as one button labelled with its name. Each member is cast to
        // Action for its menu item, so a member that is not an Action fails here with
        // ClassCastException.
        if (action instanceof ActionGroup) {
          final ActionGroup g = (ActionGroup) action;
          final JPopupMenu menu = new JPopupMenu();
          for (final ToolBarAction a : g.getActionList()) {
            final JMenuItem menuItem = new JMenuItem((Action) a);
            menu.add(menuItem);
            menuItems.add(menuItem);
          }
          button = new JButton(action.getName());
          // Final copy so the anonymous listener can reach the button.
          final JButton menuBar = button;
          button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
              int x = menuBar.getVerticalAlignment();
              int y = menuBar.getHorizontalAlignment() + menuBar.getHeight();
              menu.show(menuBar, x, y);
            }
          });
        } else {
          // A plain entry must also be a Swing Action; the button takes its text, icon and enabled
          // state from it.
          button = new JButton((Action) action);
        }
        addComponent(button, gbc);
        gbc.gridx++;
      }
      // A separator goes only between groups, never after the last one. It stretches vertically,
      // and fill and weighty are reset afterwards so later buttons are not stretched.
      if (i < groups.length - 1) {
        JSeparator line = new JSeparator(SwingConstants.VERTICAL);
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weighty = 1;
        addComponent(line, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0;
        gbc.gridx++;
      }
    }
    // The toolbar stays fixed and cannot be dragged out.
    setFloatable(false);
  }

  /**
   * Applies to every group given to the constructor, including groups nested inside them.
   */
  public void setActionService(ITemplateManageAspect service) {
    for (ActionGroup group : groups) {
      setActionGroupService(group, service);
    }
  }

  public void setClusterId(String clusterId) {
    for (ActionGroup group : groups) {
      setClusterId(group, clusterId);
    }
  }

  /**
   * The order of the checks matters: an object that is both a TemplateAction and a ServiceAction
   * goes through the TemplateAction branch only, and entries of any other type are ignored.
   */
  private void setActionGroupService(ActionGroup group, ITemplateManageAspect service) {
    for (ToolBarAction action : group.getActionList()) {
      if (action instanceof TemplateAction) {
        ((TemplateAction) action).setService(service);
      } else if (action instanceof ServiceAction) {
        ((ServiceAction) action).setService(service);
      } else if (action instanceof ActionGroup) {
        setActionGroupService((ActionGroup) action, service);
      }
    }
  }

  /**
   * Same recursive walk as setActionGroupService, but it passes the cluster id.
   */
  private void setClusterId(ActionGroup group, String clusterId) {
    for (ToolBarAction action : group.getActionList()) {
      if (action instanceof TemplateAction) {
        ((TemplateAction) action).setClusterId(clusterId);
      } else if (action instanceof ServiceAction) {
        ((ServiceAction) action).setClusterId(clusterId);
      } else if (action instanceof ActionGroup) {
        setClusterId((ActionGroup) action, clusterId);
      }
    }
  }

  public void updateActionStatus(TemplateActionStatus status) {
    for (ActionGroup group : groups) {
      updateActionGroupStatus(group, status);
    }
  }

  /**
   * A TemplateAction gets the full status, while ShowISOListAction and
   * ShowTemplateServiceTasksAction get only its creatable flag. Any other entry is left unchanged.
   */
  private void updateActionGroupStatus(ActionGroup group, TemplateActionStatus status) {
    for (ToolBarAction action : group.getActionList()) {
      if (action instanceof TemplateAction) {
        ((TemplateAction) action).updateStatus(status);
      } else if (action instanceof ActionGroup) {
        updateActionGroupStatus((ActionGroup) action, status);
      } else if (action instanceof ShowISOListAction) {
          ((ShowISOListAction)action).updateStatus(status.isCreatable());
      }
      else if (action instanceof ShowTemplateServiceTasksAction) {
          ((ShowTemplateServiceTasksAction)action).updateStatus(status.isCreatable());
      }
    }
  }

  /**
   * Buttons start with no border and no focus ring. An enabled button shows its border while the
   * mouse is over it and hides it again on exit. Other components are added as they are.
   */
  public void addComponent(Component component, GridBagConstraints gbc) {
    if (component instanceof JButton) {
      JButton button = (JButton) component;
      button.setBorderPainted(false);
      button.setFocusPainted(false);
      button.addMouseListener(new MouseListener() {

        @Override
        public void mouseReleased(MouseEvent e) {
        }

        @Override
        public void mousePressed(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
          // Guard, because the listener casts the event source.
          if (!(e.getSource() instanceof JButton)) {
            return;
          }
          JButton button = (JButton) e.getSource();
          button.setBorderPainted(false);
        }

        @Override
        public void mouseEntered(MouseEvent e) {
          if (!(e.getSource() instanceof JButton)) {
            return;
          }
          JButton button = (JButton) e.getSource();
          if (button.isEnabled())
            button.setBorderPainted(true);
        }

        @Override
        public void mouseClicked(MouseEvent e) {
        }
      });
    }
    add(component, gbc);
  }

  public List<JMenuItem> getMenuItems() {
    return menuItems;
  }

  /**
   * Replaces only the list reference; popup menus that are already built keep their items.
   */
  public void setMenuItems(List<JMenuItem> menuItems) {
    this.menuItems = menuItems;
  }

}
