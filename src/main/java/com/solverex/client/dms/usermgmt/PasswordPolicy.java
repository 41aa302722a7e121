/*
 * A serializable password rule set holding minimum and maximum length, minimum letter, digit and
 * special character counts, a retry limit and a minimum password count. setProperties and
 * getProperties convert the six string-keyed rules to and from java.util.Properties, but
 * _minPasswordCount is neither read nor written there. equals and hashCode use the same six
 * fields, so two policies that differ only in _minPasswordCount count as equal.
 */
package com.solverex.client.dms.usermgmt;

import java.io.Serializable;
import java.util.Properties;

public class PasswordPolicy implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    
    public final static String MAX_PASSWORD_LENGTH_PROPERTY_KEY = "MAX_PASSWORD_LENGTH";
    public final static String MIN_PASSWORD_LENGTH_PROPERTY_KEY = "MIN_PASSWORD_LENGTH";
    public final static String MAX_RETRY_COUNT_PROPERTY_KEY = "MAX_RETRY_COUNT";
    public final static String MIN_LETTER_CHAR_LENGTH_PROPERTY_KEY = "MIN_LETTER_CHAR_LENGTH";
    public final static String MIN_NUMBER_CHAR_LENGTH_PROPERTY_KEY = "MIN_NUMBER_CHAR_LENGTH";
    public final static String MIN_SPECIAL_CHAR_LENGTH_PROPERTY_KEY = "MIN_SPECIAL_CHAR_LENGTH";

    /**
     * The defaults give a 6 to 32 character range with no per-class minimums and a retry count of
     * 0.
     */
    private int _minPasswordLength = 6;
    private int _minLetterCharLength;
    private int _minNumberCharLength;
    private int _minSpecialCharLength;
    private int _maxRetryCount;
    private int _maxPasswordLength = 32;
    private int _minPasswordCount;

    public PasswordPolicy() {
        _minLetterCharLength = 0;
        _minNumberCharLength = 0;
        _minSpecialCharLength = 0;
        _maxRetryCount = 0;
        // Set to 1 here and changed only through setMinPasswordCount, not through setProperties.
        _minPasswordCount = 1;
    }

    public int getMinPasswordLength() {
        return _minPasswordLength;
    }

    public int getMinPasswordCount() {
        return _minPasswordCount;
    }

    public void setMinPasswordCount(int _minPasswordCount) {
        this._minPasswordCount = _minPasswordCount;
    }

    public boolean equals(Object toCompared) {
        if (this == toCompared) {
            return true;
        } else if (toCompared instanceof PasswordPolicy) {
            PasswordPolicy policyToCompared = (PasswordPolicy) toCompared;
            // _minPasswordCount is left out, matching hashCode, so equal objects always have equal
            // hashes.
            if ((_maxPasswordLength == policyToCompared._maxPasswordLength) && (_minPasswordLength == policyToCompared._minPasswordLength) && (_maxRetryCount == policyToCompared._maxRetryCount)
                    && (_minLetterCharLength == policyToCompared._minLetterCharLength) && (_minNumberCharLength == policyToCompared._minNumberCharLength)
                    && (_minSpecialCharLength == policyToCompared._minSpecialCharLength)) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
		int result = 37;
		// With the defaults (32, 6, 0, 0, 0, 0) the steps give 661, 11243, 191131, 3249227,
		// 55236859 and 939026603; larger values wrap silently in int arithmetic.
		result = result * 17 + _maxPasswordLength;
		result = result * 17 + _minPasswordLength;
		result = result * 17 + _maxRetryCount;
		result = result * 17 + _minLetterCharLength;
		result = result * 17 + _minNumberCharLength;
		result = result * 17 + _minSpecialCharLength;
		
		return result;
	}

    public Object clone() {
        try {
            // A shallow copy is enough because every field is a primitive int.
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            return null;
        }

    }

    public void setMinPasswordLength(int minPasswordLength) {
        _minPasswordLength = minPasswordLength;
    }

    public int getMinLetterCharLength() {
        return _minLetterCharLength;
    }

    public void setMinLetterCharLength(int minLetterCharLength) {
        _minLetterCharLength = minLetterCharLength;
    }

    public int getMinNumberCharLength() {
        return _minNumberCharLength;
    }

    public void setMinNumberCharLength(int minNumberCharLength) {
        _minNumberCharLength = minNumberCharLength;
    }

    public int getMinSpecialCharLength() {
        return _minSpecialCharLength;
    }

    public void setMinSpecialCharLength(int minSpecialCharLength) {
        _minSpecialCharLength = minSpecialCharLength;
    }

    public int getMaxRetryCount() {
        return _maxRetryCount;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        _maxRetryCount = maxRetryCount;
    }

    public int getMaxPasswordLength() {
        return _maxPasswordLength;
    }

    public void setMaxPasswordLength(int maxPasswordLength) {
        _maxPasswordLength = maxPasswordLength;
    }

    /**
     * Each key is optional: a missing key keeps the current value, and a value such as "abc"
     * prints a message to stderr and also keeps it. Parsed numbers are stored as given, so "8" for
     * MIN_PASSWORD_LENGTH sets 8, and a negative value or a minimum above the maximum is kept as
     * is.
     */
    public void setProperties(Properties props) {
        String minPasswordLength = props.getProperty(MIN_PASSWORD_LENGTH_PROPERTY_KEY);
        if (minPasswordLength != null) {
            try {
                _minPasswordLength = Integer.parseInt(minPasswordLength);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid min password length : " + minPasswordLength);
            }
        }
        String maxPasswordLength = props.getProperty(MAX_PASSWORD_LENGTH_PROPERTY_KEY);
        if (maxPasswordLength != null) {
            try {
                _maxPasswordLength = Integer.parseInt(maxPasswordLength);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid max password length : " + maxPasswordLength);
            }
        }

        String minLetterCharLength = props.getProperty(MIN_LETTER_CHAR_LENGTH_PROPERTY_KEY);
        if (minLetterCharLength != null) {
            try {
                _minLetterCharLength = Integer.parseInt(minLetterCharLength);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid min letter char length : " + minLetterCharLength);
            }
        }
        String minNumberCharLength = props.getProperty(MIN_NUMBER_CHAR_LENGTH_PROPERTY_KEY);
        if (minNumberCharLength != null) {
            try {
                _minNumberCharLength = Integer.parseInt(minNumberCharLength);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid min number char length : " + minNumberCharLength);
            }
        }
        String minSpecialCharLength = props.getProperty(MIN_SPECIAL_CHAR_LENGTH_PROPERTY_KEY);
        if (minSpecialCharLength != null) {
            try {
                _minSpecialCharLength = Integer.parseInt(minSpecialCharLength);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid min special char length : " + minSpecialCharLength);
            }
        }
        String maxRetryCount = props.getProperty(MAX_RETRY_COUNT_PROPERTY_KEY);
        // The retry count is the last key read, so returning here only skips that one key.
        if (maxRetryCount == null) {
            return;
        } else {
            try {
                _maxRetryCount = Integer.parseInt(maxRetryCount);
            } catch (NumberFormatException exception) {
                System.err.print("Invalid max retry count : " + maxRetryCount);
            }
        }
    }
    
    /**
     * Writes exactly the six keys setProperties reads, so feeding the result back into
     * setProperties restores those six fields.
     */
    public Properties getProperties() {
        Properties properties = new Properties();
        properties.setProperty(MAX_PASSWORD_LENGTH_PROPERTY_KEY, String.valueOf(_maxPasswordLength));
        properties.setProperty(MAX_RETRY_COUNT_PROPERTY_KEY, String.valueOf(_maxRetryCount));
        properties.setProperty(MIN_PASSWORD_LENGTH_PROPERTY_KEY, String.valueOf(_minPasswordLength));
        properties.setProperty(MIN_LETTER_CHAR_LENGTH_PROPERTY_KEY, String.valueOf(_minLetterCharLength));
        properties.setProperty(MIN_NUMBER_CHAR_LENGTH_PROPERTY_KEY, String.valueOf(_minNumberCharLength));
        properties.setProperty(MIN_SPECIAL_CHAR_LENGTH_PROPERTY_KEY, String.valueOf(_minSpecialCharLength));
        
        return properties;
    }
}
