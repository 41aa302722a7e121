/*
 * Declares the desktop client module's identity and its integer command codes, each derived as an
 * offset below COMMAND_CODE_BEGIN.
 */
package com.solverex.common.dms.desktop.transport;

public interface DesktopCommandCodes {
	public static final int _MODULE_ID = 1001; 
	public static final String _MODULE_NAME = "DESKTOP_CLIENT"; 
	
	public static final int COMMAND_CODE_BEGIN = 530;

	/**
	 * Codes run from 20 (530 - 510) up to 29 (530 - 501), one per command in ascending order.
	 */
	public static final int GET_TEST_CASE_IDS = COMMAND_CODE_BEGIN - 510;
	public static final int GET_TEST_CASE_BY_ID = COMMAND_CODE_BEGIN - 509;
	public static final int GET_TEST_CASES = COMMAND_CODE_BEGIN - 508;
	public static final int RUN_TEST_CASE = COMMAND_CODE_BEGIN - 507;
	public static final int NOTIFY_TEST_CASE_RUN_EVENT = COMMAND_CODE_BEGIN - 506;
	public static final int STOP_TEST_CASE = COMMAND_CODE_BEGIN - 505;
	public static final int RESUME_TEST_CASE = COMMAND_CODE_BEGIN - 504;
	public static final int GET_TEST_CASE_RUN_STATUS = COMMAND_CODE_BEGIN - 503;
	public static final int GET_TM_VERSION = COMMAND_CODE_BEGIN - 502;
	public static final int GET_TEST_CASE_RUN_STATUS_OF_TESTER = COMMAND_CODE_BEGIN - 501;
	
	/**
	 * Equals the last code, 29, the same value as GET_TEST_CASE_RUN_STATUS_OF_TESTER.
	 */
	public static final int COMMAND_CODE_END = COMMAND_CODE_BEGIN - 501;
}
