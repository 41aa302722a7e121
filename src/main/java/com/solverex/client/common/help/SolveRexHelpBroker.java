package com.solverex.client.common.help;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.JHelp;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * The help broker for SolveRex. The class provides functions to register and
 * show the help contents in the help context sensitive system.
 * 
 */
public class SolveRexHelpBroker {

	/**
	 * Constructs a SolveRexHelpBroker. Call
	 * <code>init()</code> method, then it may throw Error with the invalid
	 * help broker information.
	 * 
	 * @throws Error
	 *             an exception occurs using the invalid help broker information.
	 */
	public SolveRexHelpBroker() throws Error {
		// The broker and help set are static, so only the first successful construction loads
		// them. Later instances reuse them.
		init();
	}

	/**
	 * Shows the help page list in the help context sensitive system based on the
	 * help Id. The <code>javahelp.jar</code> Help system looks into the
	 * <code>helpsetname.hs</code> help set file and gets the corresponding
	 * help page URLs based on the help Id and launches html to show the help
	 * contents using the JavaHelp Help Dialog with the Help URLs.
	 * 
	 * @param moduleName
	 *            the <code>moduleName</code> string that gives helps for more
	 *            specific logging purpose.
	 * @param helpId
	 *            the help Id string to find out help URLs from the
	 *            <code>helpsetname.hs</code> help set file.
	 */
	public void showHelpURL(String moduleName, String helpId) {
		// If loading failed, the broker is null and this call does nothing.
		if (_HELP_BROKER != null) {
			try {
				_HELP_BROKER.setCurrentID(helpId);
				_HELP_BROKER.setDisplayed(true);
			} catch (BadIDException badId) {
				StringBuffer logMessage = new StringBuffer();
				logMessage.append("Invalid help Id (");
				logMessage.append(helpId);
				logMessage.append(") passed from ");
				logMessage.append(moduleName);
				_LOG.error(logMessage.toString());

				// Since the passed helpId is not valid, this will try using the
				// default help id.
				try {
					// Falls back to the default id. If that also fails, the error is only logged
					// and no help appears.
					_HELP_BROKER.setCurrentID(_DEFAULT_HELP_ID);
					_HELP_BROKER.setDisplayed(true);
				} catch (BadIDException anotherBadId) {
					logMessage = new StringBuffer();
					logMessage.append("BadIDException ");
					logMessage.append("setting the help id for ");
					logMessage.append(moduleName);
					logMessage.append(" to the default help id (");
					logMessage.append(_DEFAULT_HELP_ID);
					logMessage.append(")");
					_LOG.error(logMessage.toString());
				}
			}
		}
	}

	/**
	 * Enables help on a button on the GUI, provided the <code>button</code> is
	 * one of the components in a GUI, so according to programming practice using
	 * an <code>ActionListener</code> on <code>button</code> to read the
	 * source of the button which is an instance of <code>button</code>, and
	 * call <code>showHelpURL()</code> method to launch help.
	 * 
	 * @param button
	 *            java.awt.Component button to which the help capability is to be
	 *            added.
	 * @param helpId
	 *            help Id associated with the HelpURL.
	 * 
	 * @throws HelpSetException
	 *             an exception occurs using an invalid help set for the broker.
	 * @see HelpSetException
	 */
	public void enableHelpOnButton(Component button, String helpId)
			throws HelpSetException {
		if (_HELP_BROKER != null) {
			_HELP_BROKER.enableHelpOnButton(button, helpId, _MAIN_HELP_SET);
		} else {
			// helpId becomes the exception message.
			throw new HelpSetException(helpId);
		}
	}

	/**
	 * Enabling help using the <code>keyComponent</code>.
	 * 
	 * @param keyComponent
	 *            java.awt.Component to which the help key is enabled.
	 * @param helpId
	 *            help Id associated with the HelpURL.
	 * 
	 * @throws HelpSetException
	 *             an exception occurs using an invalid help set for the broker.
	 * @see HelpSetException
	 */
	public void enableHelpKey(Component keyComponent, String helpId)
			throws HelpSetException {
		if (_HELP_BROKER != null) {
			_HELP_BROKER.enableHelpKey(keyComponent, helpId, _MAIN_HELP_SET);
		} else {
			throw new HelpSetException(helpId);
		}
	}

