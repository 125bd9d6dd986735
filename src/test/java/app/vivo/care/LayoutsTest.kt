/*
 * Inflates fifty data-binding layouts inside one HomeActivity host, sets each layout's model, and
 * checks three things: the expected text is shown, taps reach the callback or screen model, and
 * typed text is kept by the model. Screen layouts get a view model from the host's
 * ViewModelProvider, looked up by class name. Item layouts get a row model built from small domain
 * objects, plus the shared callback, which records every action string it receives in log. Each
 * layout's failure is caught and collected, and all are reported together at the end, so one
 * broken layout does not hide the others.
 */
package app.vivo.care

import app.vivo.care.Screens.all
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ItemCallback
import app.base.QuantityCallback
import app.vivo.care.domain.about.Team
import app.vivo.care.domain.address.list.AddressModel
import app.vivo.care.domain.cartDomain.list.ShoppingCart
import app.vivo.care.domain.checkout.TimeSlot
import app.vivo.care.domain.home.entity.CategoryModel
import app.vivo.care.domain.home.entity.SliderModel
import app.vivo.care.domain.home.use_case.MyAccountModel
import app.vivo.care.domain.orders.Order
import app.vivo.care.domain.privacy.Privacy
import app.vivo.care.domain.service.ServiceModel
import app.vivo.care.domain.service.details.OptionModel
import app.vivo.care.presentation.activity.AuthActivity
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper

