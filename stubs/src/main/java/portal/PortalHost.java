// Stand-in for the host platform's program: it creates the module's beans and data services as
// their annotations say, and serves the data services as JSON over HTTP on localhost.
package portal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.inet.xportal.module.web.plugin.dataservice.PluginSubfirmAbstraction;
import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.context.ApplicationContext;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.util.SecurityUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.io.IOException;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Parameter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PortalHost {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Map<String, Class<?>> services = new HashMap<>();
    private final Map<String, Class<?>> contexts = new HashMap<>();
    private final Map<String, Object> contextBeans = new HashMap<>();
    private final Map<Class<?>, Object> beans = new HashMap<>();

    /** Finds the module's data services and context beans, and creates each data service. */
    public PortalHost() throws ReflectiveOperationException {
        contextBeans.put("CloudPairValue", new AbstractPairValueBO() {
        });
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages("icloud.wiki").scan()) {
            for (ClassInfo info : scan.getClassesWithAnnotation(XPortalPageRequest.class)) {
                Class<?> type = info.loadClass();
                services.put(type.getAnnotation(XPortalPageRequest.class).uri(), type);
            }
            for (ClassInfo info : scan.getClassesWithAnnotation(ContentContext.class)
                    .union(scan.getClassesWithAnnotation(ApplicationContext.class))) {
                Class<?> type = info.loadClass();
                contexts.put(contextOf(type), type);
            }
        }
        for (Class<?> type : services.values()) {
            bean(type);
        }
    }

    /**
     * Runs the data service of the uri for the signed-in user of the organisation and returns the
     * object it answers.
     */
    public Object call(String uri, String user, String organ, Map<String, Object> params) throws Exception {
        Class<?> type = services.get(uri);
        if (type == null) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        if (type.getAnnotation(XPortalDataService.class).roles().length > 0 && (user == null || organ == null)) {
            throw new SecurityException("Sign-in needed for " + uri);
        }
        SecurityUtil.setPrincipal(user);
        PluginSubfirmAbstraction service = (PluginSubfirmAbstraction) bean(type);
        AbstractBaseAction action = new AbstractBaseAction(params) {
        };
        return ((ObjectWebDataservice) service.execute(new SiteDataModel(), new SubFirmProfile(organ), action, params)).getData();
    }

    private Object bean(Class<?> type) throws ReflectiveOperationException {
        Object bean = beans.get(type);
        if (bean != null) {
            return bean;
        }
        Constructor<?> constructor = Arrays.stream(type.getDeclaredConstructors())
                .filter(c -> c.isAnnotationPresent(Inject.class)).findFirst().orElse(null);
        if (constructor == null) {
            constructor = type.getDeclaredConstructor();
        }
        Parameter[] parameters = constructor.getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            args[i] = resolve(parameters[i].getType(), parameters[i]);
        }
        constructor.setAccessible(true);
        bean = constructor.newInstance(args);
        beans.put(type, bean);
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                field.set(bean, resolve(field.getType(), field));
            }
        }
        if (bean instanceof BeanInitiateInvoke) {
            ((BeanInitiateInvoke) bean).init();
        }
        return bean;
    }

    /** The context name a class or parameter carries, or null. */
    private static String contextOf(AnnotatedElement element) {
        return element.isAnnotationPresent(ContentContext.class)
                ? element.getAnnotation(ContentContext.class).context()
                : element.isAnnotationPresent(ApplicationContext.class)
                        ? element.getAnnotation(ApplicationContext.class).context()
                        : null;
    }

    /** A bean by the context name the element carries, else by the element's type. */
    private Object resolve(Class<?> type, AnnotatedElement element) throws ReflectiveOperationException {
        String context = contextOf(element);
        if (context == null) {
            return bean(type);
        }
        if (!contextBeans.containsKey(context)) {
            contextBeans.put(context, bean(contexts.get(context)));
        }
        return contextBeans.get(context);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body;
        try {
            Map<String, Object> params = new HashMap<>();
            readParams(exchange.getRequestURI().getRawQuery(), params);
            readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            if (!services.containsKey(uri)) {
                status = 404;
                body = ("Unknown uri: " + uri).getBytes(StandardCharsets.UTF_8);
            } else {
                String user = exchange.getRequestHeaders().getFirst("X-User");
                String organ = exchange.getRequestHeaders().getFirst("X-Organ");
                body = JSON.writeValueAsBytes(call(uri, user, organ, params));
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            }
        } catch (SecurityException ex) {
            status = 403;
            body = String.valueOf(ex.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception ex) {
            status = 500;
            body = String.valueOf(ex.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static void readParams(String text, Map<String, Object> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Serves the data services at /uri on localhost, port -Dport (8080 by default). */
    public static void main(String[] args) throws Exception {
        PortalHost host = new PortalHost();
        int port = Integer.getInteger("port", 8080);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", host::handle);
        server.start();
        System.out.println("PortalHost serving " + host.services.size() + " data services on localhost:" + port);
    }
}
