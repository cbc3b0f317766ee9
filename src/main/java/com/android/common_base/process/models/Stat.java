package com.android.common_base.process.models;

import java.io.IOException;
import java.util.Locale;

/**
 * /proc/[pid]/stat: one line of fields, "pid (comm) state ...". The command name may itself hold
 * spaces or parentheses, so the pid is read from before the first '('.
 */
public final class Stat extends ProcFile {

    private final int pid;

    public static Stat get(int pid) throws IOException {
        return new Stat(String.format(Locale.ENGLISH, "/proc/%d/stat", pid));
    }

    private Stat(String path) throws IOException {
        super(path);
        int open = content.indexOf('(');
        int close = content.lastIndexOf(')');
        if (open < 0 || close < open) {
            throw new IOException("Unexpected stat format: " + path);
        }
        try {
            pid = Integer.parseInt(content.substring(0, open).trim());
        } catch (NumberFormatException e) {
            throw new IOException("Unexpected stat format: " + path);
        }
    }

    /** 进程ID */
    public int getPid() {
        return pid;
    }
}
