package cn.syvatec.gtc.workflow.clients;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.junit.jupiter.api.BeforeEach;
import org.skyscreamer.jsonassert.JSONAssert;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * One Spring Boot context that enables the Feign clients as a program does, with the four services pointed at a
 * local HTTP server that answers each call with the reply the test set and records the request.
 */
@SpringBootTest(classes = ClientTestBase.App.class, properties = {
        "spring.main.web-application-type=none",
        "spring.main.allow-bean-definition-overriding=true",
        "spring.cloud.loadbalancer.ribbon.enabled=false",
        "feign.autoconfiguration.jackson.enabled=true"})
public abstract class ClientTestBase {

    @SpringBootApplication
    @EnableFeignClients(basePackages = "cn.syvatec.gtc.workflow.clients")
    static class App {
    }

    static final MockWebServer SERVER = new MockWebServer();
    private static volatile MockResponse next = new MockResponse();

    static {
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return next;
            }
        });
        try {
            SERVER.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) {
        for (String service : new String[]{"bpm-define", "bpm-manage", "bpm-scheduler", "bpm-statistics"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + service + "[0].uri",
                    () -> "http://localhost:" + SERVER.getPort());
        }
    }

    @BeforeEach
    void drain() throws InterruptedException {
        while (SERVER.takeRequest(1, TimeUnit.MILLISECONDS) != null) {
        }
        next = new MockResponse();
    }

    /** The next calls are answered with this JSON. */
    static void reply(String json) {
        next = new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
    }

    static void reply(MockResponse response) {
        next = response;
    }

    /** Takes the next recorded request and checks its method and full path with the query. */
    static RecordedRequest request(String methodAndPath) throws Exception {
        RecordedRequest request = SERVER.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request, "no request reached the server");
        assertEquals(methodAndPath, request.getMethod() + " " + request.getPath());
        return request;
    }

    /** Compares a JSON body with the expected fields; fields the expectation leaves out are not checked. */
    static void json(String expected, String actual) throws JSONException {
        JSONAssert.assertEquals(expected, actual, false);
    }

    /** Takes the next request, checks its method and path, and returns its body. */
    static String body(String methodAndPath) throws Exception {
        return request(methodAndPath).getBody().readUtf8();
    }
}
