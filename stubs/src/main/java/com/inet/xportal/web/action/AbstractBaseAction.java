// Stand-in for the host platform's AbstractBaseAction: the request, whose params bind onto a model.
package com.inet.xportal.web.action;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public abstract class AbstractBaseAction {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Map<String, Object> params;

    protected AbstractBaseAction(Map<String, Object> params) {
        this.params = params;
    }

    /** A new instance of the class with the request params bound onto its properties by name. */
    public <T> T getModel(Class<T> type) {
        return MAPPER.convertValue(params, type);
    }
}
