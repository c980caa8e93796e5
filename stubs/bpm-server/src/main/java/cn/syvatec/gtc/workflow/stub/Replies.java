/*
 * Answers each call to a proxied service interface from memory. The HTTP method of the current
 * request decides what happens first: the bodies of POST, PUT and PATCH calls are kept per type
 * under a key, and a DELETE removes the records it matches. Each reply is then built from the
 * method's declared return type, the kept records and the call's own inputs.
 */
package cn.syvatec.gtc.workflow.stub;

import cn.syvatec.gtc.common.http.result.PageResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.ResolvableType;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The stand-in's replies, computed from each call: it keeps in memory every DTO, or list of DTOs, that a POST, PUT or
 * PATCH call sends as its body, per type under its key (its id, or else its first field whose name ends in Id), so
 * that a record sent again under a kept key replaces it. A call names the records whose properties equal its named
 * inputs, a path variable that names no property being compared with the key; a DTO reply is the record the call has
 * just kept, or else the first record it names. A DELETE removes the records it names and those whose keys its list
 * body holds.
 */
class Replies implements InvocationHandler {

    private final ObjectMapper objectMapper;
    private final Map<Class<?>, Map<String, Object>> kept = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    Replies(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** What one call carries: its named inputs (path variables and parameters), body, uploaded file and page. */
    private class Call {
        final String name;
        final Map<String, Object> inputs = new LinkedHashMap<>();
        final Set<String> pathVariables = new HashSet<>();
        Object body;
        String fileText;
        Pageable pageable;

        Call(Method method, Object[] args) {
            name = method.getDeclaringClass().getSimpleName() + "." + method.getName();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < args.length; i++) {
                String input = null;
                boolean isBody = annotations[i].length == 0 && !(args[i] instanceof Pageable);
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof PathVariable) {
                        input = name(((PathVariable) annotation).value(), ((PathVariable) annotation).name());
                        pathVariables.add(input);
                    } else if (annotation instanceof RequestParam) {
                        input = name(((RequestParam) annotation).value(), ((RequestParam) annotation).name());
                    } else if (annotation instanceof RequestPart) {
                        input = name(((RequestPart) annotation).value(), ((RequestPart) annotation).name());
                    }
                    isBody |= annotation instanceof RequestBody;
                }
                if (args[i] instanceof Pageable) {
                    pageable = (Pageable) args[i];
                } else if (args[i] instanceof MultipartFile) {
                    try {
                        fileText = new String(((MultipartFile) args[i]).getBytes(), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                } else if (isBody) {
                    body = args[i];
                } else if (input != null && args[i] != null) {
                    inputs.put(input, args[i]);
                }
            }
        }

        /** The body's fields by name: a DTO's properties, a map's or a form's entries, a JSON object's fields. */
        @SuppressWarnings("unchecked")
        Map<String, Object> bodyFields() {
            Map<String, Object> fields = new LinkedHashMap<>();
            if (body instanceof MultiValueMap) {
                ((MultiValueMap<String, Object>) body).forEach((key, values) -> fields.put(key, values.get(0)));
            } else if (body instanceof Map || body instanceof JsonNode && ((JsonNode) body).isObject()
                    || body != null && isDto(body.getClass())) {
                fields.putAll(objectMapper.convertValue(body, Map.class));
            }
            return fields;
        }

        /** The named inputs over the body fields of the same names. */
        Map<String, Object> fields() {
            Map<String, Object> fields = bodyFields();
            fields.putAll(inputs);
            return fields;
        }

        /** The value of the input named id, or else of the first input whose name ends in id. */
        String idInput() {
            String id = null;
            for (Map.Entry<String, Object> input : inputs.entrySet()) {
                String name = input.getKey().toLowerCase();
                if (name.equals("id") || id == null && name.endsWith("id")) {
                    id = String.valueOf(input.getValue());
                }
            }
            return id;
        }

        Pageable page() {
            if (pageable != null) {
                return pageable;
            }
            Object page = inputs.get("page");
            Object size = inputs.get("size");
            return page == null || size == null ? PageRequest.of(0, 20)
                    : PageRequest.of(Integer.parseInt(page.toString()), Integer.parseInt(size.toString()));
        }
    }

    static String name(String value, String name) {
        return value.isEmpty() ? name : value;
    }

