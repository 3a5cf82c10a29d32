// Stand-in for the host platform's XParamUtils: reads request params, with a default when absent
// or not parsable.
package com.inet.xportal.web.util;

import java.util.Map;

public class XParamUtils {

    public static String getString(String name, Map<String, Object> params) {
        return getString(name, params, null);
    }

    public static String getString(String name, Map<String, Object> params, String def) {
        Object value = params.get(name);
        return value == null ? def : value.toString();
    }

    public static Boolean getBoolean(String name, Map<String, Object> params, Boolean def) {
        String value = getString(name, params, "");
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.valueOf(value);
        }
        return def;
    }

    public static Integer getInteger(String name, Map<String, Object> params, Integer def) {
        try {
            return Integer.valueOf(getString(name, params, "").trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }
}
