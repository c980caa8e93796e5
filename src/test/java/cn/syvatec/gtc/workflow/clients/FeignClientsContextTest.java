/*
 * Checks that the Spring context creates a bean for every interface annotated with @FeignClient
 * under the clients package. A classpath scanner finds the annotated interfaces, the test pins how
 * many there are, and then it asks the autowired context for a bean of each type it found.
 */
package cn.syvatec.gtc.workflow.clients;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class FeignClientsContextTest extends ClientTestBase {

    @Autowired
    ApplicationContext context;

    @Test
    void everyFeignClientBeanIsCreated() throws ClassNotFoundException {
        // Default filters are off (false), so only the FeignClient filter selects types. The
        // override is needed because the stock candidate check rejects interfaces, and every Feign
        // client is an interface.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AnnotationTypeFilter(FeignClient.class));
        Set<BeanDefinition> clients = scanner.findCandidateComponents("cn.syvatec.gtc.workflow.clients");
        // Pins the number of client interfaces at 40, so adding or removing a client means
        // changing this number.
        assertEquals(40, clients.size());
        for (BeanDefinition client : clients) {
            // getBean by type throws when no bean, or more than one bean, of that type exists, so
            // the call is itself the check; the class name serves as the failure message.
            assertNotNull(context.getBean(Class.forName(client.getBeanClassName())), client.getBeanClassName());
        }
    }
}
