// Stand-in for the host platform's JSONDB: the document type that queries are typed on.
package com.inet.xportal.xdb.persistence;

public class JSONDB {
}
