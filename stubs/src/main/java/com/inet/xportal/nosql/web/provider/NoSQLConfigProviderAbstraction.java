// Stand-in for the host platform's NoSQLConfigProviderAbstraction: a provider built on a config.
package com.inet.xportal.nosql.web.provider;

public abstract class NoSQLConfigProviderAbstraction implements NoSQLConfigProvider {
    protected final CloudConfigAbstraction cloudConfig;

    protected NoSQLConfigProviderAbstraction(CloudConfigAbstraction cloudConfig) {
        this.cloudConfig = cloudConfig;
    }
}
