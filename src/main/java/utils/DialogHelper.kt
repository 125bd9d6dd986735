/*
 * Gathers UI helpers that Java code calls as static methods, through @JvmStatic. Every message
 * dialog ends in showDialog, reached through showAlertDialog, so a finishing activity shows
 * nothing. Toasts use either the plain Toast or CustomToast with a type code from 1 to 5. The
 * loading dialog returned by show is meant to be passed back to dismiss, which skips dialogs that
 * are hidden or whose activity is finishing.
 */
package utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Patterns
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.vivo.care.R
import toast.CustomToast

/**
 * The app's dialogs and toasts: the loading dialog, message dialogs, kind-coloured toasts, plus the
 * e-mail check and the dial / mail / browser hand-offs.
 */
object DialogHelper {

    /** Shows a loading dialog that the user cannot dismiss; [message], when given, stands beside it. */
    @JvmStatic
    fun show(activity: Activity, message: String?): Dialog {
        val content = LinearLayout(activity)
        content.addView(ProgressBar(activity))
        if (message != null) content.addView(TextView(activity).apply { text = message })
        val dialog = Dialog(activity)
        dialog.setContentView(content)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is returned even when it was not shown, so the caller always has something to
        // pass to dismiss.
        if (!activity.isFinishing) dialog.show()
        return dialog
    }

    @JvmStatic
    fun dismiss(dialog: Dialog?, activity: Activity) {
        // A null dialog, one already hidden, or a finishing activity leaves things untouched.
        if (dialog != null && dialog.isShowing && !activity.isFinishing) dialog.dismiss()
    }

    /**
     * showError, showMessageDialog and showSuccessDialog all show the same plain alert; they
     * differ only in name.
     */
    @JvmStatic
    fun showError(activity: Activity, message: String) = activity.showAlertDialog(message)

    @JvmStatic
    fun showMessageDialog(activity: Activity, message: String) = activity.showAlertDialog(message)

    @JvmStatic
    fun showSuccessDialog(activity: Activity, message: String) = activity.showAlertDialog(message)

    @JvmStatic
    fun Context.showDialog(message: String?) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    @JvmStatic
    fun Activity.showAlertDialog(message: String) {
        if (!isFinishing) showDialog(message)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * Type 5 lies outside CustomToast's four kinds, so it gets the default colour. Icon 0 shows no
     * image.
     */
    @JvmStatic
    fun showMessage(activity: Activity, message: String) = toast(activity, message, 5, 0)

    @JvmStatic
    fun showInfoToast(activity: Activity, message: String) = toast(activity, message, 4, 0)

    @JvmStatic
    fun showSuccessMessage(activity: Activity, message: String) = toast(activity, message, 1, 0)

    /**
     * The only toast here that takes a Context rather than an Activity, and the only one with an
     * icon.
     */
    @JvmStatic
    fun showErrorMessage(context: Context, message: String) = toast(context, message, 3, R.drawable.ic_api_warning)

    private fun toast(context: Context, message: String, type: Int, icon: Int) =
        CustomToast.makeText(context, message, Toast.LENGTH_LONG, type, icon, false).show()

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun call(context: Context, phone: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    @JvmStatic
    fun sendEmail(context: Context, to: String, subject: String) =
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        })

    @JvmStatic
    fun openLink(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
