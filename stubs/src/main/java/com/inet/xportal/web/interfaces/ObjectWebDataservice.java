// Stand-in for the host platform's ObjectWebDataservice: an object the host answers as JSON.
package com.inet.xportal.web.interfaces;

public class ObjectWebDataservice implements WebDataService {
    private final Object data;

    public ObjectWebDataservice(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
