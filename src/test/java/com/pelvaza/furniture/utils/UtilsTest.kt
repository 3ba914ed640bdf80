/*
 * Checks that Utils.setInvalidToekn on a running ActWelCome removes the stored user id and token
 * and ends the login state. It must also leave the guest cart list untouched, start ActWelCome
 * with exactly the new-task and clear-task flags, and finish the calling activity.
 */
package com.pelvaza.furniture.utils

import android.content.Intent
import com.pelvaza.furniture.ui.authentication.ActWelCome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun rejectedSessionIsClearedAndWelcomeOpensAsANewTask() {
        val activity = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        SharePreference.setStringPref(activity, "userid", "3")
        SharePreference.setStringPref(activity, SharePreference.token, "abc")
        SharePreference.setBooleanPref(activity, "isLogin", true)
        // Given a value so the final checks can show that this key survives while the session keys
        // are cleared.
        SharePreference.setStringPref(activity, SharePreference.guestCartList, "[]")

        Utils.setInvalidToekn(activity)

        assertNull(SharePreference.getStringPref(activity, "userid"))
        assertNull(SharePreference.getStringPref(activity, SharePreference.token))
        assertFalse(Utils.isLogin(activity))
        assertEquals("[]", SharePreference.getStringPref(activity, SharePreference.guestCartList))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, next.component?.className)
        // Compared with equals, so any further flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }
}
