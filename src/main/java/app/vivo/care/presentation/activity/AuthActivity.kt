/*
 * Hosts the authentication navigation graph under a toolbar, applying the stored language before
 * creation; setupViews wires the toolbar to the nav controller and hides it on the login
 * destination.
 */
package app.vivo.care.presentation.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.vivo.care.R
import app.ui.binding.BaseToolbarBinding
import extensions.hide
import locale.LocaleUtil
import java.util.Locale

class AuthActivity : AuthActivityBase<BaseToolbarBinding>() {

    private val homeActivityTag = "HomeActivity"

    private lateinit var nav: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private fun setupNavigation() {
        // The cast fails at runtime if the layout's host container is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        nav = navHostFragment.findNavController()
        val navGraph = nav.graph
        // Built from the graph, so only its start destination counts as top-level and shows no up
        // arrow; the fallback returns false when navigating up has nowhere to go.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.apply {
            setSupportActionBar(this)
            setupWithNavController(nav, appBarConfiguration)
            // The listener only hides the toolbar on loginFragment; no branch shows it again.
            nav.addOnDestinationChangedListener { controller, destination, arguments ->
                when (destination.id) {
                    R.id.loginFragment -> {
                        binding.toolbar.hide()
                    }

                }
            }
        }
    }

    override fun setupViews() {
        setupNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave exactly like the system back action.
        onBackPressed()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the layout inflated during creation uses the stored
        // language.
        Locale.setDefault(Locale(LocaleUtil.getLanguage()))
        LocaleUtil.setLocale(this, LocaleUtil.getLanguage())
        super.onCreate(savedInstanceState);
    }
}
