/*
 * Server exception for zero-client communication failures that looks up its message, reason
 * description and dialog size by key in one resource bundle. The bundle is loaded on first use and
 * then shared by all instances.
 */
package com.solverex.common.dms.clientmgmt.common;

import com.solverex.common.exceptions.ServerException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public final class ZeroClientCommunicationException extends ServerException
{
  public static final String ZC_BUSY_ERROR = "ZC_BUSY_ERROR";
  public static final String ZC_COMMUNICATION_ERROR = "ZC_COMMUNICATION_ERROR";
  public static final String ZC_UNKNOWN_ERROR = "ZC_UNKNOWN_ERROR";
  
  private static final long serialVersionUID = -6174150067583823721L;
  private static SolveRexResourceBundle _RESOURCES;

  /**
   * Delegates with null message parameters.
   */
  public ZeroClientCommunicationException(String reasonString)
  {
    this(reasonString, null);
  }

  public ZeroClientCommunicationException(String reasonString, String[] messageParameters)
  {
    super(reasonString, messageParameters);
  }

  protected String getContextSpecificMessage(String reasonMessageKey)
  {
    initializeResources();

    return _RESOURCES.getString(reasonMessageKey);
  }

  protected String getContextSpecificReasonDescription(String reasonDescriptionKey)
  {
    initializeResources();

    return _RESOURCES.getString(reasonDescriptionKey);
  }

  protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey,
      String reasonMessageDialogHeightKey)
  {
    initializeResources();

    int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
    int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

    // Returns a size only when both keys give positive numbers: 400 and 300 give a 400 by 300
    // dimension, while zero or a negative value in either gives null.
    return ((width > 0) && (height > 0)) ? new Dimension(width, height) : null;
  }

  private void initializeResources()
  {
    // The bundle is static, so it is built on the first lookup and reused by every later call and
    // instance.
    if (_RESOURCES == null)
    {
      _RESOURCES = new SolveRexResourceBundle(
          "com.solverex.common.dms.clientmgmt.common.resources.ZeroClientCommunicationException");
    }
  }
}
