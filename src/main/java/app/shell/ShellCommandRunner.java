package app.shell;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs one command line (split at spaces, no shell) and waits for it: its standard output, its
 * error output and its exit code.
 */
public final class ShellCommandRunner {

    private ShellCommandRunner() {
    }

    public static final class CommandResult {
        public final String output;
        public final String error;
        public final int exitCode;

        public CommandResult(String output, String error, int exitCode) {
            this.output = output;
            this.error = error;
            this.exitCode = exitCode;
        }
    }

    public static CommandResult run(String command) throws IOException, InterruptedException {
        // exec splits the line at whitespace with no quoting, so an argument containing spaces
        // becomes several arguments.
        Process process = Runtime.getRuntime().exec(command);
        // The error stream is read on its own thread, so neither pipe fills up and blocks the
        // command.
        ByteArrayOutputStream error = new ByteArrayOutputStream();
        Thread errorReader = new Thread(() -> copy(process.getErrorStream(), error));
        errorReader.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Standard output is read to its end on this thread before waitFor.
        copy(process.getInputStream(), output);
        int exitCode = process.waitFor();
        // join makes the error buffer complete before it is read.
        errorReader.join();
        // Both outputs are decoded as UTF-8.
        return new CommandResult(output.toString(StandardCharsets.UTF_8.name()),
                error.toString(StandardCharsets.UTF_8.name()), exitCode);
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buffer = new byte[4096];
        // The stream is closed when copying ends, whether normally or after an error.
        try (InputStream stream = in) {
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException ignored) {
        }
    }
}
