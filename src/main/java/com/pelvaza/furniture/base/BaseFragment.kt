/*
 * Gives fragments a view built from getBinding, and openActivity, which starts the given activity
 * class from the host activity.
 */
package com.pelvaza.furniture.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * getBinding inflates the fragment's views; initView runs once they exist.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    abstract fun getBinding(): VB

    abstract fun initView(view: View)

    /**
     * The inflater and container are not used, so getBinding inflates on its own; it runs again
     * each time the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun openActivity(destination: Class<*>) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        startActivity(Intent(requireActivity(), destination))
    }
}
