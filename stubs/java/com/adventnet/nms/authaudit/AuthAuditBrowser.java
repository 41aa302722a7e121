/*
 * Stand-in (minimal, for NmsCustomPanel's type check) for the framework class
 * com.adventnet.nms.authaudit.AuthAuditBrowser, the audit view, which no screen of this console
 * opens.
 */
package com.adventnet.nms.authaudit;

public class AuthAuditBrowser
{
}
