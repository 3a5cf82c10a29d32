/*
 * Context name that must match ICloudWikiContentBF's @ContentContext literal for BO injection to
 * resolve.
 */
package icloud.wiki;

public class AppConstants {
    /**
     * 定义数据上下文名称
     */
    public static final String DB_CONTEXT = "ICloudWikiContext";
}
