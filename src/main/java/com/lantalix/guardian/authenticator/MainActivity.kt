package com.lantalix.guardian.authenticator

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * The only activity: hosts the NavHostFragment of R.navigation.nav_graph, which every screen of
 * the app is a destination of. Launched by the launcher and by the push notification's deep link.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not android.R.id.content itself: the host's own view takes its container's id, and
        // Snackbar would then attach to the host's FragmentContainerView, which refuses it.
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment_container })
        // On a re-creation the fragment manager restores the host with its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.nav_graph)
            // As the primary navigation fragment the host receives the back presses.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
