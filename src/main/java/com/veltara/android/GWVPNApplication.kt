/*
 * Sets up Realm and builds the Dagger graph in onCreate, after super.onCreate has stored the
 * base-class instance. The graph lives in the companion, and the instance property only reads it;
 * reading it before onCreate throws.
 */
package com.veltara.android

import com.veltara.android.test.ApplicationComponent
import com.veltara.android.test.DaggerApplicationComponent
import io.realm.Realm

/**
 * The application class: starts the server store and builds the dependency graph once.
 */
class GWVPNApplication : Application() {

    /** The graph, for callers that reach it through [instance]. */
    val appComponent: ApplicationComponent?
        get() = Companion.appComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        Realm.init(this)
        Companion.appComponent = DaggerApplicationComponent.factory().create(this)
    }

    companion object {
        lateinit var instance: GWVPNApplication

        /**
         * The renamed getter avoids a JVM clash with the explicit getAppComponent().
         */
        @get:JvmName("component")
        lateinit var appComponent: ApplicationComponent

        fun getAppComponent(): ApplicationComponent = appComponent
    }
}
