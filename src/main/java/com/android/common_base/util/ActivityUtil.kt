package com.android.common_base.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context

class ActivityUtil {

    companion object{
        val instance: ActivityUtil by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ ActivityUtil() }
    }

    /**
     * 判断Activity 是否在最top 端
     */
     fun isTopActivity(activity: Activity?): Boolean {
        // A null activity returns false without querying the activity manager.
        var isTop = false
        //获取当前Activity的activityManager[活动管理者]
        if (activity != null) {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            //获取正在运行的任务,最近正在运行的Activity,大小为1,保存到集合中
            val run: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(1)

            //数组中存放的第0个Activity,就是运行在最前面的Activity
            val top: ComponentName = run[0].topActivity!!

            //获取正在显示的Activity全路径,判断是否相等
            //top.getClassName()显示的com.demo.demo3_activity.MainActivity01
            val name = top.className

            //获取本类的Activity的类名
            val localClassName = activity.getLocalClassName()
            // getLocalClassName drops the application package prefix, so the top activity's full
            // class name is matched on its end, e.g. "com.demo.ui.MainActivity" ends with
            // ".ui.MainActivity".
            if (name == localClassName || name.endsWith(".$localClassName")) {
                //相等
                isTop = true
            }
        }
        return isTop
    }
}
