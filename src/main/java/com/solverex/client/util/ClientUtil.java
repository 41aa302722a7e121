/*
 * Static client-side helpers for session settings, locale, server details, product strings,
 * resources fetched relative to the applet code base, file download and unzip, OS detection and
 * table editing. Most getters cache their value in a static field the first time they are read,
 * taking it from the hosting applet's parameters or the client library, and the matching setters
 * overwrite that cache. Resource text comes through the instance methods, which reload a
 * properties bundle on every call: first the file for the current language and country, then the
 * base file. The OS flags are set once, when the class loads.
 */
package com.solverex.client.util;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.SSLUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Image;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ClientUtil {
  /**
   * Overrides the cached name, so getUserName stops asking the client library once a name is set.
   */
  public static void setUserName(String userName) {
    _USER_NAME = userName;
  }

  public static String getUserName() {
    if (_USER_NAME == null) {
      _USER_NAME = NmsClientUtil.getUserName();
    }
    return _USER_NAME;
  }

  public static void setCountry(final String _country) {
    _COUNTRY = _country;
  }

  public static String getCountry() {
    if (_COUNTRY == null) {
      // The applet parameter is read only while nothing is cached; a null result is not cached, so
      // it is read again on the next call.
      _COUNTRY = NmsClientUtil.applet
          .getParameter("COUNTRY");
    }
    return _COUNTRY;
  }

  public static void setLanguage(final String language) {
    _LANGUAGE = language;
  }

  public static String getLanguage() {
    if (_LANGUAGE == null) {
      _LANGUAGE = NmsClientUtil.applet
          .getParameter("LANGUAGE");
    }
    return _LANGUAGE;
  }

  public static Locale getLocale() {
    // Without a hosting applet the JVM default locale is returned and nothing is cached, so a
    // later call can still use applet parameters. With an applet, the locale is built once from
    // the language and country values, which come from setLanguage and setCountry if those ran
    // first and from the applet parameters otherwise. Setter calls made after that do not change
    // it.
    if (_LOCALE == null) {
      if (NmsClientUtil.applet == null) {
        return Locale.getDefault();
      }
      _LOCALE = new Locale(getLanguage(),getCountry());
    }
    return _LOCALE;
  }

  public static String getClientType() {
    return NmsClientUtil.getClientType();
  }

  public static String getServerHostName() {
    if (_SERVER_HOST == null) {
      // Takes the host part of the applet code base; calling setServerHostName first avoids this
      // lookup.
      _SERVER_HOST = NmsClientUtil.applet.getCodeBase()
          .getHost();
    }
    return _SERVER_HOST;
  }

  public static void setServerHostName(String serverHostName) {
    _SERVER_HOST = serverHostName;
  }

  public static JFrame getMainFrame() {
    if (_MAIN_FRAME == null) {
      _MAIN_FRAME =
          NmsClientUtil.getFrame(NmsClientUtil.getMainPanel());
    }
    return _MAIN_FRAME;
  }

  public static void setMainFrame(JFrame mainFrame) {
    _MAIN_FRAME = mainFrame;
  }

  public static Window getCurrentWindow() {
    // Falls back to the main frame when no window has been set.
    return (_CURRENT_WINDOW == null) ? getMainFrame() : _CURRENT_WINDOW;
  }

  public static void setCurrentWindow(Window window) {
    _CURRENT_WINDOW = window;
  }

  public static int getRMIPort() {
    // A parsed value of 0 counts as unset, so the parameter is read again on each call and 1099 is
    // returned. A missing or non-numeric parameter is reported on stderr and gives the same
    // default.
    if (_RMI_PORT == 0) {
      String rmiPort = null;
      try {
        rmiPort = NmsClientUtil.applet
            .getParameter("RMI_REG_PORT");
        _RMI_PORT = Integer.parseInt(rmiPort);
      } catch (Exception e) {
        e.printStackTrace();
        System.err.println(new StringBuilder("Invalid rmi port: ")
            .append(rmiPort).toString());
      }
    }
    if (_RMI_PORT == 0) {
      return _DEFAULT_RMI_PORT;
    }
    return _RMI_PORT;
  }

  public static String getApplicationName() {
    return NmsClientUtil.GetString("Product Name");
  }

  public static String getVersion() {
    String version = NmsClientUtil.GetString("Version x.x");
    // Keeps only the text after the last space: for example, a value "Product 2.1" gives "2.1". A
    // value with no space is returned whole.
    int index = version.lastIndexOf(' ');
    if(index != -1) {
      version = version.substring(index + 1);
    }
    return version;
  }

  public static String getBuildId() {
    String buildId = NmsClientUtil.GetString("build.id");
    // Cuts the text from an unreplaced @build.id@ token onward. For example, a value of
    // "@build.id@" alone gives index 0 and an empty string, which then falls back to " x.x".
    int index = buildId
        .lastIndexOf(new StringBuilder("@").append("build.id").append("@")
            .toString());
    if(index != -1) {
      buildId = buildId.substring(0, index);
    }
    if(buildId == null || buildId.trim().length() == 0) {
      buildId = " x.x";
    }
    return buildId;
  }

  public static String getVendor() {
    return NmsClientUtil.GetString("AdventNet");
  }

  public static String getVendorURL() {
    return NmsClientUtil.GetString("vendorURL");
  }

  public String getString(String name) {
    // Returns null for a null name and an empty string when no bundle is loaded. The bundle is
    // reloaded before each lookup.
    if (name == null) {
      return null;
    }
    initializeResourceBundle();
    if (_RESOURCES == null) {
      return _EMPTY_STRING;
    }
    return _RESOURCES.getString(name);
  }

  public String getString(String name, String defaultStr) {
    if (name == null) {
      return defaultStr;
    }
    initializeResourceBundle();
    if (_RESOURCES == null) {
      return defaultStr;
    }
    String str = _RESOURCES.getString(name);
    // An empty bundle value counts as missing and yields the caller's default.
    return str.equals(_EMPTY_STRING) ? defaultStr : str;
  }

  public long getParameter(String parameterName, long time) {
    if (parameterName == null) {
      return time;
    }
    initializeResourceBundle();
    if (_RESOURCES == null) {
      return time;
    }
    String str = _RESOURCES.getString(parameterName);
    // A missing or empty value yields the given default; a non-numeric value makes Long.parseLong
    // throw NumberFormatException.
    return ((str == null) || (str.isEmpty())) ? time : Long.parseLong(str);
  }

  public static String getLocalHostName() {
    try {
      // Returns an empty string when the local host cannot be resolved; getLocalHostAddress does
      // the same.
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException exception) {
      return _EMPTY_STRING;
    }
  }

  public static String getLocalHostAddress() {
    try {
      return InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException exception) {
      return _EMPTY_STRING;
    }
  }

  public static Image getImage(String imageFile) {
    // Image paths are resolved one directory above the applet code base.
    return NmsClientUtil.getImage(getCodeBase() + "../" + imageFile);
  }

  public static Image getImage(URL imageURL) {
    return NmsClientUtil.getImage(imageURL);
  }

  public static ImageIcon getImageIcon(String iconFile) {
    ImageIcon imgIcon = NmsClientUtil.getImageIcon(
        getCodeBase() + "../" + iconFile);
    // When the code-base lookup gives null, the name is tried as a local file path instead.
    if (imgIcon == null) {
      imgIcon = new ImageIcon(iconFile);
    }
    return imgIcon;
  }

  public static ImageIcon getImageIcon(URL iconLocation) {
    return NmsClientUtil.getImageIcon(iconLocation);
  }

  public static InputStream getResourceAsStream(String name)
      throws IOException {
    // Resolves the name one directory above the code base before fetching it.
    return ClientUtil
        .getResourceAsStream(new URL(getCodeBase(), "../" + name));
  }
  private static InputStream getResourceAsStream(URL url)
      throws IOException {

    InputStream stream;

    String protocol = url.getProtocol();
    // Starts at HTTP_OK so that protocols other than http and https, which give no response code,
    // pass the check below.
    int responseCode = HttpURLConnection.HTTP_OK;
    if (protocol.equalsIgnoreCase("https")) {
      // result holds the stream at index 0 and the response code at index 1
      Object result[] = SSLUtil.getHttpsStreamObject(url);
      stream = (InputStream)result[0];
      responseCode = (Integer)result[1];
    } else if (protocol.equalsIgnoreCase("http")) {
      HttpURLConnection httpUrlConnection = (HttpURLConnection)url
          .openConnection();
      responseCode = httpUrlConnection.getResponseCode();
      stream = httpUrlConnection.getInputStream();
    } else {
      stream = url.openStream();
    }
    // On any other code, the error body is logged only when debug logging is on, and then the
    // fetch fails with an IOException that names the code and the URL.
    if (responseCode != HttpURLConnection.HTTP_OK) {
      if (_LOG.isDebugEnabled()) {
        dumpInputStream(stream);
      }
      throw new IOException(new StringBuilder(
          "Failed to find resource (").append(responseCode)
          .append("): ").append(url).toString());
    }
    return stream;
  }

  /**
   * Tries baseName_language_country.properties under ../html/ relative to the code base, for
   * example dms_en_US.properties for locale en_US. If that fetch throws, it falls back to
   * dms.properties. If both fail, the error is logged and any bundle loaded earlier stays in use.
   */
  private void initializeResourceBundle() {
    Locale locale = ClientUtil.getLocale();
    SolveRexResourceBundle.setDefaultLocale(locale);

    String fileName;

    String baseName = _RESOURCE_FILE_BASE_NAME;
    fileName = new StringBuilder(baseName).append("_")
        .append(locale.getLanguage()).append("_").append(locale.getCountry())
        .append(".properties").toString(); // baseName_language_country.properties
    
    String defaultFileName = new StringBuilder(baseName)
        .append(".properties").toString(); // baseName.properties
    
    InputStream inputStream = null;
    URL url = null;

    try {
      url = new URL(getCodeBase(), _RESOURCE_FILE_PATH + fileName);
      inputStream = ClientUtil.getResourceAsStream(url);
    } catch (IOException ex) {
      try {
        url = new URL(getCodeBase(), _RESOURCE_FILE_PATH + defaultFileName);
        inputStream = ClientUtil.getResourceAsStream(url);
      } catch (IOException ex2) {
        _LOG.error(new StringBuilder("Failed to find resource: ")
            .append(url).toString(), ex2);
      }
    }
    

    if (inputStream != null) {
      try {
        _RESOURCES = new SolveRexResourceBundle(inputStream);
      } catch (IOException ex) {
        _LOG.error(null, ex);
      }
    }
  }

  private static URL getCodeBase() {
    // Caches the applet code base. Without an applet it returns null, and the next call tries
    // again.
    if (_CODE_BASE == null && NmsClientUtil.applet != null) {
      _CODE_BASE = NmsClientUtil.applet.getCodeBase();
    }
    return _CODE_BASE;
  }

  private static void dumpInputStream(InputStream inputStream) {
    if (inputStream != null) {
      try {
        char text[] = new char[4096];
        BufferedReader reader = new BufferedReader(new InputStreamReader(
            inputStream));
        // Only this single read of at most 4096 characters is logged, so a longer error body is
        // cut off.
        int number = reader.read(text);
        _LOG.error(new String(text, 0, number));
      } catch (Exception e) {
        _LOG.error(null, e);
      }
    }
  }
  
  public static boolean isWindows() {
    return _isWindows;
  }
  
  public static boolean isLinux() {
    return _isLinux;
  }
  
  private static void checkOsPlatform() {
    // Matches substrings of the lower-cased OS name. A name containing windows, nt or xp sets the
    // Windows flag, one containing linux sets the Linux flag, and any other name leaves both flags
    // false.
    final String osName = System.getProperty("os.name").toLowerCase();
    if (osName.indexOf("windows") != -1 || osName.indexOf("nt") != -1 
        || osName.indexOf("xp") != -1) {
      _isWindows = true;
      _isLinux = false;
    } else if (osName.indexOf("linux") != -1) {
      _isLinux = true;
      _isWindows = false;
    }
  }
  
  /**
   * Copies the resource at the code-base-relative path into the local file in 1024-byte chunks,
   * overwriting that file. Both streams are closed even when the copy fails.
   */
  public static void downloadFile(String inputPath, String outputPath) throws IOException {

    InputStream is = null;
    OutputStream os = null;

    try {
      is = getResourceAsStream(inputPath);

      byte[] bs = new byte[1024];
      int len = 0;

      File outFile = new File(outputPath);
      os = new FileOutputStream(outFile);

      while ((len = is.read(bs)) != -1) {
        os.write(bs, 0, len);
      }
      os.flush();

    } finally {
      if (is != null)
        is.close();
      if (os != null)
        os.close();
    }
  }

  public static void unzipFile(String zipSource, String destDir) throws Exception {
    ZipFile zipFile = null;

    InputStream input = null;
    OutputStream output = null;

    try {
      File file = new File(zipSource);
      zipFile = new ZipFile(file);

      // A .sms entry under the destination is deleted if present and then made again as a
      // directory before extraction.
      File unzipFile = new File(destDir + "/.sms");
      if (unzipFile.exists()) {
        unzipFile.delete();

      }
      unzipFile.mkdir();

      // entries must stay inside the destination directory
      String destPath = new File(destDir).getCanonicalPath() + File.separator;

      Enumeration zipEnum = zipFile.entries();

      while (zipEnum.hasMoreElements()) {
        ZipEntry entry = (ZipEntry) zipEnum.nextElement();

        // UTF recode/decoding
        String entryname = new String(entry.getName().getBytes("UTF8"));

        if (!new File(destDir + "/" + entryname).getCanonicalPath().startsWith(destPath)) {
          throw new IOException("Invalid zip entry: " + entryname);
        }

        // Directory entries only get a directory made, and mkdir does not create missing parents.
        // A file entry whose parent directory has not been created yet makes FileOutputStream
        // throw.
        if (entry.isDirectory()) {
          new File(destDir + "/" + entryname).mkdir();
          continue;
        }

        input = zipFile.getInputStream(entry);
        output = new FileOutputStream(new File(destDir + "/" + entryname));

        byte[] buffer = new byte[8192];
        int readLen = 0;
        while ((readLen = input.read(buffer, 0, 8192)) != -1) {
          output.write(buffer, 0, readLen);
        }
        output.flush();
        // Each entry's output file is closed here, before the next entry opens another.
        output.close();
      }
    } finally {
      if (input != null)
        input.close();
      if (output != null)
        output.close();
      if (zipFile != null)
        zipFile.close();
    }
  }
  
  public static int stopCellEditBeforeDelete(JTable table) {
    // Returns the selected row as a model index. Any edit in progress is cancelled, not committed,
    // so the editor's pending value is dropped.
    int selectedRow = table.getSelectedRow();

    int row = table.convertRowIndexToModel(selectedRow);
    int editrow = table.getEditingRow();

    if (editrow >= 0) {
      int editcol = table.getEditingColumn();
      TableCellEditor editor = table.getCellEditor(editrow, editcol);
      editor.cancelCellEditing();
    }
    return row;
  }

  /**
   * A null or zero value in these cache fields means the value has not been looked up yet.
   */
  private static String _COUNTRY;
  private static URL _CODE_BASE;
  private static String _LANGUAGE;
  private static Locale _LOCALE;
  private static JFrame _MAIN_FRAME;
  private static int _RMI_PORT;
  private static SolveRexResourceBundle _RESOURCES;
  private static String _SERVER_HOST;
  private static boolean _isWindows;
  private static boolean _isLinux;
  private static Window _CURRENT_WINDOW;
  private static String _USER_NAME;
  private static final int _DEFAULT_RMI_PORT = 1099;
  private static final Log _LOG = LogFactory.getLog(ClientUtil.class);
  private static final String _EMPTY_STRING = "";
  private static final String _RESOURCE_FILE_BASE_NAME = "dms";
  private static final String _RESOURCE_FILE_PATH = "../html/";
  

  static {
    // Runs the OS check once, at class load. An exception there is printed and leaves both flags
    // false.
    try {
      checkOsPlatform();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

}
