// Stand-in for the host platform's WebDataService: what a data service answers.
package com.inet.xportal.web.interfaces;

public interface WebDataService {
}
