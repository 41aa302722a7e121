/*
 * Describes LengthConstrainedPasswordField to bean tools: it exposes exactly two read-write
 * properties, minimumLength and maximumLength, bound by name to their getter and setter, adds the
 * superclass's BeanInfo, and returns icons by requested type.
 */
package com.solverex.client.common.beans.textFields;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class LengthConstrainedPasswordFieldBeanInfo extends SimpleBeanInfo {
	
	private Class beanClass = LengthConstrainedPasswordField.class;
	
	private static final String SMALL_COLOR_IMAGE = "images/16x16ConstrainedLengthTextField.gif";
	/**
	 * Each mono constant names the same file as its colour counterpart, so mono and colour
	 * requests of one size load the same image.
	 */
	private static final String SMALL_MONO_IMAGE = "images/16x16ConstrainedLengthTextField.gif";
	private static final String LARGE_COLOR_IMAGE = "images/32x32ConstrainedLengthTextField.gif";
	private static final String LARGE_MONO_IMAGE = "images/32x32ConstrainedLengthTextField.gif";
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		try
		{
			//  Properties
			PropertyDescriptor _maxLength = new PropertyDescriptor(
				"maximumLength",
				beanClass,
				"getMaximumLength",
				"setMaximumLength");

			// The descriptor constructor looks up the named methods on beanClass, so renaming
			// getMinimumLength or setMinimumLength makes it throw.
			PropertyDescriptor _minLength = new PropertyDescriptor(
				"minimumLength",
				beanClass,
				"getMinimumLength",
				"setMinimumLength");

			PropertyDescriptor propertyDescriptors[] = {_minLength, _maxLength};

			return propertyDescriptors;
		}
		catch(IntrospectionException e)
		{
			// Wrapping in Error lets callers skip checked handling, but a bad method name then
			// fails introspection outright.
			throw new Error(e.toString());
		}
	}

	public BeanDescriptor getBeanDescriptor() {
		return new BeanDescriptor(beanClass);
	}

	public BeanInfo[] getAdditionalBeanInfo()
	{
		try
		{
			BeanInfo [] beanInfo = new BeanInfo[1] ;
			// Adding the superclass's BeanInfo keeps its properties visible alongside the two
			// declared here.
			beanInfo[0] = Introspector.getBeanInfo( beanClass.getSuperclass() ) ;
			return beanInfo ;
		}
		catch (IntrospectionException e)
		{
			throw new Error( e.toString() );
		}
	}
	
   /**
    * 
    * @see java.beans.SimpleBeanInfo#getIcon(int)
    */
   public Image getIcon(int iconType) 
   {
	   Image  image = null ;
	   // Any other icon type falls through and returns null.
	   switch(iconType)
	   {
		   case BeanInfo.ICON_COLOR_16x16 :
		   {
			   image = loadImage(SMALL_COLOR_IMAGE);
			   break;
		   }
		   case ICON_MONO_16x16 :
		   {
			   image = loadImage(SMALL_MONO_IMAGE) ;
			   break;
		   }
		   case BeanInfo.ICON_COLOR_32x32 :
		   {
			   image = loadImage(LARGE_COLOR_IMAGE);
			   break ;
		   }
		   case BeanInfo.ICON_MONO_32x32 :
		   {
			   image = loadImage(LARGE_MONO_IMAGE);
			   break ;
		   }
	   }
	   return image ;
   }	

}