	private void init() throws Error {
		// A HelpSetException is logged and leaves _HELP_BROKER null, so a later instance tries
		// loading again.
		if (_HELP_BROKER == null) {
			try {
				ClassLoader classLoader = getClass().getClassLoader();
				// _helpSetFullyQualifiedName is set by its initializer before this runs. A
				// subclass's own initializer runs only after this constructor, so assigning the
				// field there does not change which help set is loaded.
				URL helpSetURL = HelpSet.findHelpSet(classLoader,
						_helpSetFullyQualifiedName);
				_MAIN_HELP_SET = new HelpSet(classLoader, helpSetURL);
				// The broker is stored only after the help set has loaded.
				_HELP_BROKER = new HelpBrokerImpl(_MAIN_HELP_SET);
				_HELP_BROKER.initPresentation();
			} catch (HelpSetException exception) {
				_LOG.error(exception);
			}
		}
	}

	/**
	 * Overrides the Help broker <code>initPresentation()</code> to set the
	 * title bar icon and highlighting color for the search keyword.
	 * 
	 */
	private class HelpBrokerImpl extends DefaultHelpBroker {

		public HelpBrokerImpl(HelpSet helpSet) {
			super(helpSet);
		}

		@Override
		public void initPresentation() {

			// super comes first because it creates the frame and viewer that the two steps below
			// change.
			super.initPresentation();
			setTitleBarIcon();
			// RGB 0, 128, 192, a medium blue.
			setHighlightColor(new Color(0, 128, 192));
		}

		private void setTitleBarIcon() {
			// Skips the icon when the broker has no frame.
			Window frame = getWindowPresentation().getHelpWindow();
			if (frame != null) {
				// The resource value is passed to ImageIcon as a file name.
				ImageIcon imageIcon = new ImageIcon(_RESOURCES
						.getString("HELP_BROKER_ICON_NAME"));
				frame.setIconImage(imageIcon.getImage());
			}
		}

		/**
		 * Sets the colour of the highlight
		 * 
		 * @param color
		 *            the highlight colour.
		 */
		private void setHighlightColor(Color color) {

			DefaultHighlighter.DefaultHighlightPainter defaulthighlightpainter = new DefaultHighlighter.DefaultHighlightPainter(
					color);
			// Ignores the painter passed in, so every highlight, search hits included, uses the
			// painter built above.
			DefaultHighlighter highlighter = new DefaultHighlighter() {
				@Override
				public Object addHighlight(int startOff, int endOff,
						Highlighter.HighlightPainter painter) throws BadLocationException {
					return super.addHighlight(startOff, endOff,
							defaulthighlightpainter);
				}
			};
			// Assumes the content viewer's first child is a scroll pane whose view is a
			// JEditorPane. Any other layout fails with ClassCastException.
			JScrollPane contentViewerScrollPane = (JScrollPane) findJHelp(
					getWindowPresentation().getHelpWindow()).getContentViewer().getComponent(0);
			JEditorPane editorPane = (JEditorPane) contentViewerScrollPane
					.getViewport().getView();
			editorPane.setHighlighter(highlighter);
		}

		/** The JHelp the help window was built with. */
		private JHelp findJHelp(Component component) {
			if (component instanceof JHelp) {
				return (JHelp) component;
			}
			if (component instanceof Container) {
				for (Component child : ((Container) component).getComponents()) {
					JHelp jhelp = findJHelp(child);
					if (jhelp != null) {
						return jhelp;
					}
				}
			}
			return null;
		}
	}

	/**
	 * The help set full qualified name.
	 */
	protected String _helpSetFullyQualifiedName = _RESOURCES
			.getString("HELP_SET_NAME");

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.common.help.resources.SolveRexHelpBrokerResources");

	/**
	 * Read once when the class loads and shared by all instances.
	 */
	private static final String _DEFAULT_HELP_ID = _RESOURCES
			.getString("DEFAULT_HELP_ID");

	/**
	 * The help broker instance.
	 */
	private static HelpBrokerImpl _HELP_BROKER;

	/**
	 * The help broker set instance.
	 */
	private static HelpSet _MAIN_HELP_SET;

	private static final Log _LOG = LogFactory
			.getLog(SolveRexHelpBroker.class);
}
