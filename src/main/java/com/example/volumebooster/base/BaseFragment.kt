/*
 * Base for data-bound fragments. The binding is inflated in onCreateView and kept for the
 * fragment's life. Once the view exists, subclasses set up their views and then their click
 * handlers.
 */
package com.example.volumebooster.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutFragment() into mBinding, then runs initViews() and after it onClickViews().
 */
abstract class BaseFragment<T : ViewDataBinding?> : Fragment() {

    /**
     * Null until onCreateView; mBinding casts without a check, so reading it earlier yields null.
     */
    private var binding: T? = null

    /** The binding of this fragment's view, from onCreateView on. */
    @Suppress("UNCHECKED_CAST")
    val mBinding: T
        get() = binding as T

    abstract fun getLayoutFragment(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        // The !! throws if inflation produced no binding.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before click handlers are set, so the handlers can rely on that set-up.
        initViews()
        onClickViews()
    }

    /** Logs that the fragment's screen was opened, with the time (no analytics service). */
    fun logEventTime(fragment: Fragment) {
        // The time is wall-clock milliseconds since the epoch.
        Log.d("LogEvent", "screen ${fragment.javaClass.simpleName} at ${System.currentTimeMillis()}")
    }
}
