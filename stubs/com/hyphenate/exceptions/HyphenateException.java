// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): a failed SDK call,
// e.g. reading a message attribute that is not there.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
