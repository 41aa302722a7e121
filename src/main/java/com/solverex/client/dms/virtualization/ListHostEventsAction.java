package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;

import java.awt.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Opens the event panel filtered to the currently selected node. The properties passed to
 * setProperties are never read.
 */
public final class ListHostEventsAction implements CustomClassInterface {

  public ListHostEventsAction() {
  }

  /**
   * Opens the list for the given host, as the host list's toolbar does.
   *
   * @param hostName the host's node name
   */
  public ListHostEventsAction(String hostName) {
    ArrayList<String> hostNameList = new ArrayList<String>(1);
    hostNameList.add(hostName);
    showEvents(hostNameList);
  }

  /**
   * Show events
   *
   * @param paramProperties  Properties array
   */
  @Override
  public final void setProperties(Properties[] paramProperties) {
    String hostName = NmsUiAPI.getCurrentNodeId();

    // Everything from the first ".netmap" onward is cut, e.g. "esx1.netmap" becomes "esx1". Ids
    // without that text are used as they are.
    int indexOf = hostName.indexOf(".netmap");
    if (indexOf != -1) {
      hostName = hostName.substring(0,indexOf);
    }

    ArrayList<String> hostNameList = new ArrayList<String>(1);
    hostNameList.add(hostName);
    this.showEvents(hostNameList);
  }

  // ---------------------------------------------------------------------------

  /**
   * Method to show events
   * @param nodeNames the names of the selected nodes
   */
  private final void showEvents(List<String> nodeNames) {
    Properties prop = new Properties();
    prop.put("PANEL_NAME",      "EventBrowser");
    prop.put("source",      this.convertToString(nodeNames));
    prop.put("tobeselected", "Events");
    Event event = new Event(this, 583, prop);
    NmsPanelEvent nmsevt = new NmsPanelEvent(event);

    NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);
  }

  // ---------------------------------------------------------------------------

  /**
   * Converts a list of strings representing host names to string.
   *
   * @param nodeNames list of strings
   * @return string representation of the <tt>nodeNames</tt>
   */
  private String convertToString(List<String> nodeNames) {
    StringBuilder buf = new StringBuilder(128);
    for (String nodeName : nodeNames) {
      buf.append('<');
      buf.append(nodeName);
      buf.append(">,");
    }
    // Removes the trailing comma. setProperties always passes exactly one name, so ["esx1"]
    // becomes "<esx1>".
    buf.deleteCharAt(buf.length() - 1);
    return buf.toString();
  }
} // End class ListHostEventsAction
