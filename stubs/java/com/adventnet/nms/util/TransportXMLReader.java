/*
 * Stand-in for the framework class com.adventnet.nms.util.TransportXMLReader: reads
 * conf/transportProvider.conf, which names per protocol the client transport class and its
 * arguments:
 *   <TRANSPORT-PROVIDERS>
 *     <PROVIDER PROTOCOL="TCP" CLIENT-CLASS="fully.qualified.ClientTransport">
 *       <ARG VALUE="..."/>
 *     </PROVIDER>
 *   </TRANSPORT-PROVIDERS>
 */
package com.adventnet.nms.util;

import java.io.InputStream;
import java.util.Vector;

public class TransportXMLReader
{
	private String clientClassName;
	private Object[] arguments = new Object[0];

	public TransportXMLReader(InputStream in, String protocol) throws Exception
	{
		Vector providers = new XMLDataReader(in).getRootChildNodes(false);
		for (int i = 0; i < providers.size(); i++)
		{
			XMLNode provider = (XMLNode)providers.elementAt(i);
			if (protocol.equals(provider.getAttribute("PROTOCOL")))
			{
				clientClassName = provider.getAttribute("CLIENT-CLASS");
				Vector args = provider.getChildNodes();
				arguments = new Object[args.size()];
				for (int j = 0; j < args.size(); j++)
					arguments[j] = ((XMLNode)args.elementAt(j)).getAttribute("VALUE");
				return;
			}
		}
	}

	public String getClientClassName()
	{
		return clientClassName;
	}

	public Object[] getArguments()
	{
		return arguments;
	}
}
