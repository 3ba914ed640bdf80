/*
 * Collects first name, last name, e-mail, phone and password, and refuses to send if any of them
 * is empty. Otherwise it posts the five values with the theme id to the register endpoint. The
 * reply is handled as on the log-in screen: status 1 passes the reply's data to
 * Utils.storeSession, and errors show the server's message or a fixed string. All of the work runs
 * in a coroutine tied to the activity's lifecycle.
 */
package com.pelvaza.furniture.ui.authentication

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.furniture.R
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActRegisterBinding
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * Sign-up screen. A new account's session is stored as a log-in's is, and the main screen opens as
 * a new task.
 */
class ActRegisterOption : BaseActivity() {
    /**
     * Lateinit, set in initView before setLayout reads it.
     */
    private lateinit var _binding: ActRegisterBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActRegisterBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Opens the log-in screen through BaseActivity's openActivity.
        _binding.tvLoginNow.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }

        _binding.btnregister.setOnClickListener {
            val firstName = _binding.edFirstName.text.toString()
            val lastName = _binding.edLastName.text.toString()
            val email = _binding.edEmailAddress.text.toString()
            val mobile = _binding.edPhoneNumber.text.toString()
            val password = _binding.edPassword.text.toString()
            // All five fields must be non-empty. A field holding only spaces counts as filled, and
            // no format is checked here.
            if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty() || mobile.isEmpty() || password.isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else {
                // The map keys become the request's field names: first_name, last_name, email,
                // mobile and password, plus theme_id.
                val params = HashMap<String, String>()
                params["first_name"] = firstName
                params["last_name"] = lastName
                params["email"] = email
                params["mobile"] = mobile
                params["password"] = password
                params["theme_id"] = resources.getString(R.string.theme_id)
                callRegister(params)
            }
        }
    }

    /**
     * Each branch dismisses the progress dialog first. Status 1 stores the session and status 0
     * shows the reply's message. A successful reply with any other status shows nothing.
     */
    private fun callRegister(params: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(this@ActRegisterOption).register(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            Utils.storeSession(this@ActRegisterOption, result.body.data)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActRegisterOption, result.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error reply with status 9 goes to Utils.setInvalidToekn; any other error
                    // reply shows its message.
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(this@ActRegisterOption)
                    } else {
                        Utils.errorAlert(this@ActRegisterOption, result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActRegisterOption, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActRegisterOption, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
