package com.solverex.common.util;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * <p>This class wraps <code>ResourceBundle</code> to provide an object for
 * obtaining localized values.</p>
 * 
 * <p>This implementation includes methods for obtaining different types of
 * values from a <code>ResourceBundle</code>, such as icons, menu mnemonics, and
 * accelerators.  Values are returned as <code>null</code> or otherwise fail
 * gracefully in the case of unexpected errors.</p>
 * 
 * <p>For example:</p>
 * 
 *	<pre><code>
 *	// Obtains default locale
 *	SolveRexResourceBundle messages = new SolveRexResourceBundle( "MyResources" ).
 *	 
 *	// Obtains localized label
 *	JLabel label = new JLabel( messages.getString( "label.email" ) );
 *	 
 *	// Obtains switch label and its mnemonic
 *	JButton button = new JButton( messages.getString( "button.choice" ) );
 *	button.setMnemonic( messages.getChar( "label.choice.mnemonic" ) );
 *	 
 *	// Obtains icon
 *	JCheckBox cb = new JCheckBox( messages.getIcon( getClass(), "icon.key" ) );
 * 	</code></pre>
 * 
 */
public class SolveRexResourceBundle {
	/**
	 * Creates new resource bundle based on <code><baseName>.properties</code>
	 * 
	 * @param baseName the base name of the resource bundle
	 * @exception NullPointerException if <code>baseName</code> is
	 *            <code>null</code>
	 * @exception MissingResourceException if no resource bundle for the
	 *            specified base name can be found
	 * @see ResourceBundle#getBundle(String)
	 */
	public SolveRexResourceBundle(String baseName)
			throws MissingResourceException {
		// A locale given to setDefaultLocale wins over the JVM default. It is read only here, so
		// changing it later does not affect bundles already created.
		if (_DEFAULT_LOCALE != null) {
			_Bundle = ResourceBundle.getBundle(baseName, _DEFAULT_LOCALE);
		} else {
			_Bundle = ResourceBundle.getBundle(baseName);
		}
	}

	/**
	 * Creates new resource bundle based on
	 * <code><propertiesFilename>.properties</code> and requested <code>locale</code>
	 * 
	 * @param propertiesFilename the base name of the resource bundle
	 * @param locale the locale for which a resource bundle is desired
	 * @exception NullPointerException if <code>propertiesFilename</code> or
	 *            <code>locale</code> is <code>null</code>
	 * @exception MissingResourceException if no resource bundle for the
	 *            specified base name can be found
	 * @see ResourceBundle#getBundle(String, Locale)
	 */
	public SolveRexResourceBundle(String propertiesFilename, Locale locale)
			throws MissingResourceException {
		_Bundle = ResourceBundle.getBundle(propertiesFilename, locale);
	}

	/**
	 * Creates new resource bundle based on <code>InputStream</code>.
	 * The stream is closed after it has been read.
	 */
	public SolveRexResourceBundle(InputStream inputstream) throws IOException {
		// With a null stream nothing is read and _Bundle stays null.
		if (inputstream != null) {
			_Bundle = new PropertyResourceBundle(inputstream);
			inputstream.close();
		}

	}

	/**
	 * Returns locale of wrapped resource bundle.
	 * 
	 * @return locale of wrapped resource bundle
	 * 
	 * @see ResourceBundle#getLocale()
	 */
	public java.util.Locale getLocale() {
		return _Bundle.getLocale();
	}

	/**
	 * Returns single string from wrapped resource bundle.  If accessing a resource
	 * fails, this method returns the empty string (<code>""</code>).
	 * 
	 * @param key the key for the desired string
	 * @return the key value associated with <code>key</code>
	 * 
	 * @see ResourceBundle#getString(String)
	 */
	public String getString(String key) {
		// A missing key gives the empty string, so callers cannot tell a missing key from an empty
		// value.
		String keyValue = "";
		try {
			keyValue = _Bundle.getString(key);
		} catch (MissingResourceException exception) {
		}
		return keyValue;
	}

