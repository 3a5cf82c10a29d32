// Stand-in for the host platform's BeanInitiateInvoke: init() is called once the bean is created.
package com.inet.xportal.web.interfaces;

public interface BeanInitiateInvoke {
    void init();
}
