/*
 * Gives typed access to the seven row LinearLayouts of the menu layout and to its root
 * LinearLayout. Both inflate overloads end in bind, which looks up each row by id under the root
 * and builds the binding only when all seven exist. Any absent id ends the lookups at once with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

/**
 * Typed references into dialog_menu, the drawer content that activity_main includes as include_nav.
 */
public final class DialogMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout lnFeedBack;
    @NonNull
    public final LinearLayout lnLanguage;
    @NonNull
    public final LinearLayout lnPemium;
    @NonNull
    public final LinearLayout lnPrivacy;
    @NonNull
    public final LinearLayout lnRate;
    @NonNull
    public final LinearLayout lnSettings;
    @NonNull
    public final LinearLayout lnShare;
    /**
     * All seven rows share a type, so this argument order must match the constructor call at the
     * end of bind or a swap would still compile.
     */
    private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnFeedBack, @NonNull LinearLayout lnLanguage, @NonNull LinearLayout lnPemium, @NonNull LinearLayout lnPrivacy, @NonNull LinearLayout lnRate, @NonNull LinearLayout lnSettings, @NonNull LinearLayout lnShare) {
        this.rootView = rootView;
        this.lnFeedBack = lnFeedBack;
        this.lnLanguage = lnLanguage;
        this.lnPemium = lnPemium;
        this.lnPrivacy = lnPrivacy;
        this.lnRate = lnRate;
        this.lnSettings = lnSettings;
        this.lnShare = lnShare;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id it
        // searched for. If ln_privacy were absent, the first three lookups would succeed, id would
        // be R.id.ln_privacy, and the message would name it. Reaching the return means all seven
        // were found.
        missingId: {
            id = R.id.ln_feed_back;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id.
            LinearLayout lnFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (lnFeedBack == null) {
                break missingId;
            }

            id = R.id.ln_language;
            LinearLayout lnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lnLanguage == null) {
                break missingId;
            }

            id = R.id.ln_pemium;
            LinearLayout lnPemium = ViewBindings.findChildViewById(rootView, id);
            if (lnPemium == null) {
                break missingId;
            }

            id = R.id.ln_privacy;
            LinearLayout lnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (lnPrivacy == null) {
                break missingId;
            }

            id = R.id.ln_rate;
            LinearLayout lnRate = ViewBindings.findChildViewById(rootView, id);
            if (lnRate == null) {
                break missingId;
            }

            id = R.id.ln_settings;
            LinearLayout lnSettings = ViewBindings.findChildViewById(rootView, id);
            if (lnSettings == null) {
                break missingId;
            }

            id = R.id.ln_share;
            LinearLayout lnShare = ViewBindings.findChildViewById(rootView, id);
            if (lnShare == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogMenuBinding((LinearLayout) rootView, lnFeedBack, lnLanguage, lnPemium, lnPrivacy, lnRate, lnSettings, lnShare);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
