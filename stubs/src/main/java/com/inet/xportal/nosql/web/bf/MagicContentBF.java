// Stand-in for the host platform's MagicContentBF: the NoSQL database named by the provider's
// @XPortalBigData context, kept in memory and shared by every BF of that name in the JVM.
package com.inet.xportal.nosql.web.bf;

import com.inet.xportal.nosql.web.provider.NoSQLConfigProvider;
import com.inet.xportal.web.annotation.XPortalBigData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MagicContentBF {
    private static final Map<String, Map<String, Map<String, Map<String, Object>>>> DATABASES = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Map<String, Object>>> collections;

    protected MagicContentBF(NoSQLConfigProvider config) {
        String name = config.getClass().getAnnotation(XPortalBigData.class).context();
        collections = DATABASES.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    /** The documents of a collection by uuid, in the order they were added. */
    public Map<String, Map<String, Object>> collection(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
