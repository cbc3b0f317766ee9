/*
 * Handles connectivity broadcasts by working out whether any network is currently connected, then
 * posts an EventInfo keyed "NETWORK_CHANGE" on the default EventBus. The value is true when a
 * connection was found and false otherwise, so subscribers learn only online versus offline, not
 * which network is in use. Below API 23 only the Wi-Fi and mobile entries are checked. From API 23
 * every network the ConnectivityManager reports is checked, and Ethernet also counts. No state is
 * kept between broadcasts; each call decides from scratch.
 */
package com.android.common_base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.android.common_base.event.EventInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 使用广播接收监听手机网络变化
 */

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        // Both branches post the same event key with a boolean, so subscribers do not depend on
        // which branch ran.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//API 23 以下
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A device without that radio (e.g. a Wi-Fi-only tablet) has no entry for it.
            boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
            boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();

            if (wifiConnected && mobileConnected) {//如果wifi和mobileNet都连接（双开）
            } else if (wifiConnected && !mobileConnected) {//如果只有wifi连接
            } else if (!wifiConnected && mobileConnected) {//如果只有mobileNet连接
            } else {//如果wifi和mobileNet都断开
            }

            // Either radio being connected counts as online: Wi-Fi off and mobile connected posts
            // true, and only both off posts false.
            if (wifiConnected || mobileConnected) {
                EventBus.getDefault().post(new EventInfo<>("NETWORK_CHANGE", true));
            } else {
                EventBus.getDefault().post(new EventInfo<>("NETWORK_CHANGE", false));
            }
        } else {//API 23 及以上
            System.out.println("API level 大于23");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取所有网络连接的信息
            try {
                // If anything inside this try throws, the exception is caught and this broadcast
                // posts no event at all.
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                // 用于存放网络连接信息,判断是否有网络(可以连接上互联网或者WiFi等等)
                Boolean haveInternet = false;
                // Records only connected types under a fixed name, and is used only for the
                // printed log below; repeated entries of one type simply overwrite the same key.
                HashMap<String, Boolean> networkConnect = new HashMap<>();
                // 通过循环将网络信息逐个取出来
                for (int i = 0; i < networkInfos.length; i++) {
                    NetworkInfo networkInfo = networkInfos[i];
                    int networkType = networkInfo.getType();
                    // Connected MOBILE, WIFI or ETHERNET entries set haveInternet; all other types
                    // leave it unchanged.
                    switch (networkType) {
                        case ConnectivityManager.TYPE_MOBILE:
                            if (networkInfo.isConnected()) {
                                haveInternet = true;
                                networkConnect.put("MOBILE", haveInternet);
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            if (networkInfo.isConnected()) {
                                haveInternet = true;
                                networkConnect.put("WIFI", haveInternet);
                            }
                            // 网络连接可用
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            // 网线连接上网
                            if (networkInfo.isConnected()) {
                                haveInternet = true;
                                networkConnect.put("ETHERNET", haveInternet);
                            }
                            break;
                        default:
                            break;
                    }
                }
                System.out.println(networkConnect.toString());
                // For example, with Wi-Fi connected and mobile disconnected, the map prints
                // {WIFI=true} and true is posted.
                if (haveInternet) {//有网
                    EventBus.getDefault().post(new EventInfo<>("NETWORK_CHANGE", true));
                } else {//没网
                    EventBus.getDefault().post(new EventInfo<>("NETWORK_CHANGE", false));
                }
            } catch (Exception e) {
            }
        }
    }
}
