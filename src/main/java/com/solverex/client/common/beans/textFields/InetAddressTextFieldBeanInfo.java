/*
 * Describes InetAddressTextField to bean tools: it declares no properties of its own, hands the
 * superclass's BeanInfo to the Introspector as additional info, and returns an icon picked by
 * requested size and colour.
 */
package com.solverex.client.common.beans.textFields;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class InetAddressTextFieldBeanInfo extends SimpleBeanInfo {
	
	private Class beanClass = InetAddressTextField.class;
	
	private static final String smallColorImage = "images/16x16IpTextField.gif";
	private static final String smallMonoImage  = "images/16x16IpTextFieldMono.gif";
	private static final String largeColorImage = "images/32x32IpTextField.gif";
	private static final String largeMonoImage  = "images/32x32IpTextFieldMono.gif";
	
	public BeanInfo[] getAdditionalBeanInfo()
	{
		try
		{
			BeanInfo [] bi = new BeanInfo[1] ;
			// Introspecting the superclass brings its inherited properties and events into the
			// merged description; an IntrospectionException is rethrown as an unchecked Error.
			bi[0] = Introspector.getBeanInfo( beanClass.getSuperclass() );
			return bi ;
			
		}
		catch (IntrospectionException e)
		{
			throw new Error( e.toString() );
		}
	}
	
	public BeanDescriptor getBeanDescriptor()
	{
		return new BeanDescriptor(beanClass);
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// An empty array, unlike null, stops reflective property discovery on this class itself.
		return new PropertyDescriptor[0];
	}
	
   /**
    * 
    * @see java.beans.SimpleBeanInfo#getIcon(int)
    */
   public Image getIcon(int iconType) 
   {
	   Image  image = null ;
	   // An unmatched icon type leaves image null, meaning no icon.
	   switch(iconType)
	   {
		   case BeanInfo.ICON_COLOR_16x16 :
		   {
			   image = loadImage(smallColorImage);
			   break;
		   }
		   case ICON_MONO_16x16 :
		   {
			   image = loadImage(smallMonoImage) ;
			   break;
		   }
		   case BeanInfo.ICON_COLOR_32x32 :
		   {
			   image = loadImage(largeColorImage);
			   break ;
		   }
		   case BeanInfo.ICON_MONO_32x32 :
		   {
			   image = loadImage(largeMonoImage);
			   break ;
		   }
	   }
	   return image ;
   }	

}