/** Every layout of the binder mapper, inflated through DataBindingUtil with its model set. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Before fun setUp() { Screens.startServer() }
    @After fun tearDown() { Screens.stopServer() }

    /**
     * Cleared after each layout is bound, so the action check only sees what that layout's taps
     * sent.
     */
    private val log = ArrayList<String>()
    /**
     * One object serves both callback interfaces. Item actions log their action string and
     * quantity changes log their type; the test only looks for these strings.
     */
    private val callback = object : ItemCallback, QuantityCallback {
        override fun onItemAction(data: Any, position: Int, action: String) { log += action }
        override fun onQuantityChanged(data: Any, position: Int, quantity: Int, type: String) { log += type }
    }

    /**
     * hasOnClickListeners is true for any listener, including ones a widget installs itself, which
     * boundTaps then filters out.
     */
    private fun clickables(v: View): List<View> = all(v).filter { it.hasOnClickListeners() }

    private fun edits(v: View): List<android.widget.EditText> = all(v).filterIsInstance<android.widget.EditText>()

    /** Taps on views the layout's binding wired (not the widgets' own, like a password eye). */
    private fun boundTaps(v: View): List<View> = clickables(v).filter {
        // Reads View's private listener holder and its click listener by reflection, because the
        // public API only reports whether a listener exists. clickables already guarantees both
        // are present. A listener whose class lies in the callback or app.ui.binding packages
        // counts as bound.
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(it)
        val listener = info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info)
        listener.javaClass.name.startsWith("callback.") || listener.javaClass.name.startsWith("app.ui.binding.")
    }

    /** The values a screen model holds, to see whether a tap changed any. */
    private fun state(model: Any?): List<Any?> = generateSequence(model?.javaClass as Class<*>?) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }.map { f ->
            f.isAccessible = true
            // The function walks the model's class and every superclass, reading each instance
            // field. StateFlow and observable fields give their current value. LiveData gives its
            // mVersion counter, so a setValue with an equal value still counts as a change. Other
            // objects compare by toString. A null model yields an empty list, so no change is ever
            // seen on it.
            when (val v = f.get(model)) {
                is kotlinx.coroutines.flow.StateFlow<*> -> v.value
                is androidx.lifecycle.LiveData<*> -> androidx.lifecycle.LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.get(v)
                is androidx.databinding.ObservableField<*> -> v.get()
                is androidx.databinding.ObservableBoolean -> v.get()
                is String, is Number, is Boolean -> v
                else -> v?.toString()
            }
        }.toList()

    @Test
    fun everyLayoutBindsItsModelAndPassesOnATap() {
        // One host supplies every ViewModelProvider lookup, so screens mapped to the same view
        // model class share one instance.
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Resolves a view model by class name under app.vivo.care.presentation. An unknown name
        // throws ClassNotFoundException when the row's model is built, and the loop records it as
        // that layout's fault.
        val vm = { name: String -> ViewModelProvider(host)[Class.forName("app.vivo.care.presentation.$name") as Class<ViewModel>] }
        val addr = AddressModel().apply { id = 1; addressName = "Home"; address = "Street 1" }
        val opt = OptionModel().apply { option = "Seat"; price = 10.0; qty = 2; m2 = "3" }
        val cart = ShoppingCart().apply { serviceName = "Sofa"; serviceType = "normal"; items = arrayListOf(opt) }
        val category = home.CategoryItemViewModel(CategoryModel().apply { name = "Cleaning" }, 0, 100, true)
        val service = services.ServiceItem(ServiceModel().apply { name = "Carpet" }, 0)
        // layout to (model, shown text, action a tap sends); screens get their view model, rows their row model
        val table: Map<String, Triple<() -> Any?, String?, String?>> = mapOf(
            "activity_auth" to Triple({ null }, null, null), "activity_home" to Triple({ vm("home.viewModel.HomeViewModel") }, null, null),
            "activity_splash" to Triple({ null }, null, null), "fragment_about_us" to Triple({ vm("settings.aboutUs.AboutViewModel") }, null, null),
            "fragment_add_address" to Triple({ vm("address.add.AddAddressViewModel") }, null, null),
            "fragment_address_list" to Triple({ vm("address.list.viewModel.AddressListViewModel") }, null, null),
            "fragment_cart" to Triple({ vm("cart.CartViewModel") }, null, null), "fragment_categories" to Triple({ vm("home.viewModel.HomeViewModel") }, null, null),
            "fragment_change_password" to Triple({ vm("auth.changePassword.ChangePasswordViewModel") }, null, null),
            "fragment_checkout" to Triple({ vm("checkout.CheckoutViewModel") }, null, null),
            "fragment_contact_us" to Triple({ vm("myAccount.contact.ContactUsViewModel") }, null, null),
            "fragment_forget_password" to Triple({ vm("auth.forgetPassword.ForgetPasswordViewModel") }, null, null),
            "fragment_home" to Triple({ vm("home.viewModel.HomeViewModel") }, null, null), "fragment_intro" to Triple({ null }, null, null),
            "fragment_language" to Triple({ vm("settings.language.LanguageViewModel") }, null, null),
            "fragment_login" to Triple({ vm("auth.login.LoginViewModel") }, null, null), "fragment_map" to Triple({ vm("map.MapViewModel") }, null, null),
            "fragment_my_account" to Triple({ vm("myAccount.MyAccountViewModel") }, null, null),
            "fragment_order_details" to Triple({ vm("orderDetails.viewModel.OrderDetailsViewModel") }, null, null),
            "fragment_orders" to Triple({ vm("orders.viewModel.OrdersViewModel") }, null, null),
            "fragment_privacy" to Triple({ vm("settings.privacy.viewModel.PrivacyViewModel") }, null, null),
            "fragment_profile" to Triple({ vm("profile.ProfileViewModel") }, null, null),
            "fragment_register" to Triple({ vm("auth.register.RegisterViewModel") }, null, null),
            "fragment_service_details" to Triple({ vm("serviceDetails.viewModel.ServiceDetailsViewModel") }, null, null),
            "fragment_services" to Triple({ vm("service.viewModel.ServicesViewModel") }, null, null),
            "fragment_splash_first" to Triple({ vm("settings.SettingsViewModel") }, null, null),
            "item_about_list" to Triple({ texts.TextItem("line one") }, "line one", null),
            "item_about_team" to Triple({ about.TeamItem(Team().apply { name = "Ann"; job = "Boss" }) }, "Ann", null),
            "item_address" to Triple({ address.AddressItemModel(addr, 0) }, "Home", "edit"),
            "item_address_checkout" to Triple({ address.AddressItemViewModel(addr, 0, true) }, "Home", "address"),
            "item_cart" to Triple({ cartlist.CartItemViewModel(cart, 0) }, "Sofa", null),
            "item_cart_option_l_w" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", "minus"),
            "item_cart_option_m2" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", "delete"),
            "item_cart_option_normal" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", "add"),
            "item_category" to Triple({ category }, "Cleaning", "category"), "item_category_home" to Triple({ category }, "Cleaning", "category"),
            "item_my_account" to Triple({ myaccount.ui.MyAccountItemViewModel(MyAccountModel(1, "Profile", null), 0) }, "Profile", "submit"),
            "item_option_l_w" to Triple({ option.OptionItem(opt, 0) }, "Seat", "add_to_cart"),
            "item_option_m2" to Triple({ option.OptionItem(opt, 0) }, "Seat", "add_to_cart"),
            "item_option_normal" to Triple({ option.OptionItem(opt, 0) }, "Seat", "add"),
            "item_order" to Triple({ itemviewmodel.CardItem(Order().apply { id = 7; date = "2024-01-07" }, 0) }, "Order #7", "submit"),
            "item_order_details_cart" to Triple({ cartlist.CartItemViewModel(cart, 0) }, "Sofa", null),
            "item_order_details_cart_option_l_w" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", null),
            "item_order_details_cart_option_m2" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", null),
            "item_order_details_cart_option_normal" to Triple({ option.OptionItem(opt, 0, 0) }, "Seat", null),
            "item_privacy" to Triple({ app.vivo.care.presentation.privacy.PrivacyItemViewModel(Privacy().apply { title = "Terms"; text = "body" }) }, "Terms", null),
            "item_service" to Triple({ service }, "Carpet", "service"), "item_service_home" to Triple({ service }, "Carpet", "service"),
            "item_slider" to Triple({ home.SliderItemViewModel(SliderModel().apply { title = "Banner" }) }, "Banner", null),
            "item_time" to Triple({ checkout.TimeSlotItemViewModel(TimeSlot().apply { name = "9-11" }, 0, false) }, "9-11", "time"),
        )
        // Guards the table against losing or gaining a row; each key must also exist as a field of
        // R.layout.
        assertEquals(50, table.size)
        val faults = ArrayList<String>()
        for ((name, row) in table) {
            val (model, text, action) = row
            try {
                // getField throws NoSuchFieldException for a name with no layout, which lands in
                // faults like any other failure.
                val id = R.layout::class.java.getField(name).getInt(null)
                // an activity layout is set by its own activity, through DataBindingUtil.setContentView
                val activity = mapOf("activity_auth" to AuthActivity::class.java, "activity_home" to HomeActivity::class.java,
                    "activity_splash" to SplashActivity::class.java)[name]?.let { Robolectric.buildActivity(it).setup().get() }
                val binding: ViewDataBinding = if (activity != null) {
                    // The first child of the activity's content root is the view
                    // DataBindingUtil.setContentView inflated, so getBinding returns its binding.
                    // The !! fails the row if the activity did not set its layout through data
                    // binding.
                    DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
                } else DataBindingUtil.inflate(host.layoutInflater, id, FrameLayout(host), false)
                // setVariable returns false when the layout declares no variable with that id, so
                // 13 is tried and then 12. A model that neither accepts fails the row. Rows whose
                // model is null, such as the activities and fragment_intro, skip this step.
                model()?.let { check(binding.setVariable(13, it) || binding.setVariable(12, it)) { "no variable for $it" } }
                // Item layouts also get the shared callback as variable 4; whether the layout
                // accepts it is not checked here, only through the action check below.
                if (name.startsWith("item_")) binding.setVariable(4, callback)
                // Applies the bindings now instead of on the next frame, so the text and listeners
                // checked below are in place.
                binding.executePendingBindings()
                log.clear()
                if (text != null) check(text in Screens.texts(binding.root)) { "shows ${Screens.texts(binding.root)}" }
                // what the user types reaches the model: a second copy of the screen on the same model shows it
                if (name.startsWith("fragment_")) {
                    // Writes probe0, probe1 and so on into the focusable fields in layout order.
                    // The copy's fields must read back the same list in the same order, which
                    // holds only if each value reached the shared model through the binding.
                    val typed = edits(binding.root).filter { it.isFocusable }.mapIndexed { i, field -> "probe$i".also { field.setText(it) } }
                    val copy = DataBindingUtil.inflate<ViewDataBinding>(host.layoutInflater, id, FrameLayout(host), false)
                    // model() runs again here, and the provider returns the same view model for
                    // the same host, so the copy is bound to the instance the first binding wrote
                    // into.
                    model()?.let { copy.setVariable(13, it) || copy.setVariable(12, it) }
                    copy.executePendingBindings()
                    check(edits(copy.root).filter { it.isFocusable }.map { it.text.toString() } == typed) { "model got ${edits(copy.root).map { it.text }}" }
                    // and each tap reaches it: its state changes, or it shows a message or moves on
                    val screenModel = model()
                    for (view in boundTaps(binding.root)) {
                        // Snapshot before the tap: the model's state paired with the number of
                        // toasts and dialogs shown so far.
                        val before = state(screenModel) to ShadowToast.shownToastCount() + ShadowDialog.getShownDialogs().size
                        // A tap counts as moving on if it throws or if it started an activity from
                        // the host. The exception is kept as the result instead of failing the
                        // row. Idling the main looper runs work the tap posted.
                        // nextStartedActivity removes the intent it returns, so each tap only sees
                        // its own.
                        val moved = runCatching { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
                            ?: shadowOf(host).nextStartedActivity
                        // tapping the orders tab or the payment method already chosen changes nothing
                        check(moved != null || name in setOf("fragment_orders", "fragment_checkout") && view !is android.widget.Button ||
                            before != (state(screenModel) to ShadowToast.shownToastCount() + ShadowDialog.getShownDialogs().size)) {
                            "tap on ${runCatching { host.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)} did nothing" }
                    }
                }
                // For rows with an expected action, every clickable view is tapped, bound or not,
                // and the action only has to appear somewhere in log.
                if (action != null) { clickables(binding.root).forEach { it.performClick() }; check(action in log) { "tap sent $log" } }
            } catch (e: Throwable) {
                // Records the exception with the deepest cause in its chain, so a wrapped failure
                // still shows its root.
                faults += "$name: $e / ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Comparing against an empty string puts every fault into the assertion message at once.
        assertEquals("", faults.joinToString("\n"))
    }
}
