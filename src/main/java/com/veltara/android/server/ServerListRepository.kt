/*
 * Fetches the server catalogue over REST, stores each parsed server in the default Realm and
 * deletes stored servers that the response no longer lists. Before each write it copies the stored
 * row's selection, latency and reachability onto the fresh record, so a refresh does not reset
 * them. After a successful parse it requests social links and, when no VPN is connected and the
 * network check passes, times a TCP connect to every stored server on a three-thread pool, keeping
 * the fastest reachable one in priorityServer. Registered listeners hear of failures from both
 * requests. Logged-in users get the list right after parsing; logged-out users hear of success
 * only from setSelectedServer, after the probes end and only if no server was already selected.
 */
package com.veltara.android.server

import android.content.Context
import android.util.Log
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.ServersPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.model.Server
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonObject
import io.realm.Realm
import java.io.IOException
import java.io.Serializable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Credentials

class ServerListRepository @Inject constructor(
    private val userPreference: EncryptedUserPreference,
    private val settings: Settings,
    private val httpClientFactory: HttpClientFactory,
    private val serversPreference: ServersPreference,
    private val context: Context
) : Serializable {

    /**
     * Opened by updateServerList and setSelectedServer; the response callback reads and writes
     * through whichever instance the field holds when it runs.
     */
    lateinit var veltaRaDB: Realm
    /**
     * Smallest connect time in milliseconds among reachable probes of the current checkSpeed
     * round; 0 means none has been recorded yet, and each round resets it to 0.
     */
    var minimunLetancy = 0L
    private var requestServer: Request<JsonObject>? = null
    private var requestSocialLinks: Request<JsonObject>? = null
    /**
     * Servers parsed from the latest successful response, in response order; cleared at the start
     * of each parse and handed to listeners.
     */
    val list = ArrayList<ServerPro>()
    private var onDeviceListUpdatedListeners: MutableList<OnServerListUpdatedListener> = ArrayList()
    /**
     * Set to each stored server in turn while checkSpeed submits probes, so after the loop it
     * holds the last one the query returned.
     */
    var serverPro: ServerPro = ServerPro()
    /**
     * Fastest reachable server from the latest probe round; it keeps its previous value when no
     * probe in a round connects.
     */
    var priorityServer: ServerPro = ServerPro()
    /**
     * Builds a Request with LONG duration and basic credentials, keeps it in requestServer and
     * starts the getServers call; all later work runs in the listener below.
     */
    fun updateServerList(isForced: Boolean) {
        veltaRaDB = Realm.getDefaultInstance()
        val credential = Credentials.basic("user@mail.example", "PASSWORD_PLACEHOLDER")
        requestServer = Request(httpClientFactory, Request.Duration.LONG, credential)
        requestServer!!.start({ api -> api.getServers() }, object : RequestListener<JsonObject> {
            override fun onSuccess(res: JsonObject) {
                // The list is emptied before parsing, so a response whose entries all fail to
                // parse leaves it empty.
                list.clear()
                val joServers = res.getAsJsonArray("servers")
                val wgPorts = res.getAsJsonArray("wireguard")
                val size = joServers.size()
                // Each server is parsed in its own try: a missing key yields null, and calling
                // asInt or asString on it throws, so that entry is logged at the catch and skipped
                // while the rest continue.
                for (i in 0 until size) {
                    try {
                        val joServer = joServers[i].asJsonObject
                        val id: Int = joServer["id"].asInt
                        val name: String = joServer["name"].asString
                        val ip: String = joServer["ip"].asString
                        val country_flag: String = joServer["flag"].asString
                        val country_name: String = joServer["country"].asString
                        val country_code: String = joServer["country_code"].asString
                        val dns1: String = joServer["dns1"].asString
                        val dns2: String = joServer["dns2"].asString
                        // The numeric id as text; it is the key matched against the stored "CFID"
                        // field here and in the stale-row cleanup.
                        val cfid: String = id.toString()
                        var publicKey = ""
                        var allowedIPs = ""
                        var port = 0
                        val joWG = joServer.getAsJsonArray("wg")
                        val wgSize = joWG.size()
                        // Each entry overwrites the three values, so the last entry wins. Example:
                        // entries with ports 1000 then 2000 give port 2000. An empty array leaves
                        // the key and IPs empty and the port 0.
                        for (idx in 0 until wgSize) {
                            val jowg = joWG[idx].asJsonObject
                            publicKey = jowg["PublicKey"].asString
                            allowedIPs = jowg["AllowedIPs"].asString
                            port = jowg["port"].asInt
                        }
                        val parsedServer = ServerPro(
                            id,
                            cfid,
                            name,
                            ip,
                            country_name,
                            country_code,
                            publicKey,
                            allowedIPs,
                            port,
                            dns1,
                            dns2
                        )
                        Log.d("getServerLost", name)
                        list.add(parsedServer)


                        // Looks up the stored row with the same CFID and copies its selection,
                        // latency and reachability onto the parsed object before insertOrUpdate,
                        // so the user's pick and the last probe survive a refresh; a server not
                        // yet stored keeps the constructor's values.
                        veltaRaDB.executeTransaction { realm: Realm? ->
                            val server: ServerPro? = veltaRaDB.where(
                                ServerPro::class.java
                            )
                                .equalTo("CFID", cfid).findFirst()
                            if (server != null) {
                                parsedServer.setSelected(server.getIsSelected())
                                parsedServer.letancy = server.letancy
                                parsedServer.isReachable = server.isReachable
                            }
                            veltaRaDB.insertOrUpdate(parsedServer)
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("getServerLost", e.toString())
                    }
                }
                // Each pass stores the server's whole port list. The first port becomes the
                // selected port only when none is stored yet, and an existing choice is kept. An
                // empty array changes neither.
                for (j in 0 until wgPorts.size()) {
                    settings.wireGuardPortsNew = wgPorts.map { it.asInt }
                    // isNullOrEmpty treats both a missing value and an empty string as no choice.
                    // Example: with "" stored and ports [1000, 2000], "1000" is stored as the
                    // selected port.
                    if (userPreference.selectedPort.isNullOrEmpty()) { // Check if the value is empty or not present
                        userPreference.putSelectedPort(wgPorts[0].asString)
                        Log.d("selectedPort", "serverport" + wgPorts[0].asString)
                    }
                }
                Log.d("wg_port", settings.wireGuardPortsNew.toString());
                try {
                    // Guarded by a non-empty list, so a response whose entries all failed to parse
                    // does not wipe the stored servers.
                    if (list.size > 0) {
                        val servers =
                            veltaRaDB.where(ServerPro::class.java).findAll()
                        // Every stored row is compared by cfid against every parsed server; a row
                        // with no match is deleted in its own transaction after being looked up
                        // again by CFID. Example: stored ids 1, 2, 3 and a response with 1 and 3
                        // delete row 2.
                        for (server in servers) {
                            var isFound = false
                            for (listedServer in list) {
                                if (server.cfid.equals(listedServer.cfid)) {
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound) {
                                veltaRaDB.executeTransaction { realm ->
                                    val pro: ServerPro? = realm.where(ServerPro::class.java)
                                        .equalTo("CFID", server.cfid).findFirst()
                                    if (pro != null) {
                                        pro.deleteFromRealm()
                                    }

                                }
                            }
                        }
                    }

                    // Social links are requested on each successful parse. Probing, and for
                    // logged-out users the later default selection, run only when no VPN is
                    // connected and the network check passes. The surrounding try catches only
                    // IOException.
                    getSocialLinks();
                    if (!ConnectivityUtil.isVpnConnected(Realm.getApplicationContext())) {
                        if (ConnectivityUtil.isNetworkAvailableWithMessageNew(Realm.getApplicationContext())) {
                            checkSpeed();
                        }
                    }
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
                // Logged-in users are notified here, before any probe ends, so the latencies in
                // the list are the ones copied from the stored rows.
                if (userPreference.isLogin) {
                    for (listener in onDeviceListUpdatedListeners) {
                        listener.onSuccess(list)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                for (listener in onDeviceListUpdatedListeners) {
                    listener.onError(throwable)
                }
            }

            // The message is dropped; each listener's no-argument onError is called instead.
            override fun onError(error: String) {
                for (listener in onDeviceListUpdatedListeners) {
                    listener.onError()
                }
            }

        })
    }


    /**
     * Acts only when no row has IsSelected true: it marks the first row the unsorted query
     * returns. Only in that branch are logged-out users notified, so when a server was already
     * selected no listener is called here. Any exception is logged and swallowed.
     */
    private fun setSelectedServer() {
        try {
            veltaRaDB = Realm.getDefaultInstance()
            val selectedServer =
                veltaRaDB.where(ServerPro::class.java)
                    .equalTo("IsSelected", true).findFirst()
            if (selectedServer == null) {
                val selectServer =
                    veltaRaDB.where(ServerPro::class.java).findFirst()
                veltaRaDB.executeTransaction {
                    if (selectServer != null) {
                        Log.d("setSelectedServer", selectServer.name)
                        Log.d("setSelectedServer", selectServer.letancy.toString())

                        // selectServer comes from a query on veltaRaDB, so it is a managed object
                        // and setSelected inside the transaction changes the stored row itself.
                        selectServer.setSelected(true)

                        veltaRaDB.insertOrUpdate(selectServer)
                    }
                }
                if (!userPreference.isLogin) {
                    for (listener in onDeviceListUpdatedListeners) {
                        listener.onSuccess(list)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("setSelectedServer", e.toString())
            e.toString()
            e.toString()
        }
    }

    /**
     * Resets the minimum and submits one probe per stored server to a three-thread pool, so at
     * most three connects run at once. Each task opens its own Realm, as Realm instances are
     * confined to the thread that opened them, and closes it in finally.
     */
    private fun checkSpeed() {
        minimunLetancy = 0L
        val realm = Realm.getDefaultInstance()
        val serverAddresses = realm.where(ServerPro::class.java).findAll()

        // Create a fixed thread pool with the desired number of threads
        val numThreads = 3
        val threadPool = Executors.newFixedThreadPool(numThreads)

        for (server in serverAddresses) {
            val host = server.ip
            // The task captures host and CFID as plain values and looks the row up again by CFID
            // inside its own Realm.
            val CFID = server.cfid
            // Submit a task to the thread pool
            serverPro = server
            threadPool.submit {
                val taskRealm = Realm.getDefaultInstance()
                val beforeTime = System.currentTimeMillis()

                try {
                    // The timed span covers the whole connect attempt, including failures, so an
                    // unreachable host records up to about 2000 ms or the time until refusal.
                    // Example: a connect that succeeds after 45 ms stores letancy 45 and
                    // isReachable true.
                    val hasConnected = isReachable(host, 51820, 2000)
                    val afterTime = System.currentTimeMillis()
                    val timeDifference = (afterTime - beforeTime)

                    // The first reachable probe to finish seeds the minimum. After that only a
                    // reachable server at or below the minimum replaces it, and on a tie the later
                    // finisher wins. Example: 120 ms then a reachable 80 ms gives 80 ms and the
                    // second server. The pool's threads update the pair one at a time.
                    synchronized(this) {
                        // A reachable probe that measures 0 ms leaves the minimum at 0, so the
                        // next reachable probe seeds it again through this branch.
                        if (minimunLetancy == 0L && hasConnected) {
                            minimunLetancy = timeDifference;
                            priorityServer = server;
                        }
                        if (timeDifference <= minimunLetancy && hasConnected) {
                            minimunLetancy = timeDifference;
                            priorityServer = server;
                        }
                    }

                    Log.i(
                        "CheckLatency",
                        "Name: $host IP: $host Time: $timeDifference Reachable: $hasConnected"

                    )
                    // Stores this probe's latency and reachability on the row; if that row was
                    // deleted meanwhile, findFirst returns null and nothing is written.
                    taskRealm.executeTransaction {
                        var server: ServerPro? = taskRealm.where(ServerPro::class.java)
                            .equalTo("CFID", CFID).findFirst()
                        if (server != null) {
                            Log.d("isReachableCheck", "setReachable " + hasConnected)
                            server.letancy = timeDifference
                            server.isReachable = hasConnected;

                            taskRealm.insertOrUpdate(server)
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    taskRealm.close()
                }
            }
        }

        // Shutdown the thread pool after all tasks are submitted
        threadPool.shutdown()
        // Only for logged-out users, a separate thread waits for the pool to finish and then
        // chooses a default server; logged-in users return right after shutdown. The outer catch
        // covers only starting that thread.
        if (!userPreference.isLogin) {
            try {
                Log.d("CheckLEtancy", "move to next screen")
                Thread {
                    try {
                        threadPool.awaitTermination(Long.MAX_VALUE, TimeUnit.MICROSECONDS)
                        setSelectedServer()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("CheckLEtancy", e.toString())
                    }
                }.start()
            } catch (exception: java.lang.Exception) {
                Log.d("CheckLEtancy", "excep" + exception);
            }
        }
    }

    /**
     * Returns true only if the TCP connect completes within the timeout; use closes the socket on
     * both paths, and any IOException, including a timeout or refusal, gives false.
     */
    private fun isReachable(addr: String, openPort: Int, timeOutMillis: Int): Boolean {
        try {
            Socket().use { soc ->
                soc.connect(InetSocketAddress(addr, openPort), timeOutMillis)
                return true
            }
        } catch (ex: IOException) {
            Log.d("isReachableCheck", ex.toString())
            return false
        }
    }


    private fun isServerReachable(addr: String, port: Int, timeOutMillis: Int): Boolean {
        return try {
            // Send a UDP packet to the server's WireGuard port
            val socket = DatagramSocket()
            socket.connect(InetSocketAddress(addr, port))
            socket.soTimeout = timeOutMillis
            val requestData = "Hello".toByteArray()
            val requestPacket =
                DatagramPacket(requestData, requestData.size, InetSocketAddress(addr, port))
            socket.send(requestPacket)

            // Receive the response packet
            val responseData = ByteArray(1024)
            val responsePacket = DatagramPacket(responseData, responseData.size)
            socket.receive(responsePacket)

            // Close the socket
            socket.close()
            true
        } catch (ex: IOException) {
            Log.d("ServerReachable", ex.toString())
            false
        }
    }

    private fun isServerPingable(serverIp: String): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("/system/bin/ping -c 1 $serverIp")
            val exitValue = process.waitFor()
            exitValue == 0
        } catch (e: IOException) {
            Log.e("PingActivity", "Ping error: " + e.message)
            false
        }
    }

    private fun isReachableNew(addr: InetAddress, openPort: Int, timeOutMillis: Int): Boolean {
        return try {
            addr.isReachable(timeOutMillis)
        } catch (ex: IOException) {
            false
        }
    }

    /**
     * Hands the list straight to serversPreference; this store is separate from the Realm rows
     * written by updateServerList.
     */
    fun setServerList(allServers: List<Server>) {
        serversPreference.putAllServerList(allServers)
    }

    /**
     * Appends with no duplicate check, so a listener added twice is called twice per event.
     */
    fun addOnDeviceListUpdatedListener(listener: OnServerListUpdatedListener) {
        if (onDeviceListUpdatedListeners != null) {
            onDeviceListUpdatedListeners.add(listener)
        }
    }

    /**
     * Starts its own request and kept in requestSocialLinks; each "social-media" entry is parsed
     * in its own try, so a bad entry is skipped. Failures go to the same listeners as server-list
     * failures.
     */
    fun getSocialLinks() {
        val credential = Credentials.basic("user@mail.example", "PASSWORD_PLACEHOLDER")
        requestSocialLinks = Request(httpClientFactory, Request.Duration.LONG, credential)
        requestSocialLinks!!.start({ api -> api.getSocialLinks() }, object : RequestListener<JsonObject> {
            override fun onSuccess(res: JsonObject) {

                val joSocialLinks = res.getAsJsonArray("social-media")
                val size = joSocialLinks.size()
                for (i in 0 until size) {
                    try {
                        val joLinks = joSocialLinks[i].asJsonObject
                        val type = joLinks["type"].asString
                        val link: String = joLinks["link"].asString
                        // Types are matched exactly and case-sensitively against three strings;
                        // any other type, such as "facebook" or "YouTube", is ignored.
                        if (type == "Facebook") {
                            userPreference.putFaceBookLink(link)
                        } else if (type == "Twitter") {
                            userPreference.putTwitterLink(link)
                        } else if (type == "youtube") {
                            userPreference.putYouTubeLink(link)
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("getServerLost", e.toString())
                    }

                }
            }

            override fun onError(throwable: Throwable) {
                for (listener in onDeviceListUpdatedListeners) {
                    listener.onError(throwable)
                }
            }

            override fun onError(error: String) {
                for (listener in onDeviceListUpdatedListeners) {
                    listener.onError()
                }
            }

        })
    }

}
