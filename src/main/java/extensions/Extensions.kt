/*
 * Every function forwards to a matching Java helper with the receiver as its first argument, so
 * the behaviour lives in those helpers. The JvmName variants take the context as an ordinary
 * parameter. An extension and a plain function with the same parameters would otherwise share one
 * JVM signature and clash.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

// Kotlin extension-style entry points (with their default arguments) to the Java helpers of this package.

fun View.show() = ViewExtensionsKt.show(this)

fun View.hide() = ViewExtensionsKt.hide(this)

fun View.showPopupMenu(items: List<String>, context: Context, listener: (Int, String) -> Unit) =
    ViewExtensionsKt.showPopupMenu(this, items, context, listener)

fun Context.showWarningToast(message: String) = ToastExtensionsKt.showWarningToast(this, message)

@JvmName("showWarningToastTo")
fun showWarningToast(context: Context, message: String) = ToastExtensionsKt.showWarningToast(context, message)

fun <A : Activity> Activity.startActivityAndFinish(activity: Class<A>) =
    ActivityExtensionsKt.startActivityAndFinish(this, activity)

/**
 * appendPath is copied into a new ArrayList, so the helper always receives an ArrayList of its
 * own, whatever List type the caller passes.
 */
fun Context.navigateFromView(
    v: View, schema: String, uriPath: String, appendPath: List<String> = arrayListOf(),
    performForwardAnimation: Boolean = true, popUpTo: Int = -1
) = NavigationExtensionsKt.navigateFromView(this, v, schema, uriPath, ArrayList(appendPath), performForwardAnimation, popUpTo)

/**
 * This forwards to the extension above, so both entry points share its defaults and the list copy.
 */
@JvmName("navigateFromViewOf")
fun navigateFromView(
    context: Context, v: View, schema: String, uriPath: String, appendPath: List<String> = arrayListOf(),
    performForwardAnimation: Boolean = true, popUpTo: Int = -1
) = context.navigateFromView(v, schema, uriPath, appendPath, performForwardAnimation, popUpTo)

/**
 * Arguments are handled as in navigateFromView, but navigation goes through the NavController
 * given instead of being found from a view.
 */
fun AppCompatActivity.navigateWithController(
    nav: NavController, schema: String, uriPath: String, appendPath: List<String> = arrayListOf(),
    performForwardAnimation: Boolean = true, popUpTo: Int = -1
) = NavigationExtensionsKt.navigateWithController(this, nav, schema, uriPath, ArrayList(appendPath), performForwardAnimation, popUpTo)
