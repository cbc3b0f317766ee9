// Stand-in for the VPN library's VpnStateService (com.freetech.vpn.logic), a VPN device that is not
// served: a bound Service that holds the connection state. connect() goes CONNECTING -> CONNECTED for a
// profile with gateway, user name and password, and to DISABLED with an error otherwise; disconnect()
// goes DISCONNECTING -> DISABLED. No tunnel is built. Listeners are told of every change on the main
// looper.
package com.freetech.vpn.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.freetech.vpn.data.VpnProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {

    /** Bundle key of the Serializable VpnProfile that connect() reads. */
    private static final String KEY_PROFILE = "profile";

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        /** User name or password missing or refused. */
        AUTH_FAILED,
        /** No gateway, or its name did not resolve. */
        LOOKUP_FAILED,
        /** No usable profile. */
        GENERIC_ERROR
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final List<VpnStateListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private volatile State mState = State.DISABLED;
    private volatile ErrorState mErrorState = ErrorState.NO_ERROR;
    /** Seconds the device lets a connection attempt take; this stand-in answers at once. */
    private int mUserTimeout;
    /** Bumped by every connect / disconnect, so a step of an older attempt does nothing. */
    private int mAttempt;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
        super.onDestroy();
    }

    public void registerListener(VpnStateListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public State getState() {
        return mState;
    }

    public ErrorState getErrorState() {
        return mErrorState;
    }

    /** Seconds a connection attempt may take; kept, as every attempt here ends at once. */
    public void setUserTimeout(int timeout) {
        mUserTimeout = timeout;
    }

    /**
     * Connects with the profile in profileInfo (Serializable under "profile"). A new attempt replaces
     * any connection that is up or being made; fromScratch changes nothing more here.
     */
    public void connect(Bundle profileInfo, boolean fromScratch) {
        final int attempt = ++mAttempt;
        VpnProfile profile = null;
        if (profileInfo != null) {
            Object value = profileInfo.getSerializable(KEY_PROFILE);
            if (value instanceof VpnProfile) {
                profile = (VpnProfile) value;
            }
        }
        final ErrorState error = check(profile);
        setState(State.CONNECTING, ErrorState.NO_ERROR);
        // The attempt ends in a later message, as a device answers after its handshake.
        mHandler.post(() -> {
            if (attempt != mAttempt) {
                return;
            }
            if (error == ErrorState.NO_ERROR) {
                setState(State.CONNECTED, ErrorState.NO_ERROR);
            } else {
                setState(State.DISABLED, error);
            }
        });
    }

    /** Closes the connection: DISCONNECTING, then DISABLED. */
    public void disconnect() {
        final int attempt = ++mAttempt;
        setState(State.DISCONNECTING, ErrorState.NO_ERROR);
        mHandler.post(() -> {
            if (attempt == mAttempt) {
                setState(State.DISABLED, ErrorState.NO_ERROR);
            }
        });
    }

    private static ErrorState check(VpnProfile profile) {
        if (profile == null) {
            return ErrorState.GENERIC_ERROR;
        }
        if (TextUtils.isEmpty(profile.getGateway())) {
            return ErrorState.LOOKUP_FAILED;
        }
        if (TextUtils.isEmpty(profile.getUsername()) || TextUtils.isEmpty(profile.getPassword())) {
            return ErrorState.AUTH_FAILED;
        }
        return ErrorState.NO_ERROR;
    }

    private void setState(State state, ErrorState errorState) {
        mState = state;
        mErrorState = errorState;
        // Each change is told on the main looper; a listener reads the state then.
        mHandler.post(() -> {
            for (VpnStateListener listener : new ArrayList<>(mListeners)) {
                listener.stateChanged();
            }
        });
    }
}
