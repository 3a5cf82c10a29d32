// Stand-in for the host platform's AbstractPairValueBO: its key/value store, handed on to configs.
package com.inet.xportal.nosql.web.bo;

public abstract class AbstractPairValueBO {
}
