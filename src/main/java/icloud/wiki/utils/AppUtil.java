package icloud.wiki.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.web.exception.WebOSBOException;

import icloud.wiki.model.editor.ArticleSection;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {

	private static final ObjectMapper mapper = new ObjectMapper();

	/**
	 * "a, b,,c" gives [a, b, c]; null or blank gives an empty list.
	 */
	public static List<String> getTags(String tagsStr) {
		List<String> tags = new ArrayList<String>();
		if (tagsStr == null) {
			return tags;
		}
		for (String tag : tagsStr.split(",")) {
			if (!tag.trim().isEmpty()) {
				tags.add(tag.trim());
			}
		}
		return tags;
	}

	/**
	 * Reads a JSON array such as [{"title":"Intro","content":"..."}]; null or blank gives an empty
	 * list, and any other text that is not such an array throws.
	 */
	public static List<ArticleSection> generateArticleSections(String sectionsStr) throws WebOSBOException {
		if (sectionsStr == null || sectionsStr.trim().isEmpty()) {
			return new ArrayList<ArticleSection>();
		}
		try {
			return mapper.readValue(sectionsStr, new TypeReference<List<ArticleSection>>() {});
		} catch (JsonProcessingException ex) {
			throw new WebOSBOException("Malformed sectionsStr: " + ex.getOriginalMessage(), ex);
		}
	}

}
