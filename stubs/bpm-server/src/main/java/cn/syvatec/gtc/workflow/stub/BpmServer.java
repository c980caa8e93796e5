package cn.syvatec.gtc.workflow.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ValueConstants;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;
import org.springframework.web.util.ContentCachingRequestWrapper;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A stand-in for the platform's four services, bpm-define, bpm-manage, bpm-scheduler and bpm-statistics, on one port.
 * It is not the workflow engine: it serves every method of every Feign client interface of the library at the path
 * that interface's annotations give, telling apart two declarations of one path by their required parameters, binds
 * the call from those same annotations as Spring MVC does, and answers with a reply that {@link Replies} computes
 * from the call and from what earlier calls sent.
 */
@SpringBootApplication
public class BpmServer implements WebMvcConfigurer {

    static final String CLIENTS = "cn.syvatec.gtc.workflow.clients";

    private final ObjectMapper objectMapper;

    public BpmServer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public static void main(String[] args) {
        SpringApplication.run(BpmServer.class, args);
    }

    /**
     * Maps every client method to a proxy of its interface, on the condition that its required parameters are sent;
     * the first interface found keeps a method, path and set of required parameters.
     */
    @Bean
    SmartInitializingSingleton serveClients(RequestMappingHandlerMapping mapping, RequestMappingHandlerAdapter adapter) {
        return () -> serve(mapping, adapter);
    }

    void serve(RequestMappingHandlerMapping mapping, RequestMappingHandlerAdapter adapter) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AnnotationTypeFilter(FeignClient.class));
        Replies replies = new Replies(objectMapper);
        Set<String> served = new HashSet<>();
        for (BeanDefinition candidate : scanner.findCandidateComponents(CLIENTS)) {
            Class<?> client = ClassUtils.resolveClassName(candidate.getBeanClassName(), null);
            Object handler = Proxy.newProxyInstance(client.getClassLoader(), new Class<?>[]{client}, replies);
            String prefix = path(AnnotatedElementUtils.findMergedAnnotation(client, RequestMapping.class));
            for (Method method : client.getMethods()) {
                RequestMapping request = AnnotatedElementUtils.findMergedAnnotation(method, RequestMapping.class);
                if (request == null) {
                    continue;
                }
                String path = prefix + path(request);
                String[] required = Arrays.stream(method.getParameters())
                        .map(parameter -> parameter.getAnnotation(RequestParam.class))
                        .filter(param -> param != null && param.required()
                                && ValueConstants.DEFAULT_NONE.equals(param.defaultValue()))
                        .map(param -> Replies.name(param.value(), param.name()))
                        .filter(name -> !name.isEmpty()).sorted().toArray(String[]::new);
                if (served.add(Arrays.toString(request.method()) + path.replaceAll("\\{[^}]*}", "{}")
                        + Arrays.toString(required))) {
                    mapping.registerMapping(RequestMappingInfo.paths(path).methods(request.method()).params(required)
                            .build(), handler, method);
                }
            }
        }
        List<HandlerMethodReturnValueHandler> handlers = new ArrayList<>();
        handlers.add(new RequestResponseBodyMethodProcessor(adapter.getMessageConverters()) {
            @Override
            public boolean supportsReturnType(MethodParameter returnType) {
                return Proxy.isProxyClass(returnType.getContainingClass())
                        && !HttpEntity.class.isAssignableFrom(returnType.getParameterType());
            }
        });
        handlers.addAll(adapter.getReturnValueHandlers());
        adapter.setReturnValueHandlers(handlers);
    }

    static String path(RequestMapping request) {
        String path = request == null || request.path().length == 0 ? "" : request.path()[0];
        return path.isEmpty() || path.startsWith("/") ? path : "/" + path;
    }

    /** An unannotated parameter that is not a Pageable is the body of the call, as Feign sends it. */
    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(new RequestResponseBodyMethodProcessor(
                Collections.singletonList(new MappingJackson2HttpMessageConverter(objectMapper))) {
            @Override
            public boolean supportsParameter(MethodParameter parameter) {
                Class<?> type = parameter.getParameterType();
                return Proxy.isProxyClass(parameter.getContainingClass()) && !parameter.hasParameterAnnotations()
                        && !Pageable.class.isAssignableFrom(type) && !MultipartFile.class.isAssignableFrom(type)
                        && !BeanUtils.isSimpleProperty(type);
            }
        });
    }

    /** Prints one line per call: method, path, query, reply status and the start of the body. */
    @Bean
    OncePerRequestFilter callLog() {
        return new OncePerRequestFilter() {
            @Override
            protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                ContentCachingRequestWrapper call = new ContentCachingRequestWrapper(request);
                try {
                    chain.doFilter(call, response);
                } finally {
                    String body = new String(call.getContentAsByteArray(), StandardCharsets.UTF_8);
                    System.out.println(request.getMethod() + " " + request.getRequestURI()
                            + (request.getQueryString() == null ? "" : "?" + request.getQueryString())
                            + " -> " + response.getStatus() + (body.isEmpty() ? "" : " "
                            + (body.length() > 120 ? body.substring(0, 120) + "..." : body)));
                }
            }
        };
    }
}
