/*
 * Reading URL first triggers class initialization, which starts the stub server once and keeps its
 * address; each register call then supplies that address and a separately found free port for the
 * example application.
 */
package com.iflytek.sec.uap.example;

import com.iflytek.sec.uap.stub.UapServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.test.context.DynamicPropertyRegistry;

/**
 * 测试用：每个 JVM 启动一次替身服务 stubs/uap-server（空闲端口），并把示例应用指向它
 */
public final class StubServer {

    /**
     * An IOException from start() is rethrown unchecked, so class initialization fails and any
     * test touching this class errors.
     */
    public static final String URL = "http://127.0.0.1:" + start();

    private StubServer() {
    }

    /**
     * 替身地址与示例应用端口（空闲端口，测试类用 DEFINED_PORT 启动）
     */
    public static void register(DynamicPropertyRegistry registry) {
        // The port is computed once here, not inside the supplier, so every lookup of server.port
        // gets the same number.
        int port = freePort();
        registry.add("uap.stub", () -> URL);
        registry.add("server.port", () -> port);
    }

    private static int start() {
        try {
            // Port 0 lets the server pick any free port, and the data file path is resolved
            // against the working directory.
            return UapServer.start(0, "../stubs/uap-server/data.json").getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // The socket closes on leaving the try, which frees the port again for the application to
        // bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
