/*
 * Names the main panel's toolbar panel and logo label, hides removetbar, and makes the logo
 * non-opaque.
 */
package com.adventnet.nms.startclient;

public class ToolBarPanelUtil
{
    public static void setToolBarPanelName(MainPanel mainPanel)
    {
        mainPanel.toolbarPanel.setName("ToolBarPanel");
        mainPanel.removetbar.setVisible(false);
        mainPanel.logoLabel.setName("LogoLabel");
        mainPanel.logoLabel.setOpaque(false);
    }
}
