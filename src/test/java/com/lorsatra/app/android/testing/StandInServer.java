package com.lorsatra.app.android.testing;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;

/**
 * The server stand-in (stubs/server) for tests that reach the app's servers: started once per test JVM, as its own
 * process, on the port of the app's BuildConfig.SERVER_URL, unless one already listens there; stopped when the JVM
 * ends. Each start holds a fresh state made from stubs/server/seed.json.
 */
public final class StandInServer {
    private static final int PORT = java.net.URI.create(com.lorsatra.app.android.BuildConfig.SERVER_URL).getPort();
    private static boolean started;

    private StandInServer() {
    }

    public static synchronized void ensureRunning() throws Exception {
        if (started || listening()) {
            started = true;
            return;
        }
        File home = new File("../stubs/server");
        String classpath = new File(home, "target/classes").getPath() + File.pathSeparator
                + Files.readString(new File(home, "target/classpath.txt").toPath()).trim();
        Process process = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dstandin.home=" + home.getPath(), "-cp", classpath, "standin.StandIn", String.valueOf(PORT))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/standin-test.log"))
                .start();
        // Waits for the stand-in to end, so the next test JVM finds the port free and starts a fresh one.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            process.destroy();
            try {
                process.waitFor(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }));
        for (int i = 0; i < 100 && !listening(); i++) {
            if (!process.isAlive()) {
                throw new IllegalStateException("the server stand-in did not start: see app/target/standin-test.log");
            }
            Thread.sleep(100);
        }
        started = true;
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
