/*
 * Describes RangedNumberTextField to JavaBeans tools. It exposes four properties: the two
 * boundaries and the int and long views of the text. It also supplies a plain bean descriptor and
 * icons by type, and returns the superclass's introspected info as additional info so inherited
 * properties still appear. Each introspection failure is printed and turned into a null return
 * rather than thrown.
 */
package com.solverex.client.common.beans.textFields;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class RangedNumberTextFieldBeanInfo extends SimpleBeanInfo
{

    public BeanInfo[] getAdditionalBeanInfo()
    {
        BeanInfo[] beanInfo = null;
        // beanClass is RangedNumberTextField, so this is ObservableTextField, whose full BeanInfo
        // the Introspector merges with the descriptors declared here.
        Class superclass = beanClass.getSuperclass();
        try
        {
            beanInfo = new BeanInfo[] { Introspector.getBeanInfo(superclass) };
        }
        catch (IntrospectionException introspectionException)
        {
            // After a failure beanInfo is still null, so no additional info is returned.
            introspectionException.printStackTrace();
        }
        return beanInfo;
    }

    public BeanDescriptor getBeanDescriptor()
    {
        // get a basic description
        return new BeanDescriptor(beanClass);
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor[] propertyDescriptors = null;
        try
        {
            // point to the private variable locations and the get/set accessor methods
            PropertyDescriptor upperBoundaryDescriptor = new PropertyDescriptor("_upperBoundary", beanClass, "getUpperBoundary", "setUpperBoundary");
            // Set the display name
            upperBoundaryDescriptor.setDisplayName("upperBoundary");
            // Generate a more meaningful description
            upperBoundaryDescriptor.setShortDescription("largest acceptable entry");
            // as before, but for lower boundary
            PropertyDescriptor lowerBoundaryDescriptor = new PropertyDescriptor("_lowerBoundary", beanClass, "getLowerBoundary", "setLowerBoundary");
            lowerBoundaryDescriptor.setDisplayName("lowerBoundary");
            lowerBoundaryDescriptor.setShortDescription("smallest acceptable entry");
            // as before, but for int value property descriptor, private
            // variable not accessible
            PropertyDescriptor intValueDescriptor = new PropertyDescriptor("intValue", beanClass, "getIntValue", "setIntValue");
            intValueDescriptor.setDisplayName("intValue");
            intValueDescriptor.setShortDescription("integer value");

            // Each PropertyDescriptor constructor looks up the named getter and setter on
            // beanClass and throws IntrospectionException if either is absent.
            PropertyDescriptor longValueDescriptor = new PropertyDescriptor("longValue", beanClass, "getLongValue", "setLongValue");
            longValueDescriptor.setDisplayName("longValue");
            longValueDescriptor.setShortDescription("long value");

            // The array is built only after all four descriptors succeed, so a single failure
            // yields null for every property.
            propertyDescriptors = new PropertyDescriptor[] { upperBoundaryDescriptor, lowerBoundaryDescriptor, intValueDescriptor, longValueDescriptor };
        }
        catch (IntrospectionException introspectionException)
        {
            introspectionException.printStackTrace();
        }
        return propertyDescriptors;
    }

    public java.awt.Image getIcon(int iconType)
    {
        // Stays null for any icon type other than the four BeanInfo constants handled below.
        java.awt.Image image = null;
        switch (iconType)
        {
            case BeanInfo.ICON_COLOR_16x16:
            {
                // loadImage resolves the path as a resource relative to this class and gives null
                // if it cannot be found.
                image = this.loadImage(smallColorImage);
                break;
            }
            case BeanInfo.ICON_COLOR_32x32:
            {
                image = this.loadImage(largeColorImage);
                break;
            }
            case BeanInfo.ICON_MONO_16x16:
            {
                image = this.loadImage(smallMonoImage);
                break;
            }
            case BeanInfo.ICON_MONO_32x32:
            {
                image = this.loadImage(largeMonoImage);
                break;
            }
            default:
            {
                break;
            }
        }
        return image;
    }

    /**
     * Instance field read by every method above, so changing it redirects the descriptors,
     * superclass lookup and bean descriptor together.
     */
    private Class beanClass = RangedNumberTextField.class;

    private static final String smallColorImage = "images/16x16RangedTextField.gif";
    private static final String smallMonoImage = "images/16x16RangedTextFieldMono.gif";
    private static final String largeColorImage = "images/32x32RangedTextField.gif";
    private static final String largeMonoImage = "images/32x32RangedTextFieldMono.gif";
}
