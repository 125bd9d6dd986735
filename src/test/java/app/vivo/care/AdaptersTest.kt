/*
 * Drives each list adapter the way its screen would, inside a Robolectric activity. A test gives
 * the adapter data and mounts it with show. It then lets rows lay out and bind, taps the views
 * that have click listeners, and checks what the callbacks wrote into log and data. Both lists
 * start empty in every test because JUnit makes a new instance per test method. Some tests also
 * call the adapter's own setters to play the screen's part after a tap, then lay the rows out
 * again to see the change.
 */
package app.vivo.care

import app.vivo.care.Screens.all
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemCallback
import app.base.QuantityCallback
import app.vivo.care.domain.address.list.AddressModel
import app.vivo.care.domain.cartDomain.list.ShoppingCart
import app.vivo.care.domain.checkout.TimeSlot
import app.vivo.care.domain.home.entity.CategoryModel
import app.vivo.care.domain.home.use_case.MyAccountModel
import app.vivo.care.domain.orders.Order
import app.vivo.care.domain.service.ServiceModel
import app.vivo.care.domain.service.details.OptionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each adapter driven as its screen drives it: data set, rows shown in a list, row views tapped. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * Each callback call as text: ItemCallback writes "action@position", QuantityCallback writes
     * "action itemIndex/groupIndex".
     */
    private val log = ArrayList<String>()
    /**
     * The item each callback received, in call order, so a test can check which model a tap
     * carried.
     */
    private val data = ArrayList<Any>()
    /**
     * Used by every adapter whose rows report one position. Tests read log.last() or the whole
     * log, so taps from earlier steps in the same test stay visible.
     */
    private val item = ItemCallback { d, p, a -> data += d; log += "$a@$p" }
    /**
     * For the cart, whose rows sit in nested lists; for example the second option of the first
     * group is logged as "minus 1/0".
     */
    private val quantity = QuantityCallback { d, item, cart, a -> data += d; log += "$a $item/$cart" }
    private lateinit var activity: AppCompatActivity

    @Before fun setUp() {
        // The theme is set on the activity before setup() runs onCreate, so views inflated later
        // resolve the app theme's attributes.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
    }

    /**
     * Each call replaces the activity's content, so only the latest list is attached. Without the
     * LinearLayoutManager the RecyclerView would lay out no rows at all.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        return list
    }

    /** Lets the list lay out and its rows bind (twice, for the lists inside rows). */
    private fun rows(list: RecyclerView): List<View> {
        // Each pass does three things. It idles the main looper so layout runs, forces data
        // bindings to write their values now instead of on a later frame, and asks for a new
        // layout. The second pass lets lists whose adapters were set by the first binding lay out
        // their own rows. Only attached children are returned, which is every row for the short
        // lists used here.
        repeat(2) { shadowOf(Looper.getMainLooper()).idle(); bindAll(list); list.requestLayout() }
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * getBinding gives null for views that are not a binding's root, so the walk binds every
     * binding in the tree, nested ones included.
     */
    private fun bindAll(v: View) {
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v)?.executePendingBindings()
        if (v is ViewGroup) (0 until v.childCount).forEach { bindAll(v.getChildAt(it)) }
    }

    /**
     * Depth-first, in child order, so tests can rely on position: first, last, or destructuring as
     * minus, add, add to cart. It does not descend into nested RecyclerViews; their rows are
     * reached with find and getChildAt.
     */
    private fun clickables(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            (if (v is ViewGroup && v !is RecyclerView) (0 until v.childCount).flatMap { clickables(v.getChildAt(it)) } else emptyList())

    /**
     * Keeps the views of the given class among those Screens.all returns for v.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> = all(v).filterIsInstance(type)

    /**
     * Joined with "|" so a test can check contains, or compare exactly against a string such as
     * "Repairs|category@1".
     */
    private fun text(v: View) = Screens.texts(v).joinToString("|")

    /**
     * Every option costs 10.0, so a shown price is quantity times 10: qty 2 shows "20.0 EGP". The
     * area types multiply the area in as well.
     */
    private fun option(name: String, qty: Int, m2: String? = null) =
        OptionModel().apply { option = name; price = 10.0; this.qty = qty; this.m2 = m2 }

    /**
     * The service type picks how the group's rows are priced and laid out; tests use "normal" and
     * "l_w_calculate_m2".
     */
    private fun cart(name: String, type: String, vararg options: OptionModel) =
        ShoppingCart().apply { serviceName = name; serviceType = type; items = arrayListOf(*options) }

    @Test
    fun cartRowsReportQuantityAndDeleteAndTakeTheConfirmedChange() {
        val adapter = cartlist.CartAdapter()
        adapter.setQuantityCallback(quantity)
        adapter.setShoppingCart(arrayListOf(cart("Sofa", "normal", option("Seat", 2), option("Cushion", 1)),
            cart("Floor", "l_w_calculate_m2", option("Tiles", 2, "3"))))
        val list = show(adapter)
        var shown = rows(list)
        // Seat's quantity 2 at 10.0 each gives the 20.0 EGP checked here.
        assertTrue(text(shown[0]), text(shown[0]).contains("Sofa") && text(shown[0]).contains("20.0 EGP"))
        // area 3 m² at 10 for 2 pieces
        assertTrue(text(shown[1]), text(shown[1]).contains("60.0 EGP"))
        // The first row holds its options in a nested list; child 1 is Cushion.
        val cushion = find(shown[0], RecyclerView::class.java)[0].getChildAt(1)
        // Tapping a row only reports the tap: the log gets minus, add and delete for item 1 of
        // group 0, and no quantity changes yet.
        clickables(cushion).forEach { it.performClick() }
        assertEquals(listOf("minus 1/0", "add 1/0", "delete 1/0"), log)
        assertEquals("Cushion", (data[0] as OptionModel).option)
        // The last clickable in an option row is delete; here it reports item 0 of group 1.
        clickables(find(shown[1], RecyclerView::class.java)[0].getChildAt(0)).last().performClick()
        assertEquals("delete 0/1", log.last())

        // What the cart screen does once the server has confirmed the change
        adapter.setGroupIndex(0); adapter.setItemIndex(1); adapter.setQuantity(5); adapter.changeQuantity()
        shown = rows(list)
        assertTrue(text(shown[0]), text(shown[0]).contains("50.0 EGP"))
        // The group index is still 0, so this removes Seat. The next removal takes Tiles, Floor's
        // only option, and the whole Floor group goes, leaving one row.
        adapter.setItemIndex(0); adapter.removeItem()
        adapter.setGroupIndex(1); adapter.setItemIndex(0); adapter.removeItem()
        shown = rows(list)
        assertEquals(1, shown.size)
        assertFalse(text(shown[0]), text(shown[0]).contains("Seat"))

        // Order details: the same rows, read-only
        val details = cartlist.CartAdapter()
        // setSubmitAction instead of the quantity callback gives read-only rows that still show
        // the option and its price.
        details.setSubmitAction(quantity)
        details.setShoppingCart(arrayListOf(cart("Sofa", "normal", option("Seat", 2))))
        val row = rows(show(details))[0]
        assertTrue(text(row), text(row).contains("Seat") && text(row).contains("20.0 EGP"))
        // and with no callback at all, whatever the service type
        val plain = cartlist.CartAdapter()
        // With no callback set, even the area type still binds its option row.
        plain.setShoppingCart(arrayListOf(cart("Floor", "l_w_calculate_m2", option("Tiles", 2, "3"))))
        assertTrue(text(rows(show(plain))[0]).contains("Tiles"))
    }

    @Test
    fun pickersShowOnlyTheChosenRowAsChosen() {
        val addresses = address.AddressSelector()
        addresses.setCallback(item)
        addresses.setDataList(arrayListOf(AddressModel().apply { id = 1; addressName = "Home"; address = "Street 1" },
            AddressModel().apply { id = 2; addressName = "Work"; address = "Street 2" }))
        val list = show(addresses)
        // The first clickable of the second row reports address@1.
        clickables(rows(list)[1]).first().performClick()
        assertEquals(listOf("address@1"), log)
        // selectAddress takes a row position: 1 checks the second row. Position 7 lies past both
        // rows, so no row is checked. refresh is needed before the rows rebind.
        addresses.selectAddress(1); addresses.refresh()
        assertEquals(listOf(false, true), rows(list).map { find(it, CompoundButton::class.java)[0].isChecked })
        addresses.selectAddress(7); addresses.refresh()
        assertEquals(listOf(false, false), rows(list).map { find(it, CompoundButton::class.java)[0].isChecked })
        // An address with id 2 replaces the text of the second row, which shows the new name.
        addresses.updateAddress(AddressModel().apply { id = 2; addressName = "Office"; address = "Street 3" })
        assertTrue(text(rows(list)[1]).contains("Office"))

        val slots = timeslot.TimeSlotSelector()
        slots.setCallback(item)
        slots.setDataList(arrayListOf(TimeSlot().apply { name = "9-11" }, TimeSlot().apply { name = "11-13" }, TimeSlot().apply { name = "13-15" }))
        val slotList = show(slots)
        // Each time-slot row is itself a TextView; tapping the third one reports time@2.
        clickables(rows(slotList)[2]).first().performClick()
        assertEquals("time@2", log.last())
        // The chosen slot is the only one drawn with white text, and selectedSlot reads the same
        // position back.
        slots.select(2); slots.refresh()
        val white = ContextCompat.getColor(activity, R.color.white)
        assertEquals(listOf(false, false, true), rows(slotList).map { (it as TextView).currentTextColor == white })
        assertEquals(2, slots.selectedSlot)
    }

    @Test
    fun ordersAppendEachNewPageAndStartOverAtPageOne() {
        val adapter = orders.OrdersAdapter()
        adapter.setSubmitAction(item)
        val list = show(adapter)
        // Builds one page of orders whose ids are the given numbers.
        fun page(vararg ids: Int) = ArrayList(ids.map { Order().apply { id = it; date = "2024-01-0$it" } })
        // The second argument is the page number. Page 2 sent twice still leaves three rows, so a
        // repeated page is not appended again.
        adapter.insertOrders(page(1, 2), 1)
        adapter.insertOrders(page(3), 2)
        adapter.insertOrders(page(3), 2)
        assertEquals(listOf("Order #1", "Order #2", "Order #3"), rows(list).map { Screens.texts(it)[0] })
        // Page 1 starts the list over, so only order 9 remains and its tap reports position 0 with
        // that order.
        adapter.insertOrders(page(9), 1)
        val shown = rows(list)
        assertEquals(1, shown.size)
        clickables(shown[0]).first().performClick()
        assertEquals("submit@0", log.last())
        assertEquals(9, (data.last() as Order).id)
    }

    @Test
    fun serviceOptionRowsChangeQuantityAndPriceTheArea() {
        val normal = app.adapter.ServicesAdapter()
        normal.setActionListener(item)
        normal.addItems(arrayListOf(option("Seat", 2)))
        // In the default view mode a row's clickables report minus and then add for its position.
        clickables(rows(show(normal))[0]).forEach { it.performClick() }
        assertEquals(listOf("minus@0", "add@0"), log)

        val m2 = app.adapter.ServicesAdapter()
        m2.setViewMode("m2"); m2.setActionListener(item)
        m2.addItems(arrayListOf(option("Floor", 1)))
        val m2List = show(m2)
        // Typing an area of 3 into the "m2" row makes the price 3 × 10 × qty 1, shown as 30.0.
        find(rows(m2List)[0], EditText::class.java)[0].setText("3")
        val m2Row = rows(m2List)[0]
        assertTrue(text(m2Row), text(m2Row).contains("30.0"))
        // The last clickable is add to cart; the option it reports holds the area written as a
        // decimal, "3.0".
        clickables(m2Row).last().performClick()
        assertEquals("add_to_cart@0", log.last())
        assertEquals("3.0", (data.last() as OptionModel).m2)
        // a row taken for another item, as a scrolled list does, changes that item alone
        val wall = option("Wall", 1)
        // addItems appends, so Wall takes position 1. The holder made for row 0 is then bound to
        // Wall, as a recycled row would be.
        m2.addItems(arrayListOf(wall)); rows(m2List)
        val m2Held = m2List.findViewHolderForAdapterPosition(0) as app.adapter.ServicesAdapter.ViewHolder
        m2.onBindViewHolder(m2Held, 1); m2Held.itemLayoutM2Binding.executePendingBindings()
        find(m2Held.itemView, EditText::class.java)[0].setText("5")
        // After typing 5 into the rebound holder, Wall takes "5.0" and Floor keeps "3.0". The
        // field's listener follows the holder's current item, not the one it was first bound to.
        assertEquals("3.0" to "5.0", (data.last() as OptionModel).m2 to wall.m2)

        val lw = app.adapter.ServicesAdapter()
        lw.setViewMode("l_w_calculate_m2"); lw.setActionListener(item)
        val tiles = option("Tiles", 0)
        lw.addItems(arrayListOf(tiles))
        val lwList = show(lw)
        val fields = find(rows(lwList)[0], EditText::class.java)
        // Length and width fields, in that order; each value is stored back on the option as a
        // decimal string.
        fields[0].setText("2"); fields[1].setText("3.5")
        assertEquals("2.0" to "3.5", tiles.L to tiles.W)
        // Area 2 × 3.5 = 7.0 m², times 10 at quantity 1, gives a total of 70.0.
        assertEquals("70.0", tiles.totalLW.get())
        var row = rows(lwList)[0]
        assertTrue(text(row), text(row).contains("7.0 m²"))
        // Destructuring needs at least three clickables, in the order minus, add, add to cart.
        val (minus, add, addToCart) = clickables(row)
        // Quantity goes from 1 to 2, doubling the total to 140.0, while length and width stay as
        // typed.
        add.performClick()
        assertEquals("2" to "140.0", tiles.qtyLW.get() to tiles.totalLW.get())
        assertEquals("2.0" to "3.5", tiles.L to tiles.W)
        // Two minus taps leave the quantity at 1, not 0, and the total returns to 70.0.
        minus.performClick(); minus.performClick()
        assertEquals("1" to "70.0", tiles.qtyLW.get() to tiles.totalLW.get())
        addToCart.performClick()
        assertEquals("add_to_cart@0", log.last())
        val rug = option("Rug", 0)
        lw.addItems(arrayListOf(rug)); rows(lwList)
        val lwHeld = lwList.findViewHolderForAdapterPosition(0) as app.adapter.ServicesAdapter.ViewHolder
        // As in the "m2" case, the row holder rebound to Rug must write Rug's length and width
        // while leaving Tiles' values and total unchanged.
        lw.onBindViewHolder(lwHeld, 1); lwHeld.itemLayoutLWBinding.executePendingBindings()
        val (length, width) = find(lwHeld.itemView, EditText::class.java)
        length.setText("4"); width.setText("5")
        assertEquals(listOf("2.0", "3.5", "70.0", "4.0", "5.0"), listOf(tiles.L, tiles.W, tiles.totalLW.get(), rug.L, rug.W))
    }

    @Test
    fun imageWithoutAValidAddressHidesItsProgress() {
        // Run once with no placeholder and once with a drawable placeholder.
        for (placeholder in listOf(null, R.drawable.bg_no_image)) {
            val progress = android.widget.ProgressBar(activity)
            // A string that is not a loadable image address must leave the progress bar gone in
            // both cases.
            extensions.ViewExtensionsKt.loadImage(android.widget.ImageView(activity), "no address", progress, placeholder)
            assertEquals(View.GONE, progress.visibility)
        }
    }

    @Test
    fun listRowsReportTheTapWithTheirItem() {
        val categories = homeadapters.CategoryAdapter()
        categories.setItemCallback(item)
        categories.setList(arrayListOf(CategoryModel().apply { id = 3; name = "Cleaning" }, CategoryModel().apply { id = 4; name = "Repairs" }))
        val services = serviceadapters.ServicesListAdapter()
        services.setListener(item)
        services.setData(arrayListOf(ServiceModel().apply { name = "Sofa" }, ServiceModel().apply { name = "Carpet" }))
        val account = myaccount.ui.MyAccountAdapter()
        account.setSubmitAction(item)
        account.addItems(arrayListOf(MyAccountModel(1, "Profile", null), MyAccountModel(2, "Addresses", null)))
        // Each adapter is mounted in turn, replacing the previous list. Its second row's text and
        // tap must give the name at position 1 and the adapter's own action word.
        for ((adapter, expected) in listOf(categories to "Repairs|category@1", services to "Carpet|service@1", account to "Addresses|submit@1")) {
            val row = rows(show(adapter))[1]
            clickables(row).first().performClick()
            assertEquals(expected, text(row) + "|" + log.last())
        }

        val addresses = addresslist.AddressListAdapter()
        addresses.setSubmitAction(item)
        addresses.addAddresses(arrayListOf(AddressModel().apply { id = 1; addressName = "Home"; address = "Street 1" },
            AddressModel().apply { id = 2; addressName = "Work"; address = "Street 2" }))
        val list = show(addresses)
        // Earlier entries are dropped so only this row's taps are checked. containsAll is used
        // because the row may hold other clickables.
        log.clear()
        clickables(rows(list)[1]).forEach { it.performClick() }
        assertTrue(log.toString(), log.containsAll(listOf("edit@1", "delete@1")))
        // The address list screen records the tapped row, then updates or removes it
        addresses.setSelectedPosition(1)
        addresses.updateAddress(AddressModel().apply { id = 2; addressName = "Office"; address = "Street 3" })
        assertTrue(text(rows(list)[1]).contains("Office"))
        addresses.setSelectedPosition(0); addresses.removeSelectedAddress()
        assertEquals(listOf("Office"), rows(list).map { Screens.texts(it)[0] })
    }
}
