/*
 * Welcome screen that inflates its binding and wires three buttons: login and sign-up open option
 * screens through the base helper, and guest starts the main activity.
 */
package com.pelvaza.furniture.ui.authentication

import android.content.Intent
import android.view.View
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActWelComeBinding
import com.pelvaza.furniture.ui.activity.MainActivity

class ActWelCome : BaseActivity() {
    private lateinit var _binding: ActWelComeBinding
    /**
     * Reads the lateinit binding, so it works only after initView has inflated it.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActWelComeBinding.inflate(layoutInflater)

        init()
    }

    private fun init() {
        _binding.btnLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }
        _binding.btnSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        // Guest users go straight to the main screen
        _binding.btnGuest.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing here drops the welcome screen from the back stack.
            finish()
        }
    }
}
