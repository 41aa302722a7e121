/*
 * Holds an ordered list of toolbar entries, optionally flagged as a named drop-down menu; being a
 * toolbar entry itself, a group can nest inside another group.
 */
package com.solverex.client.dms.template.toolbar;

import java.util.ArrayList;
import java.util.List;

public class ActionGroup implements ToolBarAction {
  private String menuName;
  private boolean menu;
  private List<ToolBarAction> actionList;

  /**
   * A plain group is not a menu and has no name, so getName returns null.
   */
  public ActionGroup(ToolBarAction... actions) {
    this(false, null, actions);
  }

  /**
   * Copies the varargs into a new mutable list in the given order.
   */
  public ActionGroup(boolean menu, String menuName, ToolBarAction... actions) {
    this.menuName = menuName;
    this.menu = menu;
    actionList = new ArrayList<ToolBarAction>();
    for (ToolBarAction action : actions) {
      actionList.add(action);
    }
  }

  public boolean isMenu() {
    return menu;
  }

  @Override
  public String getName() {
    return menuName;
  }

  public List<ToolBarAction> getActionList() {
    return actionList;
  }

}
