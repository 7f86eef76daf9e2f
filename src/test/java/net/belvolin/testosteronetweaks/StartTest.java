/*
 * Runs the server twice in a separate JVM in one temporary directory. Each run feeds commands on
 * standard input and reads all output. The checks are that the first start writes the config file
 * with defaults and comments, and the second start reads values edited into it.
 */
package net.belvolin.testosteronetweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class StartTest {
    /** Starts the stand-in server in dir, as a server owner would, and types the commands. */
    private static String start(Path dir, String commands) throws Exception {
        // Same JDK and class path as the test JVM, with KnotClassLoader as system class loader so
        // mixins apply. The working directory is dir, so the relative config path lands inside it.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Xshare:off",
                "-Djava.system.class.loader=net.fabricmc.loader.KnotClassLoader", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main").directory(dir.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write(commands.getBytes());
        // Closing stdin ends the command input; readAllBytes then waits until the process closes
        // its output, with stderr merged in.
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes());
    }

    @Test
    void firstStartWritesDefaultsAndNextStartReadsTheEditedFile() throws Exception {
        assertEquals("testosterone_tweaks:hud", testosteronetweaks.rl("hud").toString());
        Path dir = Files.createTempDirectory(Path.of("").toAbsolutePath(), "start");
        String eat = "give testosterone_pill\nuse testosterone_pill\n";
        String out = start(dir, eat);
        // With the default food settings the pill leaves Man Power at 6000 ticks, amplifier 0.
        assertTrue(out.contains("Testosterone Tweaks initialized successfully!") && out.contains("man_power 6000 0"), out);
        Path file = dir.resolve("config/testosterone_tweaks.json5");
        String json = Files.readString(file);
        assertTrue(json.contains("// Whether wearing a tie named [tobin] grants"), json);
        // Plain text replacement: it edits only if the written file spells these keys and values
        // exactly, else the second run prints defaults and the last check fails.
        Files.writeString(file, json.replace("\"Food_Effect_Duration\": 6000", "\"Food_Effect_Duration\": 1234")
                .replace("\"Food_Effect_Amplifier_Bonus\": 0", "\"Food_Effect_Amplifier_Bonus\": 2"));
        assertTrue(start(dir, eat).contains("man_power 1234 2"));
    }
}
