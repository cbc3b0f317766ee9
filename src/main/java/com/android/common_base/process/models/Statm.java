package com.android.common_base.process.models;

import java.io.IOException;
import java.util.Locale;

/**
 * /proc/[pid]/statm: memory use in pages, "size resident shared text lib data dt".
 */
public final class Statm extends ProcFile {

    /** Page size of the kernels Android and this code run on. */
    private static final long PAGE_SIZE = 4096L;

    private final String[] fields;

    public static Statm get(int pid) throws IOException {
        return new Statm(String.format(Locale.ENGLISH, "/proc/%d/statm", pid));
    }

    private Statm(String path) throws IOException {
        super(path);
        fields = content.trim().split("\\s+");
    }

    /**
     * Total program size (virtual memory) in bytes.
     */
    public long getSize() {
        try {
            return Long.parseLong(fields[0]) * PAGE_SIZE;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return 0L;
        }
    }
}
