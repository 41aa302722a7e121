// Stand-in for the framework's LicenseFailOverListener (not in the tree). MainSocketClient
// registers it for a failover of the main socket; on reconnect MainSocketClient itself sends the
// licence request again (sendInitialFERequests(true)), so it carries no members.
package com.adventnet.nms.startclient;

import com.adventnet.nms.failover.FailOverListener;

public class LicenseFailOverListener implements FailOverListener
{
}
