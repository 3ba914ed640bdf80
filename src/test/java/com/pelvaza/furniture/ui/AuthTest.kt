/*
 * Drives the welcome, sign-up and log-in screens in Robolectric against the local shop server that
 * setUp starts. Each flow types into the screen's fields and clicks its button. It then waits with
 * TestSupport.waitFor for the next started activity or the latest alert, because replies are
 * handled only after the main looper runs. Expected messages and ids come from the server through
 * TestSupport.post rather than being written into the test. Every account uses a random email so
 * that repeated runs against one server do not collide.
 */
package com.pelvaza.furniture.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.ui.activity.MainActivity
import com.pelvaza.furniture.ui.authentication.ActLoginOption
import com.pelvaza.furniture.ui.authentication.ActRegisterOption
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.UUID

/** Jobs 1-3: welcome, sign-up and log-in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val app = RuntimeEnvironment.getApplication()
    private val themeId get() = app.getString(R.string.theme_id)

    @Before
    fun setUp() {
        TestSupport.startServer(app)
    }

    /**
     * Sets the field text directly, which is what the screen later reads when its button is
     * clicked.
     */
    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees only
     * activities started since the last call. The loop polls until one has been started.
     */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        TestSupport.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * The alert appears only after the server reply is handled, so the helper waits until the
     * latest alert is showing before it reads the message.
     */
    private fun alertMessage(): String {
        TestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    /**
     * Builds the same fields as the sign-up form plus theme_id, for registering accounts directly
     * on the server.
     */
    private fun account(email: String, password: String) = mapOf("first_name" to "Ann", "last_name" to "Lee",
        "email" to email, "mobile" to "5550101", "password" to password, "theme_id" to themeId)

    /**
     * The flags are compared for equality, so the intent must carry exactly NEW_TASK and
     * CLEAR_TASK. This is the pair Utils.storeSession sets so that Back cannot return to the
     * log-in screens.
     */
    private fun assertMainScreenAsNewTask(next: Intent) {
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun welcomeButtonsOpenLogInSignUpAndGuestMain() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready.
        val welcome = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        welcome.click(R.id.btnLogin)
        assertEquals(ActLoginOption::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        welcome.click(R.id.btnSignup)
        assertEquals(ActRegisterOption::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        welcome.click(R.id.btnGuest)
        // Each click is checked right after it, because nextStartedActivity hands out started
        // intents one at a time.
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)
        // Entering as a guest finishes the welcome screen and stores no session.
        assertFalse(Utils.isLogin(app))
    }

    @Test
    fun signUpStoresTheSessionAndOpensMain() {
        val screen = Robolectric.buildActivity(ActRegisterOption::class.java).setup().get()
        // A fresh email makes this registration succeed against a server that keeps accounts from
        // earlier tests.
        val email = "new-${UUID.randomUUID()}@example.com"
        screen.type(R.id.edFirstName, "Ann")
        screen.type(R.id.edLastName, "Lee")
        screen.type(R.id.edEmailAddress, email)
        screen.type(R.id.edPhoneNumber, "5550101")
        screen.type(R.id.edPassword, "secret1")
        screen.click(R.id.btnregister)

        // started waits for the reply because the main screen opens only after the register call
        // returns.
        assertMainScreenAsNewTask(started(screen))
        assertTrue(Utils.isLogin(app))
        // The stored session is the new account's: the server logs the same account in with that id.
        val login = TestSupport.post(app, "login", mapOf("email" to email, "password" to "secret1", "theme_id" to themeId))
        assertEquals(login.getAsJsonObject("data").get("id").asString, SharePreference.getStringPref(app, "userid"))
        assertTrue(!SharePreference.getStringPref(app, SharePreference.token).isNullOrEmpty())
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersMessage() {
        val email = "taken-${UUID.randomUUID()}@example.com"
        // The first registration takes the email. The second is refused, and its message becomes
        // the text the screen must show, so the test does not depend on the server's wording.
        TestSupport.post(app, "register", account(email, "secret1"))
        val refusal = TestSupport.post(app, "register", account(email, "secret1")).get("message").asString

        val screen = Robolectric.buildActivity(ActRegisterOption::class.java).setup().get()
        screen.type(R.id.edFirstName, "Ann")
        screen.type(R.id.edLastName, "Lee")
        screen.type(R.id.edEmailAddress, email)
        screen.type(R.id.edPhoneNumber, "5550101")
        screen.type(R.id.edPassword, "secret1")
        screen.click(R.id.btnregister)

        assertEquals(refusal, alertMessage())
        assertFalse(Utils.isLogin(app))
        // No screen is started, and isLogin stays false, so a refused sign-up leaves the user
        // where they are.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun signUpWithAnEmptyFieldShowsTheValidationAlert() {
        val screen = Robolectric.buildActivity(ActRegisterOption::class.java).setup().get()
        // Only the email is filled and the other fields stay empty, so the screen must show its
        // own validation alert text.
        screen.type(R.id.edEmailAddress, "someone@example.com")
        screen.click(R.id.btnregister)

        assertEquals(app.getString(R.string.validation_alert), alertMessage())
    }

    @Test
    fun logInNowAndSignUpLinksSwitchScreens() {
        val register = Robolectric.buildActivity(ActRegisterOption::class.java).setup().get()
        register.click(R.id.tvLoginNow)
        val toLogin = shadowOf(register).nextStartedActivity
        assertEquals(ActLoginOption::class.java.name, toLogin.component?.className)

        // The intent from the sign-up screen is passed in, so the log-in screen is built with
        // whatever extras that link set.
        val login = Robolectric.buildActivity(ActLoginOption::class.java, toLogin).setup().get()
        login.click(R.id.tvSignup)
        assertEquals(ActRegisterOption::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun logInStoresTheSessionAndOpensMain() {
        val email = "login-${UUID.randomUUID()}@example.com"
        // The account is registered directly so its server id is known before the screen logs in
        // with it.
        val id = TestSupport.post(app, "register", account(email, "secret1")).getAsJsonObject("data").get("id").asString

        val screen = Robolectric.buildActivity(ActLoginOption::class.java).setup().get()
        screen.type(R.id.edEmailAddress, email)
        screen.type(R.id.edPassword, "secret1")
        screen.click(R.id.btnLogin)

        assertMainScreenAsNewTask(started(screen))
        assertTrue(Utils.isLogin(app))
        assertEquals(id, SharePreference.getStringPref(app, "userid"))
        // The stored token is one the server accepts.
        val cart = TestSupport.post(app, "cart-list", mapOf("user_id" to id, "theme_id" to themeId),
            SharePreference.getStringPref(app, SharePreference.token))
        // Status 1 from cart-list with the stored token shows that the log-in stored a token the
        // server accepts.
        assertEquals(1, cart.get("status").asInt)
    }

    @Test
    fun logInWithAWrongPasswordShowsTheServersMessage() {
        val email = "wrong-${UUID.randomUUID()}@example.com"
        TestSupport.post(app, "register", account(email, "secret1"))
        // A direct log-in with the wrong password gives the refusal message the screen must show.
        val refusal = TestSupport.post(app, "login", mapOf("email" to email, "password" to "nope", "theme_id" to themeId))
            .get("message").asString

        val screen = Robolectric.buildActivity(ActLoginOption::class.java).setup().get()
        screen.type(R.id.edEmailAddress, email)
        screen.type(R.id.edPassword, "nope")
        screen.click(R.id.btnLogin)

        assertEquals(refusal, alertMessage())
        // A refused log-in leaves no session stored.
        assertFalse(Utils.isLogin(app))
    }
}
