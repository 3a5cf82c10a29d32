/*
 * Provides the content bean published under the ICloudWikiContext content context, which each wiki
 * BO injects through AppConstants.DB_CONTEXT. The bean is built from the NoSQL provider bound to
 * ICloudWikiNoSQLProvider.
 */
package icloud.wiki.bf;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.provider.NoSQLConfigProvider;
import com.inet.xportal.web.context.ApplicationContext;
import com.inet.xportal.web.context.ContentContext;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Wiki 数据库业务类
 */
@Named("ICloudWikiContentBF")
@ContentContext(context = "ICloudWikiContext")
public class ICloudWikiContentBF extends MagicContentBF {    

    /**
     * 构造函数
     * @param config
     */
    @Inject
    protected ICloudWikiContentBF(@ApplicationContext(context = "ICloudWikiNoSQLProvider") NoSQLConfigProvider config) {
        super(config);
    }
    
    /**
     * Fixed true answer, independent of the configuration or any state.
     */
    protected boolean isDbContext() {
        return true;
    }

}
