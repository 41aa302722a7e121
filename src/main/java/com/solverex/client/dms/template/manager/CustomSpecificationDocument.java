/*
 * Text document that accepts an insertion only if the full text it would produce matches a regular
 * expression and, when a range was given, parses as an int inside that range. A rejected insertion
 * is silently dropped.
 */
package com.solverex.client.dms.template.manager;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 自定义的文本规则类,  该类可根据正则表达式以及大小范围来限制输入的字符
 *
 * 正则表达式的写法参见 Java正则表达式的使用
 */
public class CustomSpecificationDocument extends PlainDocument {

	private static final long serialVersionUID = 2398613357904644229L;

	private String pattern;

	private Integer min;

	private Integer max;

	/**
	 * 自定义的文本规则类,  仅可设置最大值和最小值
	 * 本构造方法表示仅可输入在最大值和最小值范围之内的数字字符
	 *
	 * @param min  允许输入的最小值
	 * @param max  允许输入的最大值
	 *
	 */
	public CustomSpecificationDocument(int min, int max) {
		this.min = min;
		this.max = max;
		// With a range, only digit strings pass the pattern, so parseInt below sees digits or an
		// empty string; an empty string fails to parse and is rejected.
		pattern = "[\\d]*";
	}
	/**
	 * 自定义的文本规则类,  仅可通过正则表达式进行文本控制. <P>
	 * 本构造方法不设置最大值和最小值, 仅按正则表达式过滤。
	 *
	 * @param pattern 表达式
	 */
	public CustomSpecificationDocument(String pattern) {
		this.pattern = pattern;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)
			throws BadLocationException {
		if (str == null) {
			return;
		}

		String oldString = getText(0, getLength());
		// 按插入位置拼接出插入后的文本
		int at = Math.max(0, Math.min(offs, oldString.length()));
		String newString = oldString.substring(0, at) + str + oldString.substring(at);

		// 正则表达式方式过滤字符
		boolean match = newString.matches(pattern);
		if (!match) {
			return;
		}

		// 过滤大小范围
		if (min != null && max != null) {
			try {
				// Example with range 1 to 100: text 10 plus a typed 5 gives 105, which is above
				// max and rejected; a digit string too long for int throws and is rejected too.
				int intValue = Integer.parseInt(newString);
				match = (intValue >= min && intValue <= max);
			} catch (Exception e) {
				match = false;
			}
		}

		if (match) {
			super.insertString(offs, str, attr);
		}
	}

	public static void main(String[] args) {
		String pattern = "[\\w|\\(|\\)|\\s|\\u4e00-\\u9fa5]{0,255}";
		String result = "中午";
		boolean match = result.matches(pattern);
		System.out.println(match);
	}
}