    static boolean isDto(Class<?> type) {
        return type.getName().startsWith("cn.syvatec.gtc.") && !type.isEnum();
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return "equals".equals(method.getName()) ? proxy == args[0]
                    : "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : "stand-in " + proxy.getClass();
        }
        Call call = new Call(method, args == null ? new Object[0] : args);
        String httpMethod = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getMethod();
        Map.Entry<String, Object> justKept = Arrays.asList("POST", "PUT", "PATCH").contains(httpMethod)
                ? keep(call.body) : null;
        if ("DELETE".equals(httpMethod)) {
            remove(call);
        }
        return reply(ResolvableType.forMethodReturnType(method), call, justKept);
    }

    /** Keeps each DTO of the body under its key, giving one where it has none; returns the last key and record. */
    private Map.Entry<String, Object> keep(Object body) {
        Map.Entry<String, Object> last = null;
        for (Object item : body instanceof Collection ? (Collection<?>) body : Collections.singletonList(body)) {
            if (item == null || !isDto(item.getClass())) {
                continue;
            }
            BeanWrapper bean = new BeanWrapperImpl(item);
            String key = bean.isReadableProperty("id") ? "id" : Arrays.stream(item.getClass().getDeclaredFields())
                    .map(Field::getName).filter(name -> name.endsWith("Id") && bean.isReadableProperty(name))
                    .findFirst().orElse(null);
            Object given = key == null ? null : bean.getPropertyValue(key);
            String id = given == null || given.toString().isEmpty() ? String.valueOf(ids.incrementAndGet()) : given.toString();
            if (given == null && key != null && bean.isWritableProperty(key)) {
                bean.setPropertyValue(key, id);
            }
            kept.computeIfAbsent(item.getClass(), type -> new LinkedHashMap<>()).put(id, item);
            last = new AbstractMap.SimpleEntry<>(id, item);
        }
        return last;
    }

    private void remove(Call call) {
        Set<String> gone = new HashSet<>();
        if (call.body instanceof Collection) {
            ((Collection<?>) call.body).forEach(id -> gone.add(String.valueOf(id)));
        }
        kept.values().forEach(records -> records.entrySet().removeIf(record -> gone.contains(record.getKey())
                || matches(record, call, true)));
    }

    private Object reply(ResolvableType type, Call call, Map.Entry<String, Object> justKept) {
        Class<?> raw = type.resolve(Object.class);
        if (raw == void.class || raw == Void.class) {
            return null;
        } else if (raw == boolean.class || raw == Boolean.class) {
            return true;
        } else if (raw == int.class || raw == Integer.class || raw == long.class || raw == Long.class) {
            long count = call.body instanceof Collection ? ((Collection<?>) call.body).size()
                    : kept.values().stream().flatMap(records -> records.entrySet().stream())
                    .filter(record -> matches(record, call, true)).count();
            return raw == long.class || raw == Long.class ? (Object) count : (Object) (int) count;
        } else if (raw == String.class) {
            return justKept != null ? justKept.getKey() : call.fileText != null ? call.fileText
                    : call.inputs.values().stream().map(String::valueOf).findFirst().orElse(null);
        } else if (ResponseEntity.class.isAssignableFrom(raw)) {
            return ResponseEntity.ok((call.name + " " + call.idInput()).getBytes(StandardCharsets.UTF_8));
        } else if (Page.class.isAssignableFrom(raw) || PageResult.class.isAssignableFrom(raw)) {
            List<Object> all = records(type.getGeneric(0).resolve(Object.class), call);
            Pageable page = call.page();
            int from = (int) Math.min(page.getOffset(), all.size());
            List<Object> content = all.subList(from, Math.min(from + page.getPageSize(), all.size()));
            if (Page.class.isAssignableFrom(raw)) {
                return new PageImpl<>(content, page, all.size());
            }
            PageResult<Object> result = new PageResult<>();
            result.setContent(content);
            result.setTotalElements(all.size());
            result.setNumber(page.getPageNumber());
            result.setSize(page.getPageSize());
            return result;
        } else if (Collection.class.isAssignableFrom(raw)) {
            ResolvableType element = type.asCollection().getGeneric(0);
            Collection<Object> replies = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            if (isDto(element.resolve(Object.class))) {
                replies.addAll(records(element.resolve(), call));
            } else {
                Optional.ofNullable(reply(element, call, justKept)).ifPresent(replies::add);
            }
            return replies;
        } else if (isDto(raw)) {
            return justKept != null && raw.isInstance(justKept.getValue()) ? justKept.getValue()
                    : records(raw, call).get(0);
        } else if (JsonNode.class.isAssignableFrom(raw)) {
            return objectMapper.valueToTree(call.fields());
        }
        return raw == HashMap.class ? new HashMap<>(call.fields()) : call.fields();
    }

    /** The kept records of the type that match the call's named inputs, or else one record filled from the call. */
    private List<Object> records(Class<?> type, Call call) {
        List<Object> records = kept.entrySet().stream().filter(entry -> type.isAssignableFrom(entry.getKey()))
                .flatMap(entry -> entry.getValue().entrySet().stream())
                .filter(record -> matches(record, call, false)).map(Map.Entry::getValue).collect(Collectors.toList());
        return records.isEmpty() ? Collections.singletonList(fill(type, call.fields())) : records;
    }

    /**
     * True when every input that names a property of the kept record equals it, and every path variable that names
     * none equals its key; with oneNeeded, one input must be compared.
     */
    static boolean matches(Map.Entry<String, Object> record, Call call, boolean oneNeeded) {
        BeanWrapper bean = new BeanWrapperImpl(record.getValue());
        boolean named = false;
        for (Map.Entry<String, Object> input : call.inputs.entrySet()) {
            String property = property(bean, input.getKey());
            if (property != null || call.pathVariables.contains(input.getKey())) {
                named = true;
                Object value = property != null ? bean.getPropertyValue(property) : record.getKey();
                if (!String.valueOf(value).equals(String.valueOf(input.getValue()))) {
                    return false;
                }
            }
        }
        return named || !oneNeeded;
    }

    static String property(BeanWrapper bean, String name) {
        for (PropertyDescriptor descriptor : bean.getPropertyDescriptors()) {
            if (descriptor.getName().equalsIgnoreCase(name) && descriptor.getWriteMethod() != null) {
                return descriptor.getName();
            }
        }
        return null;
    }

    private Object fill(Class<?> type, Map<String, Object> fields) {
        Object record = BeanUtils.instantiateClass(type);
        BeanWrapper bean = new BeanWrapperImpl(record);
        fields.forEach((name, value) -> {
            String property = property(bean, name);
            if (property != null) {
                try {
                    bean.setPropertyValue(property, objectMapper.convertValue(value,
                            objectMapper.constructType(bean.getPropertyTypeDescriptor(property).getResolvableType().getType())));
                } catch (RuntimeException unconvertible) {
                    // a value of another shape leaves the property empty
                }
            }
        });
        return record;
    }
}
