package reportstore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import util.AppContext;

/**
 * Stand-in for the Facebook SDK's instrument file store under the name the code uses: keeps each
 * report as a file in the app's "instrument" folder, to be sent by an SDK that is not rebuilt.
 */
public final class ReportStore {

    public static void save(String name, String text) throws IOException {
        File dir = new File(AppContext.get().getFilesDir(), "instrument");
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
