/*
 * Extends ExceptionBean and declares no fields of its own, only a fixed serialVersionUID.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

/**
 * The summary information a zero client reports.
 */
public class SummaryInformation extends ExceptionBean {
	private static final long serialVersionUID = -1993774598358528773L;
}
