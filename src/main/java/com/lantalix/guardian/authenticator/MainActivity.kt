package com.lantalix.guardian.authenticator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The only activity: hosts the NavHostFragment of R.navigation.nav_graph (layout activity_main),
 * which every screen of the app is a destination of.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
