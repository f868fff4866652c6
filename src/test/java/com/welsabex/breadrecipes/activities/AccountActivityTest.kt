/*
 * Drives AccountActivity under Robolectric the way a user would: it taps buttons, types into the
 * fields of the latest dialog and reads the latest toast to check each outcome. The first test
 * takes one email account through sign-up, a wrong and then a right password, and deletion. It
 * checks that the name reaches SettingsActivity and MainActivity and that deletion empties
 * InitialValues.db. The second test feeds bad input to the sign-in, reset and sign-up dialogs,
 * then replays cancelled, failed and successful Google results. Each dialog helper acts only on
 * the dialog opened last, so the steps must follow the order in which dialogs appear.
 */
package com.welsabex.breadrecipes.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.objects.InitialValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    /**
     * Drains the main looper so that posted callbacks, toasts and dialog changes have run before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Looks the id up in the most recent dialog only; if that dialog does not hold the id,
     * findViewById gives null and setText throws.
     */
    private fun type(id: Int, text: String) = ShadowDialog.getLatestDialog().findViewById<EditText>(id).setText(text)
    /**
     * Idles after the click so the dialog's reaction, such as a toast or a new dialog, is in place
     * for the next assertion.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick().also { idle() }
    /**
     * Reads the most recent toast, so a check after a step that shows no toast would see an older
     * one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    // SignInButton hands its listener to the button inside it, which is what a user taps.
    private fun googleButton(a: Activity) = a.findViewById<ViewGroup>(R.id.googleSignInButton).getChildAt(0)
    /**
     * The tests judge signed-in state only by whether signedLinearLayout is VISIBLE.
     */
    private fun signedIn(a: Activity) = a.findViewById<View>(R.id.signedLinearLayout).visibility == View.VISIBLE

    @Test
    fun signUpSignOutSignInThenDeleteAccountWithData() {
        TestSupport.returningUser()
        // nanoTime makes the address new on every run, so sign-up never meets an already
        // registered account.
        val email = "ada${System.nanoTime()}@example.com"
        val a = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // Opens the email sign-in dialog; dontHaveAccountTextView then swaps it for the sign-up
        // dialog that the type calls fill.
        a.findViewById<View>(R.id.emailSignInButton).performClick()
        click(R.id.dontHaveAccountTextView)
        type(R.id.nameEditText, "Ada Baker"); type(R.id.emailEditText, email)
        type(R.id.password1EditText, "secret1"); type(R.id.password2EditText, "secret1")
        click(R.id.signUpButton)
        assertTrue(signedIn(a))
        assertEquals("Ada Baker", a.findViewById<TextView>(R.id.profileNameTextView).text.toString())

        // After sign-out the same address signs in twice: a wrong password must give the
        // wrong_password toast and leave the user out, then the right one signs in.
        a.findViewById<View>(R.id.signOutButton).performClick()
        assertTrue(!signedIn(a))
        a.findViewById<View>(R.id.emailSignInButton).performClick()
        type(R.id.emailEditText, email); type(R.id.passwordEditText, "wrong12")
        click(R.id.signInButton)
        assertEquals(str(R.string.wrong_password), toast())
        type(R.id.passwordEditText, "secret1")
        click(R.id.signInButton)
        assertTrue(signedIn(a))

        // New SettingsActivity and MainActivity instances must show the sign-up name; MainActivity
        // needs an idle first before its profile text is read.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Ada Baker", settings.findViewById<TextView>(R.id.nameTextView).text.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("Ada Baker", main.findViewById<TextView>(R.id.profileNameTextView).text.toString())

        // One favorite and one ingredient are stored first, so the deletion has data to remove;
        // afterwards auth has no current user and both stores are empty.
        InitialValues.db.addFavoriteRecipe(100001, "Rye", "", "", "", "", "", "", "")
        InitialValues.db.addIngredient("1", "", "flour")
        // The deletion asks for confirmation, which the positive button of the resulting
        // AlertDialog gives.
        a.findViewById<View>(R.id.accountDeletionTextView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(InitialValues.auth.currentUser)
        assertTrue(!signedIn(a))
        assertEquals(0, InitialValues.db.getAllFavoritesCount())
        assertTrue(InitialValues.db.getIngredientTitles().isEmpty())
    }

    @Test
    fun dialogsRefuseBadInputAndGoogleResultsAreHandled() {
        TestSupport.returningUser()
        val taken = "taken${System.nanoTime()}@example.com"
        // Registers a known address and signs out, so the activity opens signed out; this address
        // later drives the reset and already-registered cases.
        InitialValues.auth = com.google.firebase.auth.FirebaseAuth.getInstance()
        InitialValues.auth.createUserWithEmailAndPassword(taken, "secret1")
        InitialValues.auth.signOut()
        val a = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        a.findViewById<View>(R.id.emailSignInButton).performClick()
        // Each triple holds an email, a password and the expected toast: empty fields, a malformed
        // address, then an unused address.
        for ((email, password, message) in listOf(
            Triple("", "", R.string.fill_fields),
            Triple("not-an-email", "secret1", R.string.enter_valid_email),
            Triple("nobody${System.nanoTime()}@example.com", "secret1", R.string.account_not_found))) {
            type(R.id.emailEditText, email); type(R.id.passwordEditText, password)
            click(R.id.signInButton)
            assertEquals(str(message), toast())
        }

        // The reset dialog's save is pressed once with the field empty, which gives enter_email,
        // and once with the registered address.
        click(R.id.forgotPasswordTextView)
        click(R.id.save)
        assertEquals(str(R.string.enter_email), toast())
        type(R.id.editname, taken)
        click(R.id.save)
        assertEquals(str(R.string.password_reset_email_sent_check_your_inbox), toast())

        a.findViewById<View>(R.id.emailSignInButton).performClick()
        click(R.id.dontHaveAccountTextView)
        // Each row holds an email, both passwords and the expected toast: mismatched passwords, a
        // three-character password, then the taken address. The list mixes String and Int, hence
        // the casts.
        for ((email, p1, p2, message) in listOf(
            listOf("new${System.nanoTime()}@example.com", "secret1", "secret2", R.string.passwords_not_match),
            listOf("new${System.nanoTime()}@example.com", "abc", "abc", R.string.weak_password),
            listOf(taken, "secret1", "secret1", R.string.email_already_registered))) {
            type(R.id.nameEditText, "Bo"); type(R.id.emailEditText, email as String)
            type(R.id.password1EditText, p1 as String); type(R.id.password2EditText, p2 as String)
            click(R.id.signUpButton)
            assertEquals(str(message as Int), toast())
        }
        // None of the refused sign-up attempts may leave the user signed in.
        assertTrue(!signedIn(a))

        // Google: cancelled, failed (no result), then an account whose ID token the stand-in takes.
        val cancelled = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        // The ID token passed below has three dot-separated parts; its middle part is this JSON,
        // with a fresh sub and the display name, encoded URL-safe with no padding and no line
        // wrap.
        val payload = Base64.encodeToString("""{"sub":"g${System.nanoTime()}","name":"Gina Google"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val account = GoogleSignInAccount.zaa("1", "h.$payload.s", "gina@example.com", "Gina Google",
            null, null, null, Long.MAX_VALUE / 2000, "obf", emptySet<com.google.android.gms.common.api.Scope>())
        // A result carrying a cancelled status must give sign_in_canceled; a null result intent
        // must give sign_in_failed_try_again_later.
        for ((data, message) in listOf(cancelled to R.string.sign_in_canceled, null to R.string.sign_in_failed_try_again_later)) {
            googleButton(a).performClick()
            // The intent the button started is answered at once with receiveResult, as if the
            // Google screen had returned.
            val started = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, data)
            idle()
            assertEquals(str(message), toast())
        }
        // An OK result carrying the account must sign the user in and show its display name.
        googleButton(a).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        idle()
        assertTrue(signedIn(a))
        assertEquals("Gina Google", a.findViewById<TextView>(R.id.profileNameTextView).text.toString())
        // Signs out so the shared auth instance does not carry this user into later tests.
        InitialValues.auth.signOut()
    }
}
