/*
 * Hosts the main screen: a navigation host with a bottom bar, a toolbar and a side drawer whose
 * header text and last item depend on login state. setupViews runs setupNavigation, which binds
 * the NavController, declares the top-level destinations, builds the drawer and installs listeners
 * that swap the toolbar's back icon for the menu button. Drawer and bottom-bar selections send
 * guests to AuthActivity for account-only screens and otherwise navigate through the same
 * NavController. The cart badge depends on the "have_cart" preference and login state, and logout
 * resets that flag before restarting the activity.
 */
package app.vivo.care.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.vivo.care.R
import app.vivo.care.presentation.home.viewModel.HomeViewModel
import app.ui.binding.BaseHomeBinding
import extensions.hide
import extensions.navigateWithController
import extensions.show
import locale.LocaleUtil
import java.util.Locale

class HomeActivity() : HomeActivityBase<BaseHomeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_home
    val viewModel: HomeViewModel by viewModels()
    private lateinit var nav: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val logTag = "HomeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that resources inflated during creation use the stored
        // language, setting both the JVM default locale and this context's locale.
        Locale.setDefault(Locale(LocaleUtil.getLanguage()))
        LocaleUtil.applyLocale(this, LocaleUtil.getLanguage())
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        setupNavigation()
    }

    private fun setupDrawer() {
        binding.icMenu.setOnClickListener {
            toggleDrawer()
        }
        // Header 0 holds the name label: logged-in users see their stored name and guests see the
        // guest string; the !! throws if the header lacks that view.
        binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tv_menu_header_name)!!.text =
            if (viewModel.userLocalUseCase.isLoggedIn()) viewModel.userLocalUseCase.getUser().name
            else getString(R.string.guest)
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            onDrawerItemSelected(menuItem)
        }
        // The login/logout entry is appended after the menu's static items
        var lastPosition = binding.navigationView.menu.size()
        // lastPosition is the menu size before the add, so getItem(lastPosition) is the item just
        // added; with six static items it is index 6. Its title is what onDrawerItemSelected later
        // matches as login or logout.
        if (viewModel.userLocalUseCase.isLoggedIn()) {
            binding.navigationView.menu.add(getString(R.string.logout))
            binding.navigationView.menu.getItem(lastPosition).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_logout)
        } else {
            binding.navigationView.menu.add(getString(R.string.login))
            binding.navigationView.menu.getItem(lastPosition).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_login)
        }
    }

    private fun toggleDrawer() {
        binding.drawerLayout.apply {
            if (!isDrawerOpen(Gravity.START)) {
                openDrawer(Gravity.START)
            } else {
                closeDrawer(Gravity.START)
            }
        }
    }

    /**
     * Matches on the item title rather than an id because the login/logout item is added at
     * runtime by text only. Each branch either returns early or assigns both destination and
     * deepLink, which the vals need before navigateWithController. An unmatched title does
     * nothing, and true is returned in every case so the selection counts as handled.
     */
    private fun onDrawerItemSelected(menuItem: MenuItem): Boolean {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) binding.drawerLayout.closeDrawer(Gravity.START)
        val destination: String
        val deepLink: String
        when (menuItem.title) {
            getString(R.string.my_account) -> {
                destination = "myAccount"
                deepLink = "app.vivo.care.myAccount"
            }

            getString(R.string.my_addresses) -> {
                // My addresses and orders need a session; a guest is sent to AuthActivity and no
                // navigation happens.
                if (!viewModel.userLocalUseCase.isLoggedIn()) {
                    startActivity(Intent(this, AuthActivity::class.java))
                    return true
                }
                destination = "myAddresses"
                deepLink = "app.vivo.care.myAddresses"
            }

            getString(R.string.about_us) -> {
                destination = "about"
                deepLink = "app.vivo.care.about"
            }

            getString(R.string.orders) -> {
                if (!viewModel.userLocalUseCase.isLoggedIn()) {
                    startActivity(Intent(this, AuthActivity::class.java))
                    return true
                }
                destination = "orders"
                deepLink = "app.vivo.care.orders"
            }

            getString(R.string.contact_us) -> {
                destination = "contact"
                deepLink = "app.vivo.care.contact"
            }

            getString(R.string.privacy_policy) -> {
                destination = "privacy"
                deepLink = "app.vivo.care.privacy"
            }

            getString(R.string.login) -> {
                startActivity(Intent(this, AuthActivity::class.java))
                return true
            }

            getString(R.string.logout) -> {
                // Resets the cart flag and clears the session, then finishAffinity closes this and
                // the activities beneath it in the task. A fresh HomeActivity rebuilds the drawer
                // with the Login item and the badge for a guest.
                viewModel.userLocalUseCase.setPreference("have_cart", "false")
                viewModel.userLocalUseCase.clearSession()
                finishAffinity()
                startActivity(Intent(this, HomeActivity::class.java))
                return true
            }

            else -> {
                return true
            }
        }
        navigateWithController(nav, destination, deepLink)
        return true
    }

    private fun setupNavigation() {
        binding.viewModel = viewModel
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        nav = navHostFragment.findNavController()
        // These six ids get no Up arrow in the toolbar; the same set is repeated in the
        // destination listener, so both must stay in sync.
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.categoriesFragment,
            R.id.profileFragment,
            R.id.ordersFragment,
            R.id.cartFragment,
            R.id.myAddressesFragment
        )
        // The fallback listener returning false means navigateUp reports failure instead of acting
        // when the controller cannot go up.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations).setDrawerLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener { false }.build()

        // The support action bar must be set before setupActionBarWithNavController, which drives
        // it. The icon is cleared so the start screen shows the custom menu button instead.
        setSupportActionBar(binding.toolbar)
        setupDrawer()
        binding.toolbar.navigationIcon = null

        setupActionBarWithNavController(nav)

        binding.toolbar.setupWithNavController(nav, appBarConfiguration)

        binding.bottomNavigation.setupWithNavController(nav)

        val activity = this
        // On top-level screens the toolbar icon is removed and the menu button and bottom bar are
        // shown. Elsewhere a tinted back icon appears and the menu button is hidden.
        nav.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment, R.id.categoriesFragment, R.id.profileFragment, R.id.ordersFragment, R.id.cartFragment, R.id.myAddressesFragment -> {
                    binding.toolbar.navigationIcon = null
                    binding.icMenu.show()
                    binding.bottomNavigation.show()
                }

                else -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_back_primary)
                    binding.toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.color_sky))
                    binding.icMenu.hide()
                }
            }
        }

        // Replaces the selection listener that setupWithNavController installed, so every
        // bottom-bar tap passes this login gate. Returning true marks the item selected even when
        // a guest is redirected.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.cartFragment, R.id.profileFragment, R.id.ordersFragment -> if (!viewModel.userLocalUseCase.isLoggedIn()) {
                    startActivity(Intent(activity, AuthActivity::class.java))
                } else {
                    nav.navigate(menuItem.itemId)
                }

                else -> nav.navigate(menuItem.itemId)
            }
            return@setOnItemSelectedListener true
        }
        viewModel.updateLanguage()
        updateCartBadge()
    }

    /**
     * Called at the end of setup and available to other code to refresh the badge from the stored
     * flag.
     */
    fun updateCartBadge() {
        Log.d(logTag, "checkBadge: ${viewModel.userLocalUseCase.getPreference("have_cart")}")
        // The badge is shown only when the user is logged in and the stored flag equals "true",
        // that is, the cart holds something. Any other value removes it.
        if (viewModel.userLocalUseCase.getPreference("have_cart") == "true" && viewModel.userLocalUseCase.isLoggedIn())
            binding.bottomNavigation.getOrCreateBadge(R.id.cartFragment)
        else
            binding.bottomNavigation.removeBadge(R.id.cartFragment)
    }

    /**
     * Updates the drawer header at once and persists the new name on the user object. The save
     * runs in lifecycleScope and waits until the activity is at least created.
     */
    fun setUserName(name: String) {
        binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.tv_menu_header_name)!!.text = name
        val user = viewModel.userLocalUseCase.getUser()
        user.name = name
        lifecycleScope.launchWhenCreated { viewModel.userLocalUseCase.saveUser(user) }
    }

    /**
     * Sets the badge directly, without checking the "have_cart" preference or login state as
     * updateCartBadge does.
     */
    fun setCartBadgeVisible(visible: Boolean) {
        if (visible) binding.bottomNavigation.getOrCreateBadge(R.id.cartFragment)
        else binding.bottomNavigation.removeBadge(R.id.cartFragment)
    }

    /**
     * Up is routed through onBackPressed, so the toolbar back icon behaves exactly like the system
     * back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
