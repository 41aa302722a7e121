/*
 * Carries a language and a keyboard layout as nullable integer codes, plus an id and a
 * back-reference to a ZeroClientWrapper. It maps the two codes to and from java.util.Properties
 * strings; the id and the back-reference are not part of that mapping.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;
import java.util.Properties;

public class ZCLocaleWrapper extends ExceptionBean implements Serializable
{
		private static final long serialVersionUID = 3939007296419333396L;
		private Integer language;
		private Integer keyboardLayout;
		private Long zcLocaleId;
		private ZeroClientWrapper zeroClient;

		public void setLanguage(Integer language)
		{
			this.language = language;
		}

		public void setKeyboardLayout(Integer keyboardLayout)
		{
			this.keyboardLayout = keyboardLayout;
		}

		public void setZcLocaleId(Long zcLocaleId)
		{
			this.zcLocaleId = zcLocaleId;
		}

		public Integer getLanguage()
		{
			return language;
		}

		public Integer getKeyboardLayout()
		{
			return keyboardLayout;
		}

		public Long getZcLocaleId()
		{
			return zcLocaleId;
		}

		/**
		 * Consumes the language and keyboardLayout keys from props and leaves a field unchanged
		 * when its key is absent. Integer.parseInt throws NumberFormatException on non-numeric
		 * text, and by then a parsed language is already stored.
		 */
		public void setProperties(Properties props)
		{
			String language_value = (String)props.remove("language");
			if (language_value != null)
				this.language = Integer.parseInt(language_value);

			String keyboardLayout_value = (String)props.remove("keyboardLayout");
			if (keyboardLayout_value != null)
				this.keyboardLayout = Integer.parseInt(keyboardLayout_value);
		}

		/**
		 * Null codes are skipped because Properties, being a Hashtable, rejects null values; a
		 * language of 9 is stored as "9".
		 */
		public Properties getProperties()
		{
			Properties props = new Properties();
			if(this.getLanguage() != null)
				props.put("language", String.valueOf(this.getLanguage()));

			if(this.getKeyboardLayout() != null)
				props.put("keyboardLayout", String.valueOf(this.getKeyboardLayout()));

			return props;
		}

		public void setZeroClient(ZeroClientWrapper zeroClient)
		{
			this.zeroClient = zeroClient;
		}

		public ZeroClientWrapper getZeroClient()
		{
			return zeroClient;
		}
	}
