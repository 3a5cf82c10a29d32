// Stand-in for the host platform's SiteDataModel: the site a request is for.
package com.inet.xportal.nosql.web.model;

public class SiteDataModel {
}
