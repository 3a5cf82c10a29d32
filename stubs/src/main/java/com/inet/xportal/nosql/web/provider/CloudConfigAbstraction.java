// Stand-in for the host platform's CloudConfigAbstraction: a config kept in the key/value store.
package com.inet.xportal.nosql.web.provider;

import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;

public abstract class CloudConfigAbstraction {
    protected final AbstractPairValueBO pairValueBO;
    protected final String key;
    protected final String fileName;

    protected CloudConfigAbstraction(AbstractPairValueBO pairValueBO, String key, String fileName) {
        this.pairValueBO = pairValueBO;
        this.key = key;
        this.fileName = fileName;
    }
}
