// Stand-in for the host platform's WebOSBOException: a checked business error.
package com.inet.xportal.web.exception;

public class WebOSBOException extends Exception {
    public WebOSBOException(String message, Throwable cause) {
        super(message, cause);
    }
}
