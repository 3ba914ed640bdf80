package com.pelvaza.furniture.ui.activity

import android.os.Bundle
import android.view.View
import com.pelvaza.furniture.R
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.ui.fragment.FragHome

/**
 * Holds R.id.mainContainer; the home screen is put there on the first create (a re-created
 * activity gets its fragment back from the saved state).
 */
class MainActivity : BaseActivity() {
    private lateinit var root: View

    override fun setLayout(): View {
        return root
    }

    override fun initView() {
        root = layoutInflater.inflate(R.layout.activity_main, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainContainer, FragHome()).commit()
        }
    }
}
