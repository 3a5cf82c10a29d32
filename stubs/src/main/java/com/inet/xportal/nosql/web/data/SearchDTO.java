// Stand-in for the host platform's SearchDTO: one page of a search and the count of all matches.
package com.inet.xportal.nosql.web.data;

import java.util.ArrayList;
import java.util.List;

public class SearchDTO<T> {
    private final long total;
    private final List<T> items;

    public SearchDTO() {
        this(0, new ArrayList<>());
    }

    public SearchDTO(long total, List<T> items) {
        this.total = total;
        this.items = items;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getItems() {
        return items;
    }
}
