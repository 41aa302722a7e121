package com.solverex.client.common.beans.textFields;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean info (i.e. introspection) class for DefaultPasswordField.
 *
 */
public class DefaultPasswordFieldBeanInfo extends SimpleBeanInfo {
    /**
     *
     * @return all property descriptors for all supported properties.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] propertyDescriptors;

        try {
            // A null write method makes the property read-only to bean tools.
            PropertyDescriptor _maxLength = new PropertyDescriptor("maximumLength",
                    beanClass, "getMaximumLength", null);
            PropertyDescriptor _minLength = new PropertyDescriptor("minimumLength",
                    beanClass, "getMinimumLength", null);

            // Exposes only these two read-only properties.
            propertyDescriptors = new PropertyDescriptor[] {
                    _minLength, _maxLength
            };
        } catch (IntrospectionException introspectionException) {
            // Wrapped in an unchecked Error so this method needs no throws clause.
            throw new Error(introspectionException.toString());
        }

        return propertyDescriptors;
    }

    /**
     *
     * @return the bean descriptor (i.e. data for JavaBean use).
     */
    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(beanClass);
    }

    /**
     *
     * @return the bean information of the bean class's superclass.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo[] bi;

        try {
            // Adds the superclass's introspected properties to the two declared here.
            bi = new BeanInfo[] {
                    Introspector.getBeanInfo(beanClass.getSuperclass())
            };
        } catch (IntrospectionException introspectionException) {
            throw new Error(introspectionException.toString());
        }

        return bi;
    }

    /**
     *
     * @param iconType the icon type (ICON_COLOR_16x16, ICON_COLOR_32x32,
     *                                ICON_MONO_16x16, ICON_MONO_32x32).
     * @return the relevant image.
     */
    public Image getIcon(int iconType) {
        Image image = null;

        switch (iconType) {
        case BeanInfo.ICON_MONO_16x16:
            // loadImage resolves the path relative to this class. Mono and colour sizes use the
            // same image files.
            image = loadImage(SMALL_MONO_IMAGE);

            break;

        case BeanInfo.ICON_MONO_32x32:
            image = loadImage(LARGE_MONO_IMAGE);

            break;

        case BeanInfo.ICON_COLOR_16x16:
            image = loadImage(SMALL_COLOR_IMAGE);

            break;

        case BeanInfo.ICON_COLOR_32x32:
            image = loadImage(LARGE_COLOR_IMAGE);

            break;
        }

        // Any other iconType yields null, meaning no icon.
        return image;
    }

    /** Bean class. */
    private Class beanClass = com.solverex.client.common.beans.textFields.DefaultPasswordField.class;

    /** Small color image. */
    private static final String SMALL_COLOR_IMAGE = "images/16x16ConstrainedLengthTextField.gif";

    /** Small mono image. */
    private static final String SMALL_MONO_IMAGE = "images/16x16ConstrainedLengthTextField.gif";

    /** Large color image. */
    private static final String LARGE_COLOR_IMAGE = "images/32x32ConstrainedLengthTextField.gif";

    /** Large mono image. */
    private static final String LARGE_MONO_IMAGE = "images/32x32ConstrainedLengthTextField.gif";
}
