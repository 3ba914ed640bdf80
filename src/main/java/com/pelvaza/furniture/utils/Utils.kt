package com.pelvaza.furniture.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import com.pelvaza.furniture.R
import com.pelvaza.furniture.model.UserData
import com.pelvaza.furniture.ui.activity.MainActivity
import com.pelvaza.furniture.ui.authentication.ActWelCome
import java.util.Locale

object Utils {
    private var progressDialog: Dialog? = null

    /**
     * One loader at a time: calls made while it shows keep it, and the first dismiss closes it.
     */
    fun showLoadingProgress(context: Activity) {
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun dismissLoadingProgress() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    fun errorAlert(activity: Activity, message: String) {
        alert(activity, message)
    }

    fun successAlert(activity: Activity, message: String) {
        alert(activity, message)
    }

    private fun alert(activity: Activity, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The server's price text with two decimals; text that is not a number is shown as it is.
     */
    fun getPrice(price: String): String =
        price.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: price

    fun isLogin(context: Context): Boolean = SharePreference.getBooleanPref(context, "isLogin")

    fun openWelcomeScreen(activity: Activity) {
        activity.startActivity(Intent(activity, ActWelCome::class.java))
    }

    /**
     * Keeps the session that log-in or sign-up got and opens the main screen as the only screen, so
     * Back does not return to them.
     */
    fun storeSession(activity: Activity, userData: UserData?) {
        SharePreference.setStringPref(activity, "userid", userData?.id.toString())
        SharePreference.setStringPref(activity, SharePreference.token, userData?.token.toString())
        SharePreference.setBooleanPref(activity, "isLogin", true)
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * The server rejected the session: forget it and start again from the welcome screen.
     */
    fun setInvalidToekn(activity: Activity) {
        SharePreference.removePref(activity, "userid", SharePreference.token, "isLogin", SharePreference.cartCount)
        val intent = Intent(activity, ActWelCome::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
