/*
 * Gives activities a fixed onCreate sequence and openActivity, which starts the given activity
 * class with an explicit intent and no extras.
 */
package com.pelvaza.furniture.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * initView runs first and inflates the binding that setLayout then returns.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swapping these would call setLayout before any binding exists.
        initView()
        setContentView(setLayout())
    }

    fun openActivity(destination: Class<*>) {
        startActivity(Intent(this, destination))
    }
}
