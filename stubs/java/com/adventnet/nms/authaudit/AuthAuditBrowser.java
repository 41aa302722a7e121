/*
 * Stand-in (minimal, for NmsCustomPanel's type check) for the framework class
 * com.adventnet.nms.authaudit.AuthAuditBrowser, the audit view; it comes with its own issue.
 */
package com.adventnet.nms.authaudit;

public class AuthAuditBrowser
{
}