	/**
	 * <p>Returns single string from wrapped resource bundle.  If accessing a
	 * resource fails, this method returns the value of the <code>defaultValue</code>
	 * parameter.</p>
	 * 
	 * 
	 * @param key the key for the desired string
	 * @param defaultValue the default value for <code>key</code>
	 * @return the key value associated with <code>key</code> or
	 *         <code>defaultValue</code> if <code>key</code> not found.
	 * 
	 * @see ResourceBundle#getString(String)
	 */
	public String getString(String key, String defaultValue) {
		String keyValue = null;
		try {
			keyValue = _Bundle.getString(key);
		} catch (MissingResourceException exception) {
		}
		// An empty value is treated like a missing key and replaced by defaultValue.
		if (keyValue == null || keyValue.isEmpty()) {
			keyValue = defaultValue;
		}
		return keyValue;
	}

	/**
	 * <p>Returns a single character from wrapped resource bundle.  If accessing a
	 * resource fails, this method returns the null character (<code>0</code>).</p>
	 * 
	 * <p>For example:</p>
	 * 
	 *	<pre><code>
	 *	// Returns CUT menu item and mnemonic
	 *	JMenuItem mItem = new JMenuItem( messages.getString( "menu.cut" ) );
	 *	mItem.setMnemonic( messages.getChar( "menu.cut.mnemonic" ) );
	 * 	</code></pre>
	 * 
	 * @param key the key name
	 * @return character associated with the given <code>key</code> or zero
	 *         (<code>0</code>) if none is found
	 */
	public char getChar(String key) {
		char keyValue = 0;
		try {
			String mnemonic = _Bundle.getString(key);
			// Only the first character is used. An empty value gives 0, just like a missing key.
			if (mnemonic != null && mnemonic.length() > 0) {
				keyValue = mnemonic.charAt(0);
			}
		} catch (MissingResourceException exception) {
		}
		return keyValue;
	}

	/**
	 * Returns the integer value associated with the string returned from
	 * {@link #getString(String)}.
	 */
	public int getInt(String key) {
		// Integer.MIN_VALUE is returned for a missing key or a value that does not parse as an
		// int, since every exception is caught.
		int requestedInt = Integer.MIN_VALUE;
		try {
			String intAsString = _Bundle.getString(key);
			requestedInt = Integer.parseInt(intAsString);
		} catch (Exception exception) {
		}
		return requestedInt;
	}

	/**
	 * <p>Returns single icon from wrapped resource bundle.  The objects referenced
	 * by the keys are presumed to be icon filenames.</p>
	 * 
	 * @param key the key name
	 * @param requestingClass the <code>Class</code> that is requesting the icon
	 * @return the icon associated with <code>key</code>
	 * 
	 */
	public ImageIcon getIcon(Class requestingClass, String key) {
		ImageIcon icon = null;
		try {
			String iconFile = _Bundle.getString(key);
			if (iconFile != null && iconFile.length() > 0) {
				// The name is first resolved as a resource relative to requestingClass.
				// ClientUtil.getImageIcon is used when there is no class, no such resource, or the
				// loaded icon has zero width.
				if (requestingClass != null) {
					URL iconURL = requestingClass.getResource(iconFile);
					if (iconURL != null) {
						icon = new ImageIcon(iconURL);
					}
				}
				if (icon == null || icon.getIconWidth() == 0) {
					icon = ClientUtil.getImageIcon(iconFile);
				}
			}

		} catch (MissingResourceException exception) {
			// Only a missing key is logged, and the method then returns null.
			_LOG.error(exception);
		}
		return icon;
	}

	public static Locale getDefaultLocale() {
		return _DEFAULT_LOCALE;
	}

	public static void setDefaultLocale(Locale locale) {
		_DEFAULT_LOCALE = locale;
	}

	/**
	 * Shared by all instances. Null means ResourceBundle uses the JVM default locale.
	 */
	private static Locale _DEFAULT_LOCALE;
	private ResourceBundle _Bundle;

	private static final Log _LOG = LogFactory.getLog(SolveRexResourceBundle.class);
}
