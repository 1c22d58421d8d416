/*
 * Drives the app under Robolectric without the system's own dispatch. launch and start build an
 * activity and take it through setup. run advances the main looper in 50 ms steps, and after each
 * step it takes the next started service and the next started activity from the application's
 * shadow and builds them, so the app's own startService and startActivity calls take effect. until
 * repeats run(100) while its condition is false. screen lists the visible views of the current
 * activity for assertions and timeout messages. Built activities and services build up in start
 * order and are never removed.
 */
package com.veltara.android

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of Android, under Robolectric: starts the launcher activity, runs the main
 * looper as time passes, and creates and starts the activities and services the app starts.
 */
class Host {
    private val app = RuntimeEnvironment.getApplication()
    val activities = ArrayList<Activity>()
    val services = ArrayList<Service>()
    /** Every intent the app started an activity with, in order. */
    val intents = ArrayList<Intent>()
    /**
     * The newest activity that is not finishing; it throws NoSuchElementException when none was
     * started or every one has finished.
     */
    val activity: Activity get() = activities.last { !it.isFinishing }

    fun launch(): Host = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Host {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activities.add(Robolectric.buildActivity(type, intent).setup().get())
        return this
    }

    /** Lets [millis] of time pass, in steps, following what the app starts. */
    fun run(millis: Long = 1000): Host {
        // Only whole 50 ms steps are made: run(1000) makes 20 steps, and run(30) makes none.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Each step also sleeps 5 ms of real time, so run(1000) takes at least 100 ms of
            // wall-clock time.
            Thread.sleep(5)
            val shadow = shadowOf(app)
            shadow.nextStartedService?.let {
                val type = Class.forName(it.component!!.className).asSubclass(Service::class.java)
                // The startId counts from 1 across all services this host has built, so the third
                // service gets 3.
                services.add(Robolectric.buildService(type, it).create().startCommand(0, services.size + 1).get())
            }
            shadow.nextStartedActivity?.let {
                intents.add(it)
                // Intents with no component, such as share or view intents, are only recorded in
                // intents and never started.
                if (it.component != null) start(it)
            }
        }
        return this
    }

    /** Runs until the condition holds (at most 15 s of waiting). */
    fun until(condition: () -> Boolean): Host {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on " + screen() }
            run(100)
        }
        return this
    }

    /** The visible views of the current screen: each view's id and text. */
    fun screen(): String {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            // Views with no id are skipped, and runCatching drops ids that have no resource entry,
            // since getResourceEntryName throws for those.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) lines.add(listOfNotNull(id, text?.let { "\"$it\"" }).joinToString(" "))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return activity.javaClass.simpleName + "\n" + lines.joinToString("\n") { "  $it" }
    }
}
