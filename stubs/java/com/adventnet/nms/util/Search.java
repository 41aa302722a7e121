/*
 * Stand-in for the framework class com.adventnet.nms.util.Search: the search form of an
 * NmsCustomPanel (only held in its field).
 */
package com.adventnet.nms.util;

public class Search
{
}
