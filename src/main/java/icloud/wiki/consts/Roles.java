/*
 * Holds two role-name string constants for use by other code.
 */
package icloud.wiki.consts;

public class Roles {
    public final static String APIA = "ICLOUD.WIKI.TEST.APIA";
    public final static String COMMUNITY = "community";
}
