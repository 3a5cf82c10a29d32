package icloud.wiki;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.nosql.web.data.SearchDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;

import portal.PortalHost;

/**
 * Runs the data services through the stand-in host, each test as user "ann" of its own
 * organisation, since the store lives as long as the JVM.
 */
public abstract class HostTestBase {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private static PortalHost host;

	protected final String organ = "org-" + UUID.randomUUID();

	@BeforeAll
	static void startHost() throws Exception {
		if (host == null) {
			host = new PortalHost();
		}
	}

	protected Object call(String uri, String... params) throws Exception {
		return callAs(organ, uri, params);
	}

	protected Object callAs(String organId, String uri, String... params) throws Exception {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < params.length; i += 2) {
			map.put(params[i], params[i + 1]);
		}
		return host.call(uri, organId == null ? null : "ann", organId, map);
	}

	/** Adds a wiki, category, folder or article of the caller's organisation; its uuid. */
	protected String add(String kind, String... params) throws Exception {
		List<String> all = new ArrayList<>(List.of("organId", organ));
		all.addAll(List.of(params));
		return (String) field(call("wiki/editor/" + kind + "/add", all.toArray(new String[0])), "uuid");
	}

	protected SearchDTO<?> search(String uri, String... params) throws Exception {
		return (SearchDTO<?>) call(uri, params);
	}

	/** The values of one property of the items listed, in their order. */
	protected List<Object> values(String property, String uri, String... params) throws Exception {
		List<Object> values = new ArrayList<>();
		for (Object item : search(uri, params).getItems()) {
			values.add(field(item, property));
		}
		return values;
	}

	protected static Object field(Object item, String property) {
		return MAPPER.convertValue(item, Map.class).get(property);
	}

}
