// Stand-in for the host platform's MagicContentBO: one collection of the database, whose
// documents are copies of the objects stored.
package com.inet.xportal.nosql.web.bo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class MagicContentBO<T> {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Map<String, Object>> documents;

    protected MagicContentBO(MagicContentBF bf, String collection) {
        this.documents = bf.collection(collection);
    }

    protected abstract Class<T> getClassConvetor();

    /** Gives the object a new uuid, stores a copy of it and returns the uuid. */
    public String add(T data) throws WebOSBOException {
        String uuid = UUID.randomUUID().toString();
        try {
            MAPPER.updateValue(data, Map.of("uuid", uuid));
        } catch (JsonMappingException ex) {
            throw new WebOSBOException(ex.getMessage(), ex);
        }
        update(uuid, data);
        return uuid;
    }

    public void update(String uuid, T data) throws WebOSBOException {
        Map<String, Object> document = MAPPER.convertValue(data, new TypeReference<Map<String, Object>>() {
        });
        document.put("uuid", uuid);
        documents.put(uuid, document);
    }

    public void remove(String uuid) throws WebOSBOException {
        documents.remove(uuid);
    }

    protected SearchDTO<T> query(QueryImpl query) throws WebOSBOException {
        List<Map<String, Object>> found = query.select(documents.values());
        List<T> items = query.page(found).stream().map(doc -> MAPPER.convertValue(doc, getClassConvetor())).toList();
        return new SearchDTO<>(found.size(), items);
    }

    /** Indexes only speed up a real database; the in-memory one needs none. */
    protected void ensureIndex(String field) {
    }
}
