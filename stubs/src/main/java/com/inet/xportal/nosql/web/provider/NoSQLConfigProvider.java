// Stand-in for the host platform's NoSQLConfigProvider: what names a NoSQL database.
package com.inet.xportal.nosql.web.provider;

public interface NoSQLConfigProvider {
}
