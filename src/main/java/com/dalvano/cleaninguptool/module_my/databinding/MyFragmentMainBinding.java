/*
 * Gives typed, non-null access to the main fragment layout's views: a logo with title and
 * subtitle, three row containers with two images each, a barrier and a native ad view. Every bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.my_fragment_main, taking the component from DataBindingUtil when none is passed. The
 * fields are filled by the subclass from the mapped view array and are final afterward.
 */
package com.dalvano.cleaninguptool.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_my.R;
import com.dalvano.module_advertising.nativead.NativeView;

public abstract class MyFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clAboutAppLayout;
    @NonNull
    public final ConstraintLayout clPrivacyLayout;
    @NonNull
    public final ConstraintLayout clTermsLayout;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivLogoAboutApp;
    @NonNull
    public final ImageView ivLogoPrivacy;
    @NonNull
    public final ImageView ivLogoTerms;
    @NonNull
    public final ImageView ivMoreAboutApp;
    @NonNull
    public final ImageView ivMorePrivacy;
    @NonNull
    public final ImageView ivMoreTerms;
    @NonNull
    public final NativeView nativeViewAd;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run in alphabetical order of field name, so the subclass must pass array slots in
     * that order; for example barrier comes from slot 4 and tvTitle from slot 2.
     */
    public MyFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout clAboutAppLayout, ConstraintLayout clPrivacyLayout, ConstraintLayout clTermsLayout, ImageView ivLogo, ImageView ivLogoAboutApp, ImageView ivLogoPrivacy, ImageView ivLogoTerms, ImageView ivMoreAboutApp, ImageView ivMorePrivacy, ImageView ivMoreTerms, NativeView nativeViewAd, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clAboutAppLayout = clAboutAppLayout;
        this.clPrivacyLayout = clPrivacyLayout;
        this.clTermsLayout = clTermsLayout;
        this.ivLogo = ivLogo;
        this.ivLogoAboutApp = ivLogoAboutApp;
        this.ivLogoPrivacy = ivLogoPrivacy;
        this.ivLogoTerms = ivLogoTerms;
        this.ivMoreAboutApp = ivMoreAboutApp;
        this.ivMorePrivacy = ivMorePrivacy;
        this.ivMoreTerms = ivMoreTerms;
        this.nativeViewAd = nativeViewAd;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the process-wide default component, which is null when none was set.
     */
    public static MyFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; when false, parent
        // still supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning MyFragmentMainBindingImpl for this layout id,
        // which it does only when the view's tag is layout/my_fragment_main_0.
        return (MyFragmentMainBinding)bind(component, view, R.layout.my_fragment_main);
    }

    @Deprecated
    @NonNull
    public static MyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MyFragmentMainBinding)inflateInternal(inflater, R.layout.my_fragment_main, parent, attachToParent, component);
    }

    @NonNull
    public static MyFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent and false attach leave the root detached and without parent layout params.
        return (MyFragmentMainBinding)inflateInternal(inflater, R.layout.my_fragment_main, null, false, component);
    }
}
