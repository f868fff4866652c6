/*
 * Lets the user sign in with a Google account or with email and password through
 * InitialValues.auth, shows the signed-in profile, and offers sign out and account deletion. Each
 * path that changes who is signed in ends in showAccount, which picks the layout from
 * auth.currentUser alone, so the screen keeps no copy of the user. The email dialogs chain into
 * each other: sign-in can close itself and open sign-up or the password reset dialog. Auth
 * failures become string resources in authError, and every message goes out through the short
 * toast helper.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ActivityAccountBinding
import com.welsabex.breadrecipes.databinding.DialogboxEmailSignInBinding
import com.welsabex.breadrecipes.databinding.DialogboxEmailSignUpBinding
import com.welsabex.breadrecipes.databinding.DialogboxPasswordBinding
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions

class AccountActivity : BaseActivity() {
    /**
     * Set in onCreate before any click listener or auth callback can touch it.
     */
    private lateinit var binding: ActivityAccountBinding

    // The Google account's ID token is handed to the sign-in service; a cancelled or failed
    // result only gives its toast.
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            // getResult throws ApiException when the Google step was cancelled or failed, which
            // sends control to the catch below; idToken is present because the button's options
            // call requestIdToken.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            // The second argument is the access token; the credential is built from the ID token
            // alone.
            InitialValues.auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) showAccount() else toast(R.string.sign_in_failed_try_again_later)
                }
        } catch (e: ApiException) {
            // Only a cancel gets its own message; every other status code reads as a failed
            // sign-in.
            toast(if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) R.string.sign_in_canceled else R.string.sign_in_failed_try_again_later)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "AccountActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.account)
        // Runs before any listener is set, so a user still signed in from an earlier session sees
        // the profile layout at once.
        showAccount()

        binding.googleSignInButton.setOnClickListener {
            // Asking for an ID token with the web client ID is what lets the result callback build
            // a credential.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
            googleSignIn.launch(GoogleSignIn.getClient(this, options).signInIntent)
        }
        binding.emailSignInButton.setOnClickListener { signInDialog() }
        binding.privacyPolicyTextView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www." + getString(R.string.website) + "/privacy.html")))
        }
        binding.myRecipesCardView.setOnClickListener { startActivity(Intent(this, MyRecipesActivity::class.java)) }
        binding.communityCardView.setOnClickListener { startActivity(Intent(this, ChefCommunityActivity::class.java)) }
        binding.signOutButton.setOnClickListener {
            InitialValues.auth.signOut()
            toast(R.string.signed_out)
            showAccount()
        }
        // The dialog has three ways out: the positive button deletes the account and the local
        // tables, the negative one deletes the account only, and the neutral one does nothing.
        binding.accountDeletionTextView.setOnClickListener {
            MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog)
                .setTitle(R.string.delete_account)
                .setMessage(R.string.account_deletion_msg)
                .setPositiveButton(R.string.delete_account_data) { _, _ -> deleteAccount(true) }
                .setNegativeButton(R.string.delete_account_only) { _, _ -> deleteAccount(false) }
                .setNeutralButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * currentUser decides which layout is visible; exactly one of the two is shown.
     */
    private fun showAccount() {
        val user = InitialValues.auth.currentUser
        binding.signedLinearLayout.visibility = if (user != null) View.VISIBLE else View.GONE
        binding.notSignedLinearLayout.visibility = if (user != null) View.GONE else View.VISIBLE
        binding.profileNameTextView.text = user?.displayName
        // A photo is loaded only when the account has one, through qualityProfilePhoto, and
        // cropped to a circle.
        user?.photoUrl?.let {
            Glide.with(this).load(OtherFunctions.qualityProfilePhoto(it.toString())).circleCrop().into(binding.profilePicImageView)
        }
    }

    /**
     * With no signed-in user the safe-call chain does nothing. The local tables are dropped only
     * after the server deletion succeeds, so a failed deletion leaves local data as it was.
     */
    private fun deleteAccount(withData: Boolean) {
        InitialValues.auth.currentUser?.delete()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                if (withData) InitialValues.db.droptables()
                InitialValues.auth.signOut()
                toast(R.string.account_deleted)
                showAccount()
            } else {
                toast(R.string.something_went_wrong)
            }
        }
    }

    private fun signInDialog() {
        val d = DialogboxEmailSignInBinding.inflate(layoutInflater)
        // The dialog stays open after a failed attempt so the user can correct the fields; it
        // closes only on success.
        val dialog = MaterialAlertDialogBuilder(this).setView(d.root).show()
        d.signInButton.setOnClickListener {
            val email = d.emailEditText.text.toString().trim()
            val password = d.passwordEditText.text.toString()
            // Emptiness is checked before format, so a blank email gets fill_fields rather than
            // enter_valid_email.
            if (email.isEmpty() || password.isEmpty()) {
                toast(R.string.fill_fields)
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                toast(R.string.enter_valid_email)
            } else {
                InitialValues.auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        dialog.dismiss()
                        showAccount()
                    } else {
                        toast(authError(task.exception))
                    }
                }
            }
        }
        // Each link closes this dialog before opening the next, so only one of the email dialogs
        // is open at a time.
        d.dontHaveAccountTextView.setOnClickListener {
            dialog.dismiss()
            signUpDialog()
        }
        d.forgotPasswordTextView.setOnClickListener {
            dialog.dismiss()
            passwordDialog()
        }
    }

    private fun signUpDialog() {
        val d = DialogboxEmailSignUpBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this).setView(d.root).show()
        d.signUpButton.setOnClickListener {
            val name = d.nameEditText.text.toString().trim()
            val email = d.emailEditText.text.toString().trim()
            val password = d.password1EditText.text.toString()
            // Only the name and email are trimmed; the passwords are compared exactly as typed.
            if (name.isEmpty() || email.isEmpty() || password.isEmpty() || d.password2EditText.text.isEmpty()) {
                toast(R.string.fill_fields)
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                toast(R.string.enter_valid_email)
            } else if (password != d.password2EditText.text.toString()) {
                toast(R.string.passwords_not_match)
            } else {
                InitialValues.auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // The display name is set in a second request after the account exists,
                        // and showAccount runs only when that request completes, so the profile
                        // can show the new name.
                        task.result.user!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
                            .addOnCompleteListener(this) {
                                dialog.dismiss()
                                toast(R.string.account_created_successfully)
                                showAccount()
                            }
                    } else {
                        toast(authError(task.exception))
                    }
                }
            }
        }
    }

    /**
     * Sends a reset mail to whatever address is entered; only emptiness is checked here, and any
     * other problem comes back as a failed task.
     */
    private fun passwordDialog() {
        val d = DialogboxPasswordBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this).setView(d.root).show()
        d.cancel.setOnClickListener { dialog.dismiss() }
        d.save.setOnClickListener {
            val email = d.editname.text.toString().trim()
            if (email.isEmpty()) {
                toast(R.string.enter_email)
            } else {
                InitialValues.auth.sendPasswordResetEmail(email).addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        dialog.dismiss()
                        toast(R.string.password_reset_email_sent_check_your_inbox)
                    } else {
                        toast(R.string.failed_to_send_reset_email_try_again)
                    }
                }
            }
        }
    }

    /**
     * Maps an auth failure to a message. For example, FirebaseAuthInvalidCredentialsException with
     * errorCode "ERROR_WRONG_PASSWORD" gives wrong_password, any other code of that class gives
     * enter_valid_email, and null or an unlisted exception gives something_went_wrong.
     */
    private fun authError(e: Exception?): Int = when (e) {
        is FirebaseAuthWeakPasswordException -> R.string.weak_password
        is FirebaseAuthUserCollisionException -> R.string.email_already_registered
        is FirebaseAuthInvalidUserException -> R.string.account_not_found
        is FirebaseAuthInvalidCredentialsException ->
            if (e.errorCode == "ERROR_WRONG_PASSWORD") R.string.wrong_password else R.string.enter_valid_email
        else -> R.string.something_went_wrong
    }

    /**
     * Takes a string resource ID so callers can pass R.string values straight through.
     */
    private fun toast(id: Int) = Toast.makeText(this, getString(id), Toast.LENGTH_SHORT).show()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
