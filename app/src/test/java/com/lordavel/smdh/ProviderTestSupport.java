package com.lordavel.smdh;

import org.apache.dubbo.config.ReferenceConfig;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Starts the provider program (local profile, own Dubbo port) and calls its services over Dubbo
 * as a consumer would.
 */
@SpringBootTest(classes = ProviderApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "dubbo.protocol.port=" + ProviderTestSupport.DUBBO_PORT)
@ActiveProfiles("local")
public abstract class ProviderTestSupport {

    static final int DUBBO_PORT = 20890;

    protected static <T> T dubbo(Class<T> type, String version) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + DUBBO_PORT);
        reference.setVersion(version);
        reference.setTimeout(30000);
        reference.setRetries(0);
        return reference.get();
    }

    protected static String randomMobile(String prefix) {
        StringBuilder mobile = new StringBuilder(prefix);
        while (mobile.length() < 11) {
            mobile.append(ThreadLocalRandom.current().nextInt(10));
        }
        return mobile.toString();
    }
}
