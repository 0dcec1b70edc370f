/*
 * Finds the current process name once and caches it in a static field. On API 28 and above it asks
 * Application directly. Below that it reads the first line of /proc/<pid>/cmdline, caching the pid
 * as well.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessNameUtil {
    private static String cachedProcessName;
    private static int cachedPid;

    public static String getProcessName() {
        // A failed read leaves the cache null, so the next call tries again.
        if (cachedProcessName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                cachedProcessName = Application.getProcessName();
            } else {

                int pid = cachedPid;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String str = null;
                if (pid > 0) {
                    String cmdlinePath = "/proc/" + pid + "/cmdline";
                    BufferedReader cmdlineReader = null;
                    try {
                        // Disk reads are allowed only while the file is being opened
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            cmdlineReader = new BufferedReader(new FileReader(cmdlinePath));
                        } finally {
                            // Restoring the old policy here means the readLine below runs under
                            // the caller's normal StrictMode rules.
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        String line = cmdlineReader.readLine();
                        h2.n_2.k(line);
                        // cmdline may end the name with NUL bytes, which trim removes because it
                        // strips every char at or below a space.
                        str = line.trim();
                    } catch (IOException unused) {
                    } finally {
                        IoUtils.closeQuietly(cmdlineReader);
                    }
                }
                cachedProcessName = str;
            }
        }
        return cachedProcessName;
    }
}
