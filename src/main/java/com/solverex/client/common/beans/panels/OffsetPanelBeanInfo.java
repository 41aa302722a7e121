package com.solverex.client.common.beans.panels;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for GUI builders: exposes the four spacer sizes, hides the layout and inherits
 * everything JPanel offers.
 */
public class OffsetPanelBeanInfo
	extends SimpleBeanInfo
{
	/**
	 * Returns the bean info of the described bean's superclass.
	 * @return
	 */
	@Override 
	public BeanInfo[] getAdditionalBeanInfo()
	{
		try
		{
			// Adds JPanel's own BeanInfo so builders also list the inherited properties.
			final BeanInfo[] bi = {  Introspector.getBeanInfo(this.beanClass.getSuperclass()) };
			return bi;
		}	
		catch(final IntrospectionException introspectionException)
		{
			// An introspection failure becomes an Error, since the descriptors are fixed and
			// cannot recover at run time.
			throw new Error(introspectionException.toString());
		}
	}

	/*
	 * Returns the BeanDescriptor for the described bean.
	 * @return
	 */
	@Override 
	public BeanDescriptor getBeanDescriptor()
	{
		return new BeanDescriptor(this.beanClass);
	}
	
	/**
	 * @param iconType The type of icon to retrieve.
	 * @return The icon, colored or mono, for this bean.
	 */
	@Override 
	public Image getIcon(final int iconType)
	{
		// Unknown icon types return null.
		Image image = null;
		switch (iconType)
		{
			case BeanInfo.ICON_COLOR_16x16:
			{
				// loadImage resolves the path relative to this class and yields null if the
				// resource is missing.
				image = this.loadImage(OffsetPanelBeanInfo.smallColorImage);
				break;
			}
			case BeanInfo.ICON_MONO_16x16:
			{
				image = this.loadImage(OffsetPanelBeanInfo.smallMonoImage);
				break;
			}
			case BeanInfo.ICON_COLOR_32x32:
			{
				image = this.loadImage(OffsetPanelBeanInfo.largeColorImage);
				break;
			}
			case BeanInfo.ICON_MONO_32x32:
			{
				image = this.loadImage(OffsetPanelBeanInfo.largeMonoImage);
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
	 * The setXXX and getXXX pattern must be used.
	 * @return The list of property descriptions for this bean.
	 */
	@Override 
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		try
		{
			//Create descriptions for the exposed properties.
			final PropertyDescriptor _EastSpacerPanelWidth = new PropertyDescriptor("_EastSpacerPanelWidth", this.beanClass, "getEastSpacerPanelWidth", "setEastSpacerPanelWidth");
			final PropertyDescriptor _WestSpacerPanelWidth = new PropertyDescriptor("_WestSpacerPanelWidth", this.beanClass, "getWestSpacerPanelWidth", "setWestSpacerPanelWidth");
			final PropertyDescriptor _NorthSpacerPanelHeight = new PropertyDescriptor("_NorthSpacerPanelHeight", this.beanClass, "getNorthSpacerPanelHeight", "setNorthSpacerPanelHeight");
			final PropertyDescriptor _SouthSpacerPanelHeight = new PropertyDescriptor("_SouthSpacerPanelHeight", this.beanClass, "getSouthSpacerPanelHeight", "setSouthSpacerPanelHeight");
			// Hidden so a builder cannot replace the BorderLayout the spacers and CENTER placement
			// depend on.
			final PropertyDescriptor Layout = new PropertyDescriptor("Layout", this.beanClass, "getLayout", "setLayout");
			Layout.setHidden(true);
			final PropertyDescriptor rv[] = {_EastSpacerPanelWidth,_WestSpacerPanelWidth,_NorthSpacerPanelHeight,_SouthSpacerPanelHeight,Layout};
			return rv;
		}
		catch(final IntrospectionException e)
		{
			// Thrown if a named getter or setter no longer exists on OffsetPanel.
			throw new Error(e.toString());
		}
	}
	
	/**
	 * The Bean we describe is an OffsetPanel.
	 */
	private final Class beanClass = OffsetPanel.class;
	private static final String smallColorImage = "images/16x16OffsetPanel.gif";
	private static final String smallMonoImage = "images/16x16OffsetPanelMono.gif";
	private static final String largeColorImage = "images/32x32OffsetPanel.gif";
	private static final String largeMonoImage = "images/32x32OffsetPanelMono.gif";
}
