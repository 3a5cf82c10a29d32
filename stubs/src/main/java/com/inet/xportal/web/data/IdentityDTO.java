// Stand-in for the host platform's IdentityDTO: the uuid a call worked on.
package com.inet.xportal.web.data;

public class IdentityDTO {
    private final String uuid;

    public IdentityDTO(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
