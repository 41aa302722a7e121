/*
 * Stand-in for the framework interface com.adventnet.nms.util.CommonModuleAPI: the marker type of
 * the server's module APIs.
 */
package com.adventnet.nms.util;

public interface CommonModuleAPI
{
}
