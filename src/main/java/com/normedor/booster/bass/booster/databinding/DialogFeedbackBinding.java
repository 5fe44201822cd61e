/*
 * Declares the typed view fields of the feedback dialog layout and the static ways to obtain them.
 * inflate goes through ViewDataBinding.inflateInternal with the default component, and bind
 * attaches to an already inflated root. Either way the runtime builds the concrete subclass, whose
 * constructor fills every final field once. The views come in five numbered groups, each a select
 * ImageView, a plain View and a TextView, beside the EditText, the send TextView and the close
 * ImageView.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

/**
 * Data-binding base for dialog_feedback (FeedbackDialog).
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSelectFeedback1;
    @NonNull
    public final ImageView btnSelectFeedback2;
    @NonNull
    public final ImageView btnSelectFeedback3;
    @NonNull
    public final ImageView btnSelectFeedback4;
    @NonNull
    public final ImageView btnSelectFeedback5;
    /**
     * A TextView rather than a Button, so clicks are handled through setOnClickListener on the
     * text view itself.
     */
    @NonNull
    public final TextView btnSendFeedback;
    @NonNull
    public final EditText edtFeedback;
    /**
     * The five feedback views are typed as plain View, so only View methods are reachable without
     * a cast.
     */
    @NonNull
    public final View feedback1;
    @NonNull
    public final View feedback2;
    @NonNull
    public final View feedback3;
    @NonNull
    public final View feedback4;
    @NonNull
    public final View feedback5;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView txtFeedback1;
    @NonNull
    public final TextView txtFeedback2;
    @NonNull
    public final TextView txtFeedback3;
    @NonNull
    public final TextView txtFeedback4;
    @NonNull
    public final TextView txtFeedback5;

    /**
     * Views arrive in alphabetical field order, not layout order. A subclass must keep that order
     * exactly, since swapping two same-typed arguments such as the select ImageViews would compile
     * and wire the wrong view. _localFieldCount is the number of observed fields, which is 0 in
     * DialogFeedbackBindingImpl.
     */
    protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnSelectFeedback1, ImageView btnSelectFeedback2, ImageView btnSelectFeedback3, ImageView btnSelectFeedback4, ImageView btnSelectFeedback5, TextView btnSendFeedback, EditText edtFeedback, View feedback1, View feedback2, View feedback3, View feedback4, View feedback5, ImageView ivClose, TextView txtFeedback1, TextView txtFeedback2, TextView txtFeedback3, TextView txtFeedback4, TextView txtFeedback5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFeedback1 = btnSelectFeedback1;
        this.btnSelectFeedback2 = btnSelectFeedback2;
        this.btnSelectFeedback3 = btnSelectFeedback3;
        this.btnSelectFeedback4 = btnSelectFeedback4;
        this.btnSelectFeedback5 = btnSelectFeedback5;
        this.btnSendFeedback = btnSendFeedback;
        this.edtFeedback = edtFeedback;
        this.feedback1 = feedback1;
        this.feedback2 = feedback2;
        this.feedback3 = feedback3;
        this.feedback4 = feedback4;
        this.feedback5 = feedback5;
        this.ivClose = ivClose;
        this.txtFeedback1 = txtFeedback1;
        this.txtFeedback2 = txtFeedback2;
        this.txtFeedback3 = txtFeedback3;
        this.txtFeedback4 = txtFeedback4;
        this.txtFeedback5 = txtFeedback5;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent; the caller places getRoot() itself, for
        // example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_feedback layout.
        return (DialogFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_feedback);
    }
}
