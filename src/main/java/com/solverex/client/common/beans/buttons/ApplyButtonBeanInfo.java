/*
 * Describes ApplyButton to JavaBeans builder tools: the superclass's bean info for inherited
 * features, the bean descriptor, four palette icons and one hidden Layout property. Every method
 * works from the beanClass field, and introspection failures are rethrown as unchecked Errors.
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
 * Bean information for {@link ApplyButton}.
 */
public class ApplyButtonBeanInfo extends SimpleBeanInfo {

  /**
   * Introspecting the superclass, JButton here, lets the introspector merge the inherited
   * properties, events and methods with the ones declared below.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bi = new BeanInfo[1];
      bi[0] = Introspector.getBeanInfo(beanClass.getSuperclass());
      return bi;
    }
    catch (IntrospectionException introspectionException) {
      // The overridden method cannot declare the checked IntrospectionException, so it is rethrown
      // as an Error that carries only the message text.
      throw new Error(introspectionException.toString());
    }
  }

  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(beanClass);
  }

  /**
   * Icon types other than the four constants leave image null, and loadImage also yields null when
   * the image resource is missing.
   */
  public Image getIcon(int iconType) {
    Image image = null;
    switch(iconType) {
      case ICON_COLOR_16x16:
        image = loadImage(smallColorImage);
        break;
      case ICON_COLOR_32x32:
        image = loadImage(largeColorImage);
        break;
      case ICON_MONO_16x16:
        image = loadImage(smallMonoImage);
        break;
      case ICON_MONO_32x32:
        image = loadImage(largeMonoImage);
    }
    return image;
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor Layout = new PropertyDescriptor("Layout",
                                                         beanClass,
                                                         "getLayout",
                                                         "setLayout");
      Layout.setHidden(true);

      PropertyDescriptor[] rv = {Layout};
      return rv;
    }
    catch (IntrospectionException introspectionException) {
      throw new Error(introspectionException.toString());
    }
  }

  private final Class beanClass = ApplyButton.class;

  private static final String smallColorImage = "images/16x16ApplyButton.gif";
  private static final String smallMonoImage  = "images/16x16OkApplyMono.gif";
  private static final String largeColorImage = "images/32x32ApplyButton.gif";
  private static final String largeMonoImage  = "images/32x32ApplyButtonMono.gif";
}
