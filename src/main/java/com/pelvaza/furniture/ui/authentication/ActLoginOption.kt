/*
 * Checks that the e-mail and password are filled in, then posts them with the theme id to the
 * login endpoint from a coroutine tied to the activity's lifecycle. Status 1 hands the reply's
 * data to Utils.storeSession. Every failure dismisses the progress dialog and shows either the
 * reply's message or a fixed string resource.
 */
package com.pelvaza.furniture.ui.authentication

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.furniture.R
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActLoginOptionBinding
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * Log-in screen: e-mail and password. The session is stored and the main screen opens as a new
 * task.
 */
class ActLoginOption : BaseActivity() {
    /**
     * Lateinit, set in initView before setLayout reads it.
     */
    private lateinit var _binding: ActLoginOptionBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoginOptionBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.tvSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }

        _binding.btnLogin.setOnClickListener {
            val email = _binding.edEmailAddress.text.toString()
            val password = _binding.edPassword.text.toString()
            // Only emptiness is checked here. For example, a field holding a single space passes.
            if (email.isEmpty() || password.isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else {
                val params = HashMap<String, String>()
                params["email"] = email
                params["password"] = password
                params["theme_id"] = resources.getString(R.string.theme_id)
                callLogin(params)
            }
        }
    }

    /**
     * The progress dialog is dismissed in each of the four branches before any alert. A successful
     * reply with a status other than 1 or 0 shows nothing. An ApiError with status 9 goes to
     * Utils.setInvalidToekn, and any other ApiError shows its message.
     */
    private fun callLogin(params: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(this@ActLoginOption).login(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            Utils.storeSession(this@ActLoginOption, result.body.data)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActLoginOption, result.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(this@ActLoginOption)
                    } else {
                        Utils.errorAlert(this@ActLoginOption, result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoginOption, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoginOption, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
