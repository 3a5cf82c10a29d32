// Stand-in for the host platform's Query: filters, order and paging of a search.
package com.inet.xportal.xdb.query;

public interface Query<T> {
    Criteria<T> field(String name);

    Query<T> order(String field);

    Query<T> limit(int limit);

    Query<T> offset(int offset);

    /** The condition on one field. */
    interface Criteria<T> {
        Query<T> equal(Object value);

        Query<T> containsIgnoreCase(String text);
    }
}
