/*
 * Shows a screen that lists notifications fetched from a server. onCreate inflates the binding and
 * calls initView, which creates the HTTP client factory, wires the back button and starts the
 * request. The request's listener turns the JSON reply into Notification objects in
 * notificationList, then attaches a vertical list adapter. Both error callbacks only hide the
 * progress view.
 */
package com.veltara.android.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltara.android.R
import com.veltara.android.adapter.NotificationAdapter
import com.veltara.android.databinding.ActivityNotificationBinding
import com.veltara.android.model.Notification
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonObject

class NotificationActivity : AppCompatActivity() {

    lateinit var notificationBinding: ActivityNotificationBinding
    lateinit var httpClientFactory: HttpClientFactory
    /**
     * Held in a field so onDestroy can cancel the request while it is still running.
     */
    private var requestNotifications: Request<JsonObject>? = null
    /**
     * Filled only in onSuccess and handed to the adapter as the same list object.
     */
    val notificationList = ArrayList<Notification>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationBinding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(notificationBinding.root)

        initView()
    }

    private fun initView() {
        // Must be set before getNotification, which passes this factory to the Request.
        httpClientFactory = HttpClientFactory()
        // When offline, a toast is shown and the progress view hidden, but the request below is
        // still started.
        if (!ConnectivityUtil.isOnline(this)) {
            Toast.makeText(this, R.string.dialogs_no_internet, Toast.LENGTH_LONG).show()
            notificationBinding.llProgress.visibility = View.GONE

        }
        notificationBinding.ivBack.setOnClickListener { onBackPressed() }
        getNotification()
    }

    private fun getNotification() {
        val authToken = okhttp3.Credentials.basic(
            "user@service.example",
            "PASSWORD_PLACEHOLDER"
        )
        requestNotifications =
            Request<JsonObject>(httpClientFactory, Request.Duration.LONG, authToken)
        requestNotifications!!.start(
            { api -> api.notificationsList },
            object : RequestListener<JsonObject> {
                override fun onSuccess(response: JsonObject) {
                    Log.d("getResponse", "OnSuccess")
                    // Expects a top-level array named listNotifications. An empty array leaves the
                    // list empty, but the adapter is still attached.
                    val jaNotificationList = response.getAsJsonArray("listNotifications")
                    val size = jaNotificationList.size()
                    for (i in 0 until size) {
                        val joNotification = jaNotificationList[i].asJsonObject
                        // The id may be a JSON number or a numeric string.
                        val id = joNotification["id"].asInt

                        // Entries whose id is zero or negative are dropped. For example, ids 3, 0
                        // and -1 give one row.
                        if (id > 0) {
                            // The string values as sent; a null or missing field shows as empty.
                            val title = joNotification["title"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                            val description = joNotification["description"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                            val noti = Notification(id, title, description)
                            notificationList.add(noti)
                        }
                    }
                    // The progress view is hidden only after all entries are parsed, so it covers
                    // the whole parse.
                    notificationBinding.llProgress.visibility = View.GONE
                    val linearLayoutManager = LinearLayoutManager(this@NotificationActivity)
                    notificationBinding.rvNotification.layoutManager = linearLayoutManager
                    val adpater = NotificationAdapter(notificationList,this@NotificationActivity)
                    notificationBinding.rvNotification.adapter = adpater
                }

                // On either error no adapter is set, so the list stays empty and only the progress
                // view changes.
                override fun onError(throwable: Throwable) {
                    Log.d("getResponse", "onError")
                    notificationBinding.llProgress.visibility = View.GONE
                }

                override fun onError(string: String) {
                    Log.d("getResponse", "onError")
                    notificationBinding.llProgress.visibility = View.GONE
                }
            })
    }

    override fun onDestroy() {
        // A request still running is cancelled, so its listener no longer holds this activity.
        requestNotifications?.cancel()
        super.onDestroy()
    }
}
