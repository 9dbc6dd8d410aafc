package com.obnevel.quiztest

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The application: gives the rest of the app its context, the database and sign-in instances, the
 * signed-in user's id, and the login sheet for pages that need a user.
 */
class MyApplication : Application() {

    /**
     * Set before anything reads appContext; reading instance earlier throws, since a lateinit
     * property has no value until assigned.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyApplication
            private set

        @JvmStatic
        val appContext: Context
            get() = instance.applicationContext

        /**
         * Each read asks the library for its default shared instance; nothing is cached here.
         */
        @JvmStatic
        val firestore: FirebaseFirestore
            get() = FirebaseFirestore.getInstance()

        @JvmStatic
        val auth: FirebaseAuth
            get() = FirebaseAuth.getInstance()

        // "" when nobody is signed in.
        @JvmStatic
        val userId: String
            get() = auth.currentUser?.uid ?: ""

        // True when a user is signed in; otherwise opens the login sheet and gives false.
        @JvmStatic
        fun checkLogin(navController: NavController): Boolean {
            // currentUser is null whenever nobody is signed in.
            if (auth.currentUser != null) {
                return true
            }
            navigate(navController)
            return false
        }

        // Opens the login sheet.
        @JvmStatic
        fun navigate(navController: NavController) {
            navController.navigate(R.id.loginFragment)
        }

        /**
         * True only when there is an active network that reports itself connected; no active
         * network gives false.
         */
        @JvmStatic
        fun isNetworkAvailable(navController: NavController): Boolean {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }
    }
}
