// Stand-in for the host platform's QueryImpl: runs its filters, order and paging over documents.
package com.inet.xportal.xdb.query.impl;

import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class QueryImpl implements Query<JSONDB> {
    private final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    private String order;
    private int limit;
    private int offset;

    @Override
    public Criteria<JSONDB> field(String name) {
        return new Criteria<JSONDB>() {
            @Override
            public Query<JSONDB> equal(Object value) {
                filters.add(doc -> Objects.equals(doc.get(name), value));
                return QueryImpl.this;
            }

            @Override
            public Query<JSONDB> containsIgnoreCase(String text) {
                filters.add(doc -> doc.get(name) != null
                        && doc.get(name).toString().toLowerCase().contains(text.toLowerCase()));
                return QueryImpl.this;
            }
        };
    }

    @Override
    public Query<JSONDB> order(String field) {
        this.order = field;
        return this;
    }

    @Override
    public Query<JSONDB> limit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Query<JSONDB> offset(int offset) {
        this.offset = offset;
        return this;
    }

    /** Every document that passes all filters, in order (ascending, nulls last) when one is set. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<Map<String, Object>> select(Collection<Map<String, Object>> documents) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doc : documents) {
            if (filters.stream().allMatch(filter -> filter.test(doc))) {
                found.add(doc);
            }
        }
        if (order != null) {
            found.sort(Comparator.comparing(doc -> (Comparable) doc.get(order),
                    Comparator.nullsLast(Comparator.naturalOrder())));
        }
        return found;
    }

    /** The page after offset, at most limit long; a limit of 0 or less means no limit. */
    public <E> List<E> page(List<E> all) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit > 0 ? Math.min(from + limit, all.size()) : all.size();
        return all.subList(from, to);
    }
}
