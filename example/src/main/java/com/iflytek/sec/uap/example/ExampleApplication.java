/*
 * Spring Boot entry point of the example app; component scanning from this package picks up
 * IndexController, and the tests start the app through this class.
 */
package com.iflytek.sec.uap.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：只依赖 starter，登录、会话与访问控制都由 starter 完成
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
