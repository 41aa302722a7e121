/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsCommonUtilClientImpl: the client
 * side's utility implementation put in CommonUtilCarrier; the client's utilities are the static
 * ones of NmsClientUtil, so it holds no state.
 */
package com.adventnet.nms.util;

public class NmsCommonUtilClientImpl
{
}
