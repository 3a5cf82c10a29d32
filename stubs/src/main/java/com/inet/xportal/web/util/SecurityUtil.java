// Stand-in for the host platform's SecurityUtil: the signed-in user of the current request.
package com.inet.xportal.web.util;

public class SecurityUtil {
    private static final ThreadLocal<String> PRINCIPAL = new ThreadLocal<>();

    public static String getPrincipal() {
        return PRINCIPAL.get();
    }

    /** Called by the host when it signs a request in. */
    public static void setPrincipal(String user) {
        PRINCIPAL.set(user);
    }
}
