/*
 * Serializable holder for the language and keyboard layout that a policy applies, keyed by a
 * policy id.
 */
package com.solverex.common.dms.clientmgmt.policy;

import com.solverex.client.dms.clientmgmt.wrapper.KeyboardLayoutType;
import com.solverex.client.dms.clientmgmt.wrapper.LanguageType;

import java.io.Serializable;

/**
 *  
 * 	该对象用于配置显示在邮政编码系统中的语言和键盘布局。<br></br>
 * 需要配置的包括：
 * 
 * <li><code>Language：</code>用于系统消息的翻译语言和用户消息来自本地化固件。<br></br>不支持的语言选择为en-us（默认值）<br></br>
 * <li><code>KeyboardLayout:</code>键盘布局<br></br>
 * 
 */
public class LanguageOptionPolicy implements Serializable {

	private static final long serialVersionUID = 3939007296419333396L;
	
	private Long policyId;

	/**
	 * Both enum fields are null until assigned, so a new instance selects no language or layout.
	 */
	private LanguageType language;

	private KeyboardLayoutType keyboardLayout;

}
