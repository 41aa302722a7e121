/*
 * Replaces an error code in a list of message parameters with text looked up in a resource bundle.
 * errorCodeToString checks the list size and passes the second entry to analysisErrorCode.
 * analysisErrorCode maps a few fixed codes to named resource keys and otherwise uses the code
 * itself as the key. Both methods read the one static bundle held in _RESOURCES.
 */
package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Transforms the error code found in a list of message parameters into
 * an error string.
 * 
 */

public class MessageParametersHandler {

    // convert the error code (second entry of the list) to error string
    public List<String> errorCodeToString(List<String> errorCodeList) {
        // Lists with zero or one entry come back unchanged; only index 1 is ever rewritten.
        if (errorCodeList.size() > 1) {
            List<String> returnStr = new ArrayList<String>();
            // returnStr now refers to the caller's own list, so set changes the argument in place
            // and the same list object is returned; the caller's list must therefore allow set.
            returnStr = errorCodeList;
            returnStr.set(1, analysisErrorCode(errorCodeList.get(1)));
            return returnStr;
        } else {
            return errorCodeList;
        }
    }
    
    // look up the error string for a single error code
    private String analysisErrorCode(String errCode) {
        // The second entry must not be null, or equals here throws a NullPointerException.
        if (errCode.equals("3026-01-05-003")) {
            return _RESOURCES.getString(UNSUPPORT_TASK_TYPE);
        } else if (errCode.equals("3053-01-99-201")) {
            return _RESOURCES.getString(ANOTHER_IS_RUNNING);
        } else if (errCode.equals("3053-01-99-203")) {
            return _RESOURCES.getString(INVALID_FILENAME);
        } else if (errCode.equals("3053-01-99-200")
                || errCode.equals("3053-01-99-202")
                || errCode.equals("3053-01-99-204")
                || errCode.equals("3053-01-99-205")
                || errCode.equals("3053-01-99-206")
                || errCode.equals("3053-01-99-207")
                || errCode.equals("3053-01-99-208")
                || errCode.equals("3053-01-99-209")) {
            // All codes in this group share one message, and the code is appended after a comma so
            // each one can still be told apart.
            return _RESOURCES.getString(GUEST_CHANGE_COPUTERNAME_WRONG) + "," + errCode;
        } else {
            String errorString = _RESOURCES.getString(errCode);
            // When the lookup gives an empty string, the bare code is returned; otherwise the
            // text, a comma and the code.
            return errorString.isEmpty() ? errCode : _RESOURCES.getString(errCode) + "," + errCode;
        }
    }    
    
    
    public static final String UNSUPPORT_TASK_TYPE = "UNSUPPORT_TASK_TYPE";
    public static final String GUEST_CHANGE_COPUTERNAME_WRONG = "GUEST_CHANGE_COPUTERNAME_WRONG";
    public static final String PARAMETERS_IS_INVALID = "PARAMETERS_IS_INVALID";
    public static final String ANOTHER_IS_RUNNING = "ANOTHER_IS_RUNNING";
    public static final String NO_OPERATING_SYSTEM = "NO_OPERATING_SYSTEM";
    public static final String INVALID_FILENAME = "INVALID_FILENAME";
    public static final String MULTIBOOT_OPERATING_SYSTEMS = "MULTIBOOT_OPERATING_SYSTEMS";
    public static final String CANNOT_FIND_USER_DIRECTORY = "CANNOT_FIND_USER_DIRECTORY";
    public static final String NOT_SUPPORTED_PATH = "NOT_SUPPORTED_PATH";
    public static final String DOWNLOAD_REGISTRY_FILE_FAILD = "DOWNLOAD_REGISTRY_FILE_FAILD";
    public static final String UPLOAD_REGISTRY_FILE_FAILD = "UPLOAD_REGISTRY_FILE_FAILD";
    public static final String HIVEXGET_COMMAND_FAILED = "HIVEXGET_COMMAND_FAILED";
    
    // resources used to translate error codes to error strings
    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                    "com.solverex.common.exceptions.resources."
                    + "MessageParametersHandlerResources");

}
