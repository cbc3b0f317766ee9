/*
 * Holds string constants that label log messages by subsystem, such as backup, database, socket or
 * update. Each value wraps a category name in vertical bars and, except the HomeKit label, ends in
 * a space, so a caller can put it directly in front of the message text. As interface fields they
 * are implicitly public, static and final.
 */
package com.android.common_base.log;

/**
 * description: 日志常量
 */
public interface LogConst {
    String LOG_BACKUP = "|BACKUP| ";
    String LOG_NODE = "|NODE| ";
    String LOG_MSG = "|MESSAGE| ";
    String LOG_WEB = "|WEB| ";
    String LOG_HARDWARE = "|HARDWARE| ";
    String LOG_DB = "|DB| ";
    String LOG_SYSTEM = "|SYSTEM| ";
    String LOG_DATA_REPORT = "|DATA_REPORT| ";
    String LOG_CTRLDEV = "|CTRL_DEV| ";
    String LOG_CONNECT = "|CONNECT| ";
    String LOG_DEV_485 = "|DEV485| ";
    String LOG_SERVICE = "|SERVICE| ";
    String LOG_IPC = "|IPC| ";
    String LOG_DOUBLE_CHENNEL = "|DOUBLE_CHENNEL| ";
    String LOG_CMD = "|CMD| ";
    String LOG_PROBE = "|PROBE| ";
    String LOG_PANEL = "|PANEL| ";
    String LOG_MOBIL_LOGIN = "|MBLOGIN| ";
    String LOG_SOCKET = "|SOCKET| ";
    String LOG_SMARTLINK_RULE = "|SMARTLINK_RULE| ";
    String LOG_LOCAL_SETTING = "|LOCAL_SETTING| ";
    String LOG_ROOM_MODE = "|ROOM_MODE| ";
    String LOG_UPDATE = "|UPDATE| ";
    String LOG_HOMEKIT = "|HOMEKIT|";
    String LOG_SIGNAL = "|SIGNAL| ";
}
