/*
 * Stand-in (minimal, for NmsCustomPanel's type checks) for the framework class
 * com.adventnet.nms.alertui.AlertApplet, the alarm view; the alarm and event views come with
 * their own issue.
 */
package com.adventnet.nms.alertui;

public class AlertApplet
{
}
