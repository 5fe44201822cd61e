/*
 * Base for data-bound dialogs. The binding is inflated from the subclass's layout when the dialog
 * is constructed. onCreate, which runs on the first show, then sets the binding as the content and
 * initialises it.
 */
package com.example.volumebooster.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A Dialog on getLayoutDialog(). mBinding is inflated in the constructor, so subclasses may read
 * it in property initialisers; initViews() and then onClickViews() run in onCreate.
 */
abstract class BaseDialog<T : ViewDataBinding>(context: Context) : Dialog(context) {

    /**
     * getLayoutDialog runs here, before the subclass's own initialisers, so it must return a value
     * that needs none of the subclass's fields.
     */
    @Suppress("LeakingThis")
    val mBinding: T =
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)

    abstract fun getLayoutDialog(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        initViews()
        onClickViews()
    }

    /** Puts the dialog at the bottom of the screen, full width. */
    fun setDialogBottom() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
