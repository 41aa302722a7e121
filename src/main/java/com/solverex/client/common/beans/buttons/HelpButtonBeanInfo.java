/*
 * Exposes HelpButton to builder tools with a bean descriptor, four palette icons and a single
 * editable helpID property, while deferring all inherited features to the superclass's bean info.
 * The constant _BEAN_CLASS drives every lookup, and introspection failures are rethrown as
 * unchecked Errors.
 */
package com.solverex.client.common.beans.buttons;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean information for {@link HelpButton}.
 */
public class HelpButtonBeanInfo extends SimpleBeanInfo {
	//~attributes ---------------------------------------------------------------

  private final Class _BEAN_CLASS = HelpButton.class;

  private static final String _SMALL_COLOR_IMAGE = "images/16x16HelpButton.gif";
  private static final String _SMALL_MONO_IMAGE  = "images/16x16HelpButtonMono.gif";
  private static final String _LARGE_COLOR_IMAGE = "images/32x32HelpButton.gif";
  private static final String _LARGE_MONO_IMAGE  = "images/32x32HelpButtonMono.gif";
	//~instance methods ---------------------------------------------------------

  /**
   * Additional bean infos come from super class.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] beanInfo = new BeanInfo[1];
      // The superclass is OKButton; asking the introspector for its bean info brings in whatever
      // OKButton and its ancestors expose.
      beanInfo[0] = Introspector.getBeanInfo(_BEAN_CLASS.getSuperclass());
      return beanInfo;
    }
    catch (IntrospectionException introspectionException) {
      throw new Error(introspectionException.toString());
    }
  }

  public BeanDescriptor getBeanDescriptor() { return new BeanDescriptor(_BEAN_CLASS); }

  public Image getIcon(int iconType) {
    
    Image image = null;
    
    switch(iconType) {
      
      case ICON_COLOR_16x16:
        image = loadImage(_SMALL_COLOR_IMAGE);
        break;
        
      case ICON_COLOR_32x32:
        image = loadImage(_LARGE_COLOR_IMAGE);
        break;
        
      case ICON_MONO_16x16:
        image = loadImage(_SMALL_MONO_IMAGE);
        break;
        
      case ICON_MONO_32x32:
        image = loadImage(_LARGE_MONO_IMAGE);
        break;
        
      // Unknown icon types keep image null, which tells the tool no icon is available.
      default:
    }
    
    return image;
  }
  
  public PropertyDescriptor[] getPropertyDescriptors() {
    
    try {
      // Unlike the other button bean infos, helpID is left visible so a property sheet can edit
      // it; a tool writing the value goes through setHelpID, which ignores blank input and enables
      // help only once a root pane is set.
      PropertyDescriptor helpID = new PropertyDescriptor("helpID", _BEAN_CLASS, 
                                                         "getHelpID", "setHelpID");

      PropertyDescriptor[] propertyDescriptors = { helpID };	    
      return propertyDescriptors;
    }
    catch (IntrospectionException introspectionException) {
      throw new Error(introspectionException.toString());
    }
  }
}
