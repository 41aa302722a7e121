/*
 * Common type for toolbar entries; a nested group's name labels its button.
 */
package com.solverex.client.dms.template.toolbar;

public interface ToolBarAction {
  String getName();
}
