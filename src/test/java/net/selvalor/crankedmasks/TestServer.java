package net.selvalor.crankedmasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import standin.server.StandInServer;

/**
 * The stand-in server, started once in this JVM with the plug-in jars that the package phase laid
 * out in plugins/ (CrankedMasks among them), in a fresh folder. Tests feed it console lines.
 */
final class TestServer {
    static final File FOLDER = new File("target/it-server");
    static final File DATA = new File(FOLDER, "plugins/CrankedMasks");
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static final StandInServer SERVER = start();

    private TestServer() {}

    private static StandInServer start() {
        try {
            if (FOLDER.exists()) {
                try (Stream<Path> paths = Files.walk(FOLDER.toPath())) {
                    paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
            Path plugins = Files.createDirectories(new File(FOLDER, "plugins").toPath());
            try (Stream<Path> jars = Files.list(new File(System.getProperty("server.dir"), "plugins").toPath())) {
                for (Path jar : (Iterable<Path>) jars::iterator) {
                    Files.copy(jar, plugins.resolve(jar.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StandInServer server;
        try {
            server = new StandInServer(FOLDER, new PrintStream(OUTPUT, true, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.start();
        return server;
    }

    /** Carries out the console lines and returns what they printed. */
    static synchronized String run(String... lines) {
        OUTPUT.reset();
        for (String line : lines) {
            SERVER.handle(line);
        }
        return new String(OUTPUT.toByteArray(), StandardCharsets.UTF_8);
    }

    /** What the server printed while it started. */
    static final String STARTED = new String(OUTPUT.toByteArray(), StandardCharsets.UTF_8);
}
