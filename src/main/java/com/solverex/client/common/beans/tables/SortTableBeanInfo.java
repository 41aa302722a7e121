/*
 * Describes SortTable to JavaBeans tools. The bean exposes no properties of its own, names an icon
 * file for each icon kind and loads it through SimpleBeanInfo.loadImage. It also adds the
 * introspected BeanInfo of SortTable's superclass, so that inherited JTable properties stay
 * visible.
 */
package com.solverex.client.common.beans.tables;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SortTableBeanInfo extends SimpleBeanInfo {

    // Bean information BeanDescriptor
    Class beanClass = SortTable.class;

    // Bean information icons
    String iconColor16x16Filename = "images/JTableColor16.gif"; // NOI18N
    String iconColor32x32Filename = "images/JTableColor32.gif"; // NOI18N
    String iconMono16x16Filename = "images/JTableMono16.gif"; // NOI18N
    String iconMono32x32Filename = "images/JTableMono32.gif"; // NOI18N

    // Bean information methods
    public PropertyDescriptor[] getPropertyDescriptors() {
         // An empty array, not null, tells introspection that the bean declares no properties of
         // its own.
         return new PropertyDescriptor[0];     }


    public Image getIcon(int iconKind) {
        // Unknown icon kinds fall through to null, which in BeanInfo means no icon is available.
        switch ( iconKind ) {
        case BeanInfo.ICON_COLOR_16x16:	
            return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
        case BeanInfo.ICON_COLOR_32x32:	
            return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
        case BeanInfo.ICON_MONO_16x16:	
            return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
        case BeanInfo.ICON_MONO_32x32:	
            return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
	}

	return null;
    }

    
    public BeanInfo[] getAdditionalBeanInfo() {
        Class superclass = beanClass.getSuperclass();
        try {
            return new BeanInfo[] {Introspector.getBeanInfo(superclass) };
        }
        catch(IntrospectionException ex) {
            // On failure the stack trace is printed and null is returned, meaning no additional
            // BeanInfo.
            ex.printStackTrace();
            return null;
        }
    }
}
