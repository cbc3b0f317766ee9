package com.android.common_base.process;

import com.android.common_base.process.models.AndroidAppProcess;
import com.android.common_base.process.models.ProcFile;
import com.android.common_base.process.models.Status;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Lists running processes by reading /proc. From Android 7 on, /proc only shows this app's own
 * processes to a normal app, so the list may hold just those.
 */
public final class AndroidProcesses {

    /** App uids run from 10000 to 19999 within each user (uid % 100000). */
    private static final int FIRST_APPLICATION_UID = 10000;
    private static final int LAST_APPLICATION_UID = 19999;
    private static final int PER_USER_RANGE = 100000;

    /** A package name, optionally followed by ":process". */
    private static final Pattern APP_PROCESS_NAME =
            Pattern.compile("^[a-zA-Z][\\w]*(\\.[a-zA-Z_][\\w]*)+(:[\\w.]+)?$");

    private AndroidProcesses() {
    }

    /**
     * Processes whose uid is an app uid and whose name is a package name. Processes that end while
     * being read are left out.
     */
    public static List<AndroidAppProcess> getRunningAppProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                continue;
            }
            int pid;
            try {
                pid = Integer.parseInt(file.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            try {
                String name = readProcessName(pid);
                if (name == null || !APP_PROCESS_NAME.matcher(name).matches()) {
                    continue;
                }
                int uid = Status.get(pid).getUid();
                int appId = uid % PER_USER_RANGE;
                if (appId < FIRST_APPLICATION_UID || appId > LAST_APPLICATION_UID) {
                    continue;
                }
                processes.add(new AndroidAppProcess(name, pid, uid));
            } catch (IOException ignored) {
                // The process ended or is not readable.
            }
        }
        return processes;
    }

    /**
     * The first NUL-separated part of /proc/[pid]/cmdline (an app process sets it to its process
     * name), or null when empty, as for kernel threads.
     */
    private static String readProcessName(int pid) throws IOException {
        String cmdline = ProcFile.readFile(String.format(Locale.ENGLISH, "/proc/%d/cmdline", pid));
        int end = cmdline.indexOf('\0');
        String name = (end == -1 ? cmdline : cmdline.substring(0, end)).trim();
        return name.isEmpty() ? null : name;
    }
}
