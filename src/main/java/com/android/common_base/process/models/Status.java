package com.android.common_base.process.models;

import java.io.IOException;
import java.util.Locale;

/**
 * /proc/[pid]/status: "Key:\tvalue" lines.
 */
public final class Status extends ProcFile {

    public static Status get(int pid) throws IOException {
        return new Status(String.format(Locale.ENGLISH, "/proc/%d/status", pid));
    }

    private Status(String path) throws IOException {
        super(path);
    }

    /**
     * The text after "fieldName:" on its line, trimmed, or null if there is no such line.
     */
    private String getValue(String fieldName) {
        for (String line : content.split("\n")) {
            if (line.startsWith(fieldName + ":")) {
                return line.substring(fieldName.length() + 1).trim();
            }
        }
        return null;
    }

    /**
     * The real user id, the first number of the "Uid:" line, or -1 if it cannot be read.
     */
    public int getUid() {
        String uid = getValue("Uid");
        if (uid == null) {
            return -1;
        }
        try {
            return Integer.parseInt(uid.split("\\s+")[0]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
