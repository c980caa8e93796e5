/*
 * Runs as a Spring Boot command-line program whose Feign clients are created from the clients
 * package, and Spring calls run once after startup. run makes its calls in a fixed order, each
 * write before the read of the same data, and prints every reply as JSON through a private copy of
 * the context's ObjectMapper. main turns the context's exit code, or 1 when startup throws, into
 * the process exit status.
 */
package cn.syvatec.gtc.workflow.example;

import cn.syvatec.gtc.workflow.clients.define.v1.NoticeClient;
import cn.syvatec.gtc.workflow.clients.define.v1.WorkDayClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.ProcessTaskClient;
import cn.syvatec.gtc.workflow.domain.define.Notice;
import cn.syvatec.gtc.workflow.domain.define.WorkDay;
import cn.syvatec.gtc.workflow.enums.workday.WorkDayType;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import java.util.Arrays;

/**
 * A program that uses the workflow clients: it saves two work days of one work and lists them, inserts a notice and
 * reads the notice page, starts a process and reads the todo task page, printing each reply. The services' address is
 * the setting bpm.url. A call that fails ends the program with a non-zero exit code.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "cn.syvatec.gtc.workflow.clients")
public class ClientExample implements CommandLineRunner {

    private final WorkDayClient workDays;
    private final NoticeClient notices;
    private final ProcessInstanceClient processInstances;
    private final ProcessTaskClient processTasks;
    private final ObjectMapper objectMapper;

    public ClientExample(WorkDayClient workDays, NoticeClient notices, ProcessInstanceClient processInstances,
                         ProcessTaskClient processTasks, ObjectMapper objectMapper) {
        this.workDays = workDays;
        this.notices = notices;
        this.processInstances = processInstances;
        this.processTasks = processTasks;
        // Copying keeps the setting local to this class, since the injected mapper is shared with
        // the rest of the context; NON_NULL leaves null fields, such as unset ids, out of the
        // printed JSON.
        this.objectMapper = objectMapper.copy().setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    public static void main(String[] args) {
        int code;
        try {
            // SpringApplication.exit closes the context and returns the code from any exit-code
            // generators, 0 when there are none; an exception thrown inside run comes out of
            // SpringApplication.run as a RuntimeException and lands in the catch.
            code = SpringApplication.exit(SpringApplication.run(ClientExample.class, args));
        } catch (RuntimeException failed) {
            code = 1;
        }
        System.exit(code);
    }

    @Override
    public void run(String... args) throws JsonProcessingException {
        // The days are saved before the listing of calendar w1, so that the listing comes after
        // the write.
        workDays.batchSaveWorkdays(Arrays.asList(workDay("2026-12-21", WorkDayType.WORK_DAY),
                workDay("2026-12-26", WorkDayType.HOLIDAY)));
        print("work days of w1", workDays.listWorkDays("w1"));

        Notice notice = new Notice();
        notice.setName("Year end");
        notice.setContent("The office closes on 2026-12-31.");
        notices.InsertNotice(notice);
        // A null name means no name value is sent with the page request; page 0 asks for the first
        // ten notices.
        print("notice page", page(notices.queryNoticesPage(null, PageRequest.of(0, 10))));

        print("started process", processInstances.startUpProcess("leave", "alice", "w1", "Leave of Alice", 1, "hr",
                null, "d1", 3, 0, "two days"));
        print("todo page", page(processTasks.todoTaskList("alice", "hr", null, null, PageRequest.of(0, 10))));
    }

    /**
     * Each day is tied to calendar w1, the same id that run lists, and stores the enum's integer
     * code from getType rather than the enum itself.
     */
    static WorkDay workDay(String day, WorkDayType type) {
        WorkDay workDay = new WorkDay();
        workDay.setWorkId("w1");
        workDay.setDay(day);
        workDay.setType(type.getType());
        return workDay;
    }

    /**
     * Puts the total and the items into one array so that a single JSON print shows both, for
     * example ["total 1",[{...}]].
     */
    static Object[] page(Page<?> page) {
        return new Object[]{"total " + page.getTotalElements(), page.getContent()};
    }

    void print(String title, Object reply) throws JsonProcessingException {
        System.out.println(title + ": " + objectMapper.writeValueAsString(reply));
    }
}
