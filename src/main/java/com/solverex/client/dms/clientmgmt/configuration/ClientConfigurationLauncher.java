/*
 * Loads one zero client's configuration through ClientConfigurationCustomClient and shows it in a
 * property dialog. The dialog's layout comes from an XML form read from the applet's code base.
 * When the user saves, only the groups that changed are sent back. init() stores the applet, the
 * frame and the NODE name, then starts a background task that reads the configuration, turns it
 * into FormObjects and fills the XML rows; its done() shows the dialog or the error. A later
 * action event compares the dialog's values with the stored FormObjects, sets per-group flags, and
 * a second background task builds a sparse ZeroClientWrapper from those flags. _formObjects, _doc
 * and _zeroClient are shared by the read and save paths, so the read path must finish before an
 * action is handled.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.FormObject;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.PropertyDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.wrapper.KeyboardLayoutType;
import com.solverex.client.dms.clientmgmt.wrapper.LanguageType;
import com.solverex.common.dms.clientmgmt.configuration.ZCBrokerWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCDMSWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCDiscoveryWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCLocaleWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCNetworkWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ClientConfigurationLauncher implements NmsFrame, ActionListener
{
	/**
	 * The applet must be an NmsMainApplet: the cast happens before the try block, so a
	 * ClassCastException is not caught here.
	 */
	public void init(JApplet nmsMainApplet)
	{
		if (_LOG.isDebugEnabled())
			_LOG.debug("Start to init for " + getClass().getName());

		_mainApplet = ((NmsMainApplet)(nmsMainApplet));
		_parentFrame = _mainApplet.getNmsMainFrame();

		try
		{
			// The NODE parameter names the client whose configuration is read; a null value is
			// passed as it is to the proxy constructor in the background task.
			_objName = nmsMainApplet.getParameter("NODE");

			if (_LOG.isDebugEnabled())
				_LOG.debug("_objName is " + _objName);

			// initGUI only starts the work and returns; the dialog appears later, from done() on
			// the event thread.
			initGUI();
		}
		catch(Exception exception)
		{
			_LOG.error("Failure to init for " + getClass().getName(), exception);

			// Only exception.getCause() is passed on, so the message dialog shows the wrapped
			// cause rather than the outer exception.
			SwingUtils.showExceptionMessageDialog(_parentFrame, exception.getCause());
		}
	}

	/**
	 * This method will try to connect to the corresponding Java process of the client configuration
	 * and show the property dialog box along with the properties.
	 */
	private void initGUI()
	{
		_workingWindow = new WorkingWindow(_parentFrame);
		_workingWindow.setVisible(true);

		// doInBackground opens the proxy and runs initDialog off the event thread, leaving its
		// results in fields; done() then reads those fields on the event thread.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected Void doInBackground() throws Exception
			{
				_proxy = new ClientConfigurationCustomClient(_objName);
				initDialog();

				return null;
			}

			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);

				// get() comes first, so a failure in doInBackground surfaces as ExecutionException
				// before _zeroClient is read; in that case _zeroClient was never set.
				try
				{
					get();

					// A ZeroClientWrapper that was fetched without error can still carry an
					// exception of its own; when it does, only that exception is shown and the
					// dialog stays hidden.
					Exception exception = _zeroClient.getException();
					if(exception != null)
						SwingUtils.showExceptionMessageDialog(_parentFrame, exception);
					else
					{
						_dialog.setVisible(true);
						
						((ClientConfigurationDialog)_dialog).setButtonVisible(false);
					}
				}
				catch(InterruptedException ex)
				{
					_LOG.warn("Getting server proxy is interrupted");
				}
				catch(ExecutionException ex)
				{
					_LOG.error(null, ex);

					// ExecutionException only wraps what doInBackground threw, so the cause is
					// shown when there is one.
					if(ex.getCause() != null)
						SwingUtils.showExceptionMessageDialog(_parentFrame, ex.getCause());
					else
						SwingUtils.showExceptionMessageDialog(_parentFrame, ex);
				}
				catch(Exception e)
				{
					_LOG.error("Failure to get server proxy", e);

					SwingUtils.showExceptionMessageDialog(_parentFrame, e);
				}
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Does not show the dialog: it only packs and centers it, and does nothing until initDialog
	 * has created it. Showing happens in the done() of initGUI.
	 */
	public void setVisible(boolean flag)
	{
		if (_LOG.isDebugEnabled())
			_LOG.debug("Start to setVisible for " + getClass().getName());

		if (_dialog == null)
			return;

		_dialog.pack();

		SwingUtils.centerOnScreen(_dialog);
	}

	/**
	 * Order matters. The configuration must be read first because createFormObjects works on
	 * _objProperties, and constructXML reads _formObjects to fill the XML rows. _proxy must
	 * already be set.
	 */
	public void initDialog() throws Exception
	{
		String xmlFile = "conf/ZeroClientPropertyForm.xml";

		getClientConfigurationProperties();
		_formObjects = createFormObjects(_objProperties);
		_doc = constructXML(xmlFile);

		// On a parse failure _dialog stays null, so setVisible does nothing.
		if (_doc == null)
		{
			System.err.println("Error while parsing XML file " + xmlFile);

			return;
		}

		_dialog = new ClientConfigurationDialog(_parentFrame, this, _doc);
	}

	/**
	 * Fills the parsed form with the client's values. Each property ROW gets its currentValue, and
	 * some names also get possibleValues; values no ROW names are appended to the other tab.
	 * Returns null when the file name is null or the file cannot be loaded or parsed.
	 */
	private Document constructXML(String xmlFile)
	{
		if (xmlFile == null)
			return null;

		Document doc = parsePropertyXML(xmlFile);

		if (doc == null)
			return null;

		// This map, built from the form objects, is a working set. Each value a ROW consumes is
		// removed from it, so what is left at the end is exactly the set passed to
		// updateProperties.
		Properties objProperties = getObjProperties(_formObjects);
		// isSNMP is read before the ROW loop, because that loop would remove it if a ROW named it.
		String isSNMP = (String)objProperties.get("isSNMP");
		Element root = doc.getDocumentElement();
		NodeList propertyList = root.getElementsByTagName("ROW");

		int propertyLength = propertyList.getLength();
		for (int i = 0; i < propertyLength; i++)
		{
			Element property = (Element) propertyList.item(i);

			if(property.getAttribute("type").equalsIgnoreCase("property"))
			{
				String propertyName = property.getAttribute("name");
				// remove returns null when no form object has this name; the ROW then keeps
				// whatever currentValue the form already has.
				String currentValue = (String) objProperties.remove(propertyName);

				/* modify the objtype to translation string*/
				if( propertyName.equalsIgnoreCase("objtype"))
				{
					// The stored object type is numeric and is shown by its display name; a
					// non-numeric value is printed and kept unchanged.
					try { currentValue = MapSymbolComponent.getStrObjType(Integer.parseInt(currentValue)); }
					catch (NumberFormatException nfe) { System.err.println("Error while parsing the value "+nfe.getMessage()); }
					// Every known object type name is joined with commas, including a trailing
					// one; types A and B give "A,B,".
					String possibleValues = "";
					Enumeration<?> en = MapSymbolComponent.objTypes.keys();

					while( en.hasMoreElements() )
					{
						String objType = (String) en.nextElement();
						possibleValues +=objType+",";
					}
					
					property.setAttribute("possibleValues", possibleValues);
				}

				if( propertyName.equalsIgnoreCase("status"))
				{
					// A numeric status becomes its severity name; a non-numeric value is silently
					// kept.
					try { currentValue = NmsClientUtil.severityInfo.getName(Integer.parseInt(currentValue)); }					
					catch (NumberFormatException nfe) {}
				}

				if( propertyName.equalsIgnoreCase("currenttopology"))
				{
					// The topology value is taken out of the working set here, so it never appears
					// as a row of its own on the other tab.
					String possibleValues = (String)objProperties.remove("topology");

					if( possibleValues != null)
					{
						// Every "(...)" segment is cut out, then every "$" is removed. For
						// example, "a(x),b$(y)" becomes "a,b$(y)", then "a,b$", then "a,b". A "("
						// with no later ")" stops the first loop and stays in the string.
						int beginIndex = possibleValues.indexOf("(");
						int endIndex = possibleValues.indexOf(")", beginIndex);
						int length = possibleValues.length();

						while( beginIndex > -1 && endIndex > -1)
						{
							String firstPart = possibleValues.substring(0,beginIndex);
							String secondPart = possibleValues.substring(endIndex+1,length);

							possibleValues = firstPart+secondPart;
							beginIndex = possibleValues.indexOf("(");
							endIndex   = possibleValues.indexOf(")", beginIndex);
							length = possibleValues.length();
						}

						int dollarIndex = possibleValues.indexOf("$");

						length = possibleValues.length();

						while( dollarIndex > -1)
						{
							possibleValues = possibleValues.substring(0,dollarIndex) + possibleValues.substring(dollarIndex+1,length);
							length = possibleValues.length();
							dollarIndex = possibleValues.indexOf("$");
						}
					}

					property.setAttribute("possibleValues", possibleValues);
				}

				/* add the left out value to that row */
				if( currentValue != null)
				{
					// Null is skipped, so the form's own currentValue, if any, remains.
					property.setAttribute("currentValue", currentValue);
				}
			}
		}

		/* for group list */

		NodeList groupList = root.getElementsByTagName("GROUP");
		// getElementsByTagName returns a live list, so removing a group shifts later indices;
		// walking down from the last index keeps the indices of the groups not yet visited valid.
		// root.removeChild needs the SNMP tab to be a direct child of the root element, otherwise
		// DOM throws a DOMException.
		int groupCount = groupList.getLength();

		for (int j = (groupCount - 1); j >= 0; j--)
		{
			Element group = (Element) groupList.item(j);
			String groupName = group.getAttribute("name");
			if (groupName.equalsIgnoreCase("javaclient.propform.othertab"))
			{
				/* remove the stringstatus to avoid the duplication */

				objProperties.remove("stringstatus");
				// At this point the working set holds only values no ROW named, without topology;
				// they become new rows at the end of this group.
				updateProperties(group, objProperties);
			}
			else if (groupName.equalsIgnoreCase("javaclient.propform.mo.tab4"))
			{
				/* remove the tab if mo is non-snmp */
				if (isSNMP == null || isSNMP.equalsIgnoreCase("false"))
					root.removeChild(group);
			}
			else if (groupName.equalsIgnoreCase("javaclient.propform.map.criteriatab"))
			{
			}
		}

		return doc;
	}

	/**
	 * Appends a property row to the group for each of the remaining properties.
	 * A discovery status value is replaced by its display string, and the node list
	 * is shown as a read-only list instead of an editable text field.
	 * @param group
	 * @param objProperties
	 */
	private void updateProperties(Element group, Properties objProperties)
	{
		Document ownerDoc = group.getOwnerDocument();
		// Rows are appended in the Properties enumeration order, which is not sorted.
		Enumeration<?> e = objProperties.keys();

		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			String value = (String) objProperties.get(key);
			Element row = ownerDoc.createElement("ROW");

			row.setAttribute("type", "property");
			row.setAttribute("name", key);

			if(key.equalsIgnoreCase("discoveryStatus"))
			{
				// parseInt throws NumberFormatException on a non-numeric discoveryStatus. It is
				// not caught here, so it ends constructXML and, through initDialog, the background
				// task, whose done() shows it. Values other than 1 to 4 keep their number text.
				int intValue = Integer.parseInt(value);

				switch(intValue)
				{
					case 1:
						value = NmsClientUtil.GetString("javaui.moprops.discstatus.yettobegin");
						break;
					case 2:
						value = NmsClientUtil.GetString("javaui.moprops.discstatus.inprogress");
						break;
					case 3:
						value = NmsClientUtil.GetString("javaui.moprops.discstatus.finished");
						break;
					case 4:
						value = NmsClientUtil.GetString("javaui.moprops.discstatus.disabled");
						break;
				}
			}

			// The key also serves as displayName, so these added rows show raw property names.
			row.setAttribute("displayName", key);
			row.setAttribute("currentValue", value);
			row.setAttribute("isEditable", "true");
			row.setAttribute("component", "textfield");

			if (key.equalsIgnoreCase("nodelist"))
			{
				row.setAttribute("isEditable", "false");
				row.setAttribute("component", "list");
			}

			group.appendChild(row);
		}
	}

	/**
	 * This method loads the property xml file (conf/ZeroClientPropertyForm.xml)
	 * from the applet's code base. It will be used to display the properties of the
	 * client configuration component.
	 */
	private Document parsePropertyXML(String xmlFileName)
	{
		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// XInclude and entity expansion are switched off as well, so included files and entity
			// references are left unexpanded.
			docBuilderFactory.setXIncludeAware(false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			// The URL reuses the code base's protocol, host and port, so the form is read from the
			// server the applet came from; the file name is appended after a single "/".
			int port = NmsClientUtil.applet.getCodeBase().getPort();
			String host = NmsClientUtil.applet.getCodeBase().getHost();
			String strProtocolName = NmsClientUtil.applet.getCodeBase().getProtocol();

			URL url = new URL(strProtocolName + "://" + host + ":" + String.valueOf(port) + "/" + xmlFileName);
			return docBuilder.parse(url.openStream());
		}
		catch (Exception exp)
		{
			// Any failure, whether in connecting, reading or parsing, is printed and becomes null,
			// which initDialog reports.
			System.err.println(exp.toString());
			return null;
		}
	}

	/**
	 * Every action event sent to this listener starts a save, without looking at the event's
	 * source or command.
	 */
	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		if (_LOG.isDebugEnabled())
			_LOG.debug("Start to actionPerformed in " + getClass().getName());

		modifyButtonSelected();
	}

	/**
	 * Change detection runs on the event thread before the worker starts, because it reads the
	 * dialog and sets the flags that setClientConfigurationProperties later reads in the
	 * background.
	 */
	private void modifyButtonSelected()
	{
		// getObjProperties keeps only string values, so the map holds the changed properties plus
		// the network and broker names that are always kept.
		final Properties objProperties = getObjProperties(getChangedObjects());

		_workingWindow = new WorkingWindow(_dialog);
		_workingWindow.setVisible(true);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected Void doInBackground() throws Exception
			{
				// With no changed property nothing is sent, but done() still disposes the dialog.
				if(_isPropChanged)
					_proxy.setConfiguration(_preIpAddress, setClientConfigurationProperties(objProperties));

				return null;
			}

			@Override
			protected void done()
			{
				// The dialog is disposed whether or not the save succeeded; errors are shown
				// afterwards against the main frame.
				_dialog.dispose();
				_workingWindow.setVisible(false);

				try
				{
					get();
				}
				catch(InterruptedException ex)
				{
					_LOG.warn("Setting client configuration is interrupted");
				}
				catch(ExecutionException ex)
				{
					_LOG.error(null, ex);

					if(ex.getCause() != null)
						SwingUtils.showExceptionMessageDialog(_parentFrame, ex.getCause());
					else
						SwingUtils.showExceptionMessageDialog(_parentFrame, ex);
				}
				catch(Exception e)
				{
					_LOG.error("Failure to set client configuration", e);

					SwingUtils.showExceptionMessageDialog(_parentFrame, e);
				}
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Get the changed object's information
	 */
	private Vector<?> getChangedObjects()
	{
		((PropertyDialog) _dialog).updateXML();

		// Vector.clone is shallow. Removing elements leaves _formObjects whole, but
		// setCurrentValue below changes the shared FormObjects, so the baseline takes the new
		// values.
		Vector<?> formObjects = (Vector<?>) _formObjects.clone();
		int noOfProps = formObjects.size();
		// The currentValue attributes are read back from _doc only after updateXML has been called
		// on the dialog.
		Properties currProp = getProperties("currentValue");

		// Walks backwards because removeElementAt shifts every later element down one place.
		for (int i = (noOfProps - 1); i >= 0; i--)
		{
			FormObject formObject = (FormObject) formObjects.elementAt(i);

			String propName = formObject.getPropertyName().toString();
			String currVal = currProp.getProperty(propName);

			// The form holds the type's display name while the form object holds its number, so
			// the name is converted back to a number before comparing.
			if (propName.equalsIgnoreCase("objtype"))
			currVal = MapSymbolComponent.getIntObjType(currVal)+"";

			String prevVal = null;
			Object obj = formObject.getCurrentValue();

			if (obj instanceof String)
			{
				prevVal = (String) obj;

				// Values equal after trimming count as unchanged, as does a row with no value at
				// all; " 10 " against "10" is unchanged.
				if (currVal == null || currVal.trim().equals(prevVal.trim()))
				{
					// These names are kept even when unchanged, so the map sent with any change
					// always contains them.
					if (!propName.equals(PROP_NAME_NAME)
							&& !propName.equals(PROP_NAME_IP_ADDRESS)
							&& !propName.equals(PROP_NAME_NETMASK)
							&& !propName.equals(PROP_NAME_DEFAULT_GATEWAY)
							&& !propName.equals(PROP_NAME_PRIMARY_DNS_SERVER)
							&& !propName.equals(PROP_NAME_SECONDARY_DNS_SERVER)
							&& !propName.equals(PROP_NAME_DOMAIN_NAME)
							&& !propName.equals(PROP_NAME_FQDN)
							&& !propName.equals(PROP_NAME_CONNECTION_BROKER_ADDRESS)
							&& !propName.equals(PROP_NAME_ENABLE_SSL))
					{
						formObjects.removeElementAt(i);
					}
				}
				else
				{
					// Any changed string property enables sending. The flags below choose which
					// parts setClientConfigurationProperties builds; they are only set here, and
					// only setClientConfigurationProperties rewrites the network, DNS and IP
					// flags.
					_isPropChanged = true;

					formObject.setEditable(true);
					formObject.setCurrentValue(currVal);

					// IP address, netmask and gateway set both _isIpGroupChanged and
					// _isNetworkChanged; the two can only differ after the DHCP handling in
					// setClientConfigurationProperties.
					if ((propName.equals(PROP_NAME_IP_ADDRESS) || propName.equals(PROP_NAME_NETMASK) ||
							propName.equals(PROP_NAME_DEFAULT_GATEWAY)) && !_isIpGroupChanged)
					{
						_isIpGroupChanged = true;
					}

					if (propName.equals(PROP_NAME_ENABLE_DHCP) && !_isDhcpChanged)
					{
						_isDhcpChanged = true;
					}

					if ((propName.equals(PROP_NAME_PRIMARY_DNS_SERVER) ||
							propName.equals(PROP_NAME_SECONDARY_DNS_SERVER) || propName.equals(PROP_NAME_DOMAIN_NAME) ||
							propName.equals(PROP_NAME_FQDN)) && !_isDnsChanged)
					{
						_isDnsChanged = true;
					}

					if ((propName.equals(PROP_NAME_CONNECTION_BROKER_ADDRESS) || propName.equals(PROP_NAME_ENABLE_SSL)) &&
							!_isBrokerChanged)
					{
						_isBrokerChanged = true;
					}

					if ((propName.equals(PROP_NAME_IP_ADDRESS) || propName.equals(PROP_NAME_NETMASK) ||
							propName.equals(PROP_NAME_DEFAULT_GATEWAY)) && !_isNetworkChanged)
					{
						_isNetworkChanged = true;
					}

					if ((propName.equals(PROP_NAME_ENABLE_SLP_DISCOVERY) || propName.equals(PROP_NAME_ENABLE_DNS_SRV_DISCOVERY) ||
						propName.equals(PROP_NAME_DNS_SRV_DISCOVERY_DELAY)) && !_isDiscoveryChanged)
					{
						_isDiscoveryChanged = true;
					}

					if ((propName.equals(PROP_NAME_DMS_ADDRESS)|| propName.equals(PROP_NAME_SEND_SNMP_TRAP_TO_DMS) ||
						propName.equals(PROP_NAME_SEND_SNMP_TRAP_TO_ANOTHER) || propName.equals(PROP_NAME_ENABLE_SNMP_V1_TRAPS) ||
						propName.equals(PROP_NAME_ENABLE_SNMP_V2_TRAPS)) && !_isDmsChanged)
					{
						_isDmsChanged = true;
					}

					if ((propName.equals(PROP_NAME_LANGUAGE) || propName.equals(PROP_NAME_KEYBOARD_LAYOUT)) &&
							!_isLocaleChanged)
					{
						_isLocaleChanged = true;
					}
				}
			}
		}

		// The result holds the changed form objects, the names that are always kept, and every
		// form object whose value is not a String.
		return formObjects;
	}

	/**
	 * Collects the given attribute of every property row outside the criteria groups,
	 * keyed by the row name.
	 */
	private Properties getProperties(String attribute)
	{
		Properties prop = new Properties();
		Element root = _doc.getDocumentElement();
		NodeList groupList = root.getElementsByTagName("GROUP");
		int count = groupList.getLength();

		for (int i = 0; i < count; i++)
		{
			Element group = (Element) groupList.item(i);

			// Groups whose type is criteria are skipped entirely.
			if( !(group.getAttribute("type").equalsIgnoreCase("criteria")))
			{
				// getElementsByTagName searches all descendants, so a ROW in a nested group is
				// read once per enclosing group; a later read of the same name overwrites the
				// earlier one.
				NodeList rowList = group.getElementsByTagName("ROW");
				int rowLength = rowList.getLength();
				for (int j = 0; j < rowLength; j++)
				{
					Element row = (Element) rowList.item(j);

					if (row.getAttribute("type").equalsIgnoreCase("property"))
					{
						String key = row.getAttribute("name");
						// A row without this attribute gives an empty string, not null.
						String value = row.getAttribute(attribute);
						prop.put(key, value);
					}
				}
			}
		}

		return prop;
	}

	/**
	 * Makes one editable FormObject per property, holding the fetched value; this vector is the
	 * baseline that getChangedObjects compares the dialog against.
	 */
	private Vector<Object> createFormObjects(Properties properties)
	{
		Vector<Object> returnVec = new Vector<>(10, 2);
		Enumeration<?> enumerate = properties.propertyNames();

		while (enumerate.hasMoreElements())
		{
			String propName = (String) enumerate.nextElement();
			Object propValue = properties.get(propName);
			FormObject formObject = new FormObject(propName, null, true, propValue);
			returnVec.addElement(formObject);
		}

		return returnVec;
	}

	/**
	 * Collects the string values of the given form objects, keyed by property name.
	 */
	private Properties getObjProperties(Vector<?> formObjects)
	{
		Properties objProperties = new Properties();
		int noOfProps = formObjects.size();

		for (int i = 0; i < noOfProps; i++)
		{
			FormObject formObject = (FormObject) formObjects.elementAt(i);
			// Names are trimmed, and non-string values are left out, so those properties never
			// reach the XML rows or the save.
			String propName = formObject.getPropertyName().toString().trim();
			Object propVal = formObject.getCurrentValue();

			if (propVal instanceof String)
				objProperties.put(propName, (String) propVal);
		}

		return objProperties;
	}

	/**
	 * Runs in the background task through initDialog. It flattens the root wrapper and its
	 * sub-wrappers into one map, where putAll lets a later wrapper overwrite an earlier key of the
	 * same name; the locale entries go in last. Each sub-wrapper getter must return non-null, or a
	 * NullPointerException ends the task.
	 */
	private void getClientConfigurationProperties() throws Exception
	{
		_zeroClient = _proxy.getConfiguration();
		// _preIpAddress keeps the address as read, so setConfiguration receives it even if the
		// user edits ipAddress.
		_preIpAddress = _zeroClient.getIpAddress();

		_objProperties = new Properties();
		_objProperties.putAll(_zeroClient.getProperties());
		_objProperties.putAll(_zeroClient.getZcNetworkWrapper().getProperties());
		_objProperties.putAll(_zeroClient.getZcBrokerWrapper().getProperties());
		_objProperties.putAll(_zeroClient.getZcDMSWrapper().getProperties());
		_objProperties.putAll(_zeroClient.getZcDiscoveryWrapper().getProperties());

		Properties zcLocaleWrapperProperties = new Properties();
		// Language and keyboard layout are stored as enum display strings, with UNKNOWN when the
		// wrapper has none; setClientConfigurationProperties converts them back with
		// getValuefromDesc.
		if (_zeroClient.getZcLocaleWrapper().getLanguage() != null)
			zcLocaleWrapperProperties.put(ClientConfigurationLauncher.PROP_NAME_LANGUAGE, LanguageType.fromValue(_zeroClient.getZcLocaleWrapper().getLanguage()).toString());
		else
			zcLocaleWrapperProperties.put(ClientConfigurationLauncher.PROP_NAME_LANGUAGE, LanguageType.UNKNOWN.toString());

		if (_zeroClient.getZcLocaleWrapper().getKeyboardLayout() != null)
			zcLocaleWrapperProperties.put(ClientConfigurationLauncher.PROP_NAME_KEYBOARD_LAYOUT, KeyboardLayoutType.fromValue(_zeroClient.getZcLocaleWrapper().getKeyboardLayout()).toString());
		else
			zcLocaleWrapperProperties.put(ClientConfigurationLauncher.PROP_NAME_KEYBOARD_LAYOUT, KeyboardLayoutType.UNKNOWN.toString());

		_objProperties.putAll(zcLocaleWrapperProperties);
	}



	/**
	 * Builds a sparse wrapper. The root carries the fetched name, and each sub-wrapper is created
	 * only if its flag is set, otherwise left null. A created sub-wrapper reuses the fetched id
	 * and takes its values from the changed-property map.
	 */
	private ZeroClientWrapper setClientConfigurationProperties(Properties objProperties)
	{
		ZeroClientWrapper zeroClient = new ZeroClientWrapper();

		zeroClient.setName(_zeroClient.getName());

		ZCNetworkWrapper zcNetwork = null;

		// Must run before the flag checks below. If enableDHCP changed to "true", a network
		// wrapper is built and the three flags are cleared, so DNS, domain, FQDN, netmask and
		// gateway go out as null. If it changed to "false", the flags are forced on, so the root
		// takes static addressing from the map, which always holds those names.
		if(_isDhcpChanged)
		{
			if(Boolean.valueOf(objProperties.getProperty("enableDHCP")))
			{
				zcNetwork = new ZCNetworkWrapper();
				zcNetwork.setZcNetworkId(_zeroClient.getZcNetworkWrapper().getZcNetworkId());
				zcNetwork.setProperties(objProperties);

				_isNetworkChanged = false;
				_isDnsChanged = false;
				_isIpGroupChanged = false;
			}
			else
			{
				_isNetworkChanged = true;
				_isDnsChanged = true;
				_isIpGroupChanged = true;
			}
		}

		// Without a DNS or network change the four DNS fields are nulled explicitly; otherwise the
		// root takes all its fields from the map.
		if(_isDnsChanged || _isNetworkChanged)
			zeroClient.setProperties(objProperties);
		else
		{
			zeroClient.setPrimaryDNSServer(null);
			zeroClient.setSecondaryDNSServer(null);
			zeroClient.setDomainName(null);
			zeroClient.setFqdn(null);
		}

		ZCBrokerWrapper zcBroker = null;

		if(_isBrokerChanged)
		{
			zcBroker = new ZCBrokerWrapper();
			zcBroker.setZcBrokerId(_zeroClient.getZcBrokerWrapper().getZcBrokerId());
			zcBroker.setProperties(objProperties);
		}

		ZCDiscoveryWrapper zcDiscovery = null;

		if(_isDiscoveryChanged)
		{
			zcDiscovery = new ZCDiscoveryWrapper();
			zcDiscovery.setZcDiscoveryId(_zeroClient.getZcDiscoveryWrapper().getZcDiscoveryId());
			zcDiscovery.setProperties(objProperties);
		}

		ZCDMSWrapper zcDMS = null;

		if(_isDmsChanged)
		{
			zcDMS = new ZCDMSWrapper();
			zcDMS.setZcDMSId(_zeroClient.getZcDMSWrapper().getZcDMSId());
			zcDMS.setProperties(objProperties);
		}

		// Netmask and gateway are nulled when the IP group is unchanged, even if setProperties
		// filled them above.
		if(!_isIpGroupChanged)
		{
			zeroClient.setDefaultGateway(null);
			zeroClient.setNetmask(null);
		}

		ZCLocaleWrapper zcLocale = null;

		if(_isLocaleChanged)
		{
			zcLocale = new ZCLocaleWrapper();
			zcLocale.setZcLocaleId(_zeroClient.getZcLocaleWrapper().getZcLocaleId());
			// Only names present in the map are converted; a missing one leaves that locale field
			// unset.
			if (objProperties.get("language") != null)
				zcLocale.setLanguage(LanguageType.getValuefromDesc((String) objProperties.get("language")));
			if (objProperties.get("keyboardLayout") != null) 	
				zcLocale.setKeyboardLayout(KeyboardLayoutType.getValuefromDesc((String) objProperties.get("keyboardLayout")));
		}

		// Groups without changes are passed as null.
		zeroClient.setZcBrokerWrapper(zcBroker);
		zeroClient.setZcDiscoveryWrapper(zcDiscovery);
		zeroClient.setZcDMSWrapper(zcDMS);
		zeroClient.setZcNetworkWrapper(zcNetwork);
		zeroClient.setZcLocaleWrapper(zcLocale);

		return zeroClient;
	}

	/**
	 * Logger instance for logging all messages
	 */
	public static final Log _LOG = LogFactory.getLog(ClientConfigurationLauncher.class);
	/**
	 * These keys are compared with form object names in getChangedObjects, so a key that differs
	 * from the fetched property name never sets its flag or stays in the map.
	 */
	public static final String PROP_NAME_NAME = "name";
	public static final String PROP_NAME_KEYBOARD_LAYOUT = "keyboardLayout";
	public static final String PROP_NAME_LANGUAGE = "language";
	public static final String PROP_NAME_ENABLE_SNMP_V2_TRAPS = "enableSnmpV2Traps";
	public static final String PROP_NAME_ENABLE_SNMP_V1_TRAPS = "enableSnmpV1Traps";
	public static final String PROP_NAME_SEND_SNMP_TRAP_TO_ANOTHER = "sendSnmpTrapToAnother";
	public static final String PROP_NAME_SEND_SNMP_TRAP_TO_DMS = "sendSnmpTrapToDms";
	public static final String PROP_NAME_DMS_ADDRESS = "dmsAddress";
	public static final String PROP_NAME_DNS_SRV_DISCOVERY_DELAY = "dnsSrvDiscoveryDelay";
	public static final String PROP_NAME_ENABLE_DNS_SRV_DISCOVERY = "enableDnsSrvDiscovery";
	public static final String PROP_NAME_ENABLE_SLP_DISCOVERY = "enableSlpDiscovery";
	public static final String PROP_NAME_ENABLE_SSL = "enableSSL";
	public static final String PROP_NAME_CONNECTION_BROKER_ADDRESS = "connectionBrokerAddress";
	public static final String PROP_NAME_FQDN = "fqdn";
	public static final String PROP_NAME_DOMAIN_NAME = "domainName";
	public static final String PROP_NAME_SECONDARY_DNS_SERVER = "secondaryDNSServer";
	public static final String PROP_NAME_PRIMARY_DNS_SERVER = "primaryDNSServer";
	public static final String PROP_NAME_ENABLE_DHCP = "enableDHCP";
	public static final String PROP_NAME_DEFAULT_GATEWAY = "defaultGateway";
	public static final String PROP_NAME_NETMASK = "netmask";
	public static final String PROP_NAME_IP_ADDRESS = "ipAddress";
	/**
	 * Busy indicator, replaced by each of the two background tasks and hidden in that task's
	 * done().
	 */
	private WorkingWindow _workingWindow;
	/**
	 * The configuration last read; it supplies the name and the sub-wrapper ids for the save.
	 */
	private ZeroClientWrapper _zeroClient;
	/**
	 * Node name taken from the applet's NODE parameter, NULL if none has been received
	 */
	private String _objName;
	/**
	 * Collected client configuration properties, NULL until they have been read
	 */
	private Properties _objProperties;
	/**
	 * Filled form; getChangedObjects reads the user's edits back from its currentValue attributes.
	 */
	private Document _doc;
	/**
	 * Baseline form objects, one per fetched property; getChangedObjects updates their values in
	 * place through its shallow copy.
	 */
	private Vector<?> _formObjects;
	private NmsMainApplet _mainApplet;
	/**
	 * Created in the first background task and used both to read and to save the configuration.
	 */
	private ClientConfigurationCustomClient _proxy;
	private String _preIpAddress;
	/**
	 * Gate for sending anything on save; set by getChangedObjects.
	 */
	private boolean _isPropChanged = false;
	/**
	 * Per-group change flags, set by getChangedObjects and read by
	 * setClientConfigurationProperties, whose DHCP handling can overwrite the IP, network and DNS
	 * flags.
	 */
	private boolean _isIpGroupChanged = false;
	private boolean _isNetworkChanged = false;
	private boolean _isDnsChanged = false;
	private boolean _isBrokerChanged = false;
	private boolean _isDiscoveryChanged = false;
	private boolean _isLocaleChanged = false;
	private boolean _isDmsChanged = false;
	private boolean _isDhcpChanged = false;

	/**
	 * The configuration dialog, NULL until it has been created
	 */
	public Window _dialog = null;
	/**
	 * Owner of the working window and the error dialogs, taken from the main applet in init.
	 */
	public NmsMainFrame _parentFrame;
}
