package com.android.common_base.event

/**
 * EventBus message: type names the event, data is its optional payload (e.g. a Boolean for
 * NETWORK_CHANGE, a tab index for REPLACE_FRAGMENT).
 */
class EventInfo<T>(
    var type: String,
    var data: T? = null
) {
    override fun toString(): String {
        return "EventInfo(type=$type, data=$data)"
    }
}
