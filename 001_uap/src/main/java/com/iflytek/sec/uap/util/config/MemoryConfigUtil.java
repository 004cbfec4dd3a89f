package com.iflytek.sec.uap.util.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * Holds the one shared MemoryConfig. It has its defaults from the start; the "memoryConfig" bean
 * binds the host application's settings into that same instance.
 */
@Configuration
public class MemoryConfigUtil {

    private static final MemoryConfig MEMORY_CONFIG = new MemoryConfig();

    public static MemoryConfig instance() {
        return MEMORY_CONFIG;
    }

    @Bean(name = "memoryConfig")
    public static MemoryConfig memoryConfig(Environment environment) {
        MEMORY_CONFIG.bind(environment);
        return MEMORY_CONFIG;
    }
}
