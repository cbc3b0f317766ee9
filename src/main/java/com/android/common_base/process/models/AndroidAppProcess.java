package com.android.common_base.process.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;

/**
 * A running process that belongs to an installed app, as read from /proc.
 */
public class AndroidAppProcess {

    /** 进程名称, e.g. "com.example.app" or "com.example.app:push". */
    public final String name;
    /** 进程ID */
    public final int pid;
    /** 进程的Linux用户ID */
    public final int uid;

    public AndroidAppProcess(String name, int pid, int uid) {
        this.name = name;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * The process name without its ":suffix", which is the app's package name.
     */
    public String getPackageName() {
        int colon = name.indexOf(':');
        return colon == -1 ? name : name.substring(0, colon);
    }

    /** Reads /proc/[pid]/stat now; throws if the process has ended. */
    public Stat stat() throws IOException {
        return Stat.get(pid);
    }

    /** Reads /proc/[pid]/status now; throws if the process has ended. */
    public Status status() throws IOException {
        return Status.get(pid);
    }

    /** Reads /proc/[pid]/statm now; throws if the process has ended. */
    public Statm statm() throws IOException {
        return Statm.get(pid);
    }

    public PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(getPackageName(), flags);
    }
}
