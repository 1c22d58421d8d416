/*
 * Lets the user vote for a location. The location text comes from the suggestLoc value of a view
 * model shared with the activity, and the llSelectLoc row opens VoteLocationList. The vote button
 * sends part of that text, along with the device's Android ID, through a Request built on the
 * fragment's HttpClientFactory. onCreate must run before onCreateView and the click handlers,
 * because it sets the view model, the Realm instance and the factory they use. A progress dialog
 * is shown before each submit, and every listener callback dismisses it before showing the
 * server's message or a fallback toast.
 */
package com.veltara.android.fragment

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentSuggestLocBinding
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SharedViewModel
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonObject

import io.realm.Realm

import okhttp3.Credentials

import org.json.JSONException
import org.json.JSONObject

class SuggestLocFragment : Fragment() {

    lateinit var suggestLocBinding: FragmentSuggestLocBinding
    var sharedViewModel: SharedViewModel? = null
    lateinit var veltaRaDB: Realm
    lateinit var httpClientFactory: HttpClientFactory
    private var requestVoteLocation: Request<JsonObject>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and can set suggestLoc for this screen.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Opened here and closed in onDestroy; the two calls must stay paired so the Realm
        // instance is released.
        veltaRaDB = Realm.getDefaultInstance()
        httpClientFactory = HttpClientFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        suggestLocBinding = FragmentSuggestLocBinding.inflate(inflater, container, false)

        // Runs after the binding is assigned, because every listener in initView reaches its views
        // through it.
        initView()

        return suggestLocBinding.root
    }

    private fun initView() {
        suggestLocBinding.ivBackSuggestLoc.setOnClickListener {
            (requireActivity() as MainActivity).backStack()
        }

        suggestLocBinding.llSelectLoc.setOnClickListener {
            (requireActivity() as MainActivity).openFragment(VoteLocationList())
        }

        suggestLocBinding.btnVoteLoc.setOnClickListener {
            // With no location chosen, only a toast is shown and no request is made; with no
            // network, the same happens with a connection message.
            if (suggestLocBinding.tvLocation.text.isNullOrEmpty())
                Toast.makeText(context, "Please select a location", Toast.LENGTH_LONG).show()
            else {
                if (ConnectivityUtil.isNetworkAvailableWithMessageNew(context)) {
                    submitLocation()
                } else {
                    Toast.makeText(
                        context,
                        "Please check your internet connection.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner, so the observer goes away with the view; null or empty
        // values are skipped, keeping the location already shown.
        sharedViewModel!!.suggestLoc.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                suggestLocBinding.tvLocation.text = it
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        veltaRaDB.close()
    }

    fun submitLocation() {
        // Each listener callback below cancels this dialog before anything else.
        CommonUtlites.showProgressDialog(context, "Submitting...")

        // Only the part after the first comma of the shown location is sent
        val countryCodeAndLocation = suggestLocBinding.tvLocation.text.toString().split(",")
        // For example, 'Paris, FR' splits into 'Paris' and ' FR' and sends 'FR', and 'Paris, FR,
        // EU' also sends 'FR', while text with no comma sends an empty code.
        val countryCode = if (countryCodeAndLocation.size > 1) countryCodeAndLocation[1].trim() else ""
        // Sent as the device identifier with the vote.
        val dID = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        val username: String = "account@vpn-service.example"
        val password: String = "PASSWORD_PLACEHOLDER"
        // Turns the two values into a basic-auth header value that is passed to the Request.
        val auth = Credentials.basic(username, password)

        // Kept in a field, so the request object stays referenced after submitLocation returns.
        requestVoteLocation = Request(
            httpClientFactory,
            Request.Duration.LONG,
            auth
        )
        // The lambda picks which API method to call with the ID and code; the listener receives
        // the parsed JSON body or one of two error forms.
        requestVoteLocation!!.start(
            { api ->
                api.voteForLoc(
                    dID,
                    countryCode
                )
            },
            object : RequestListener<JsonObject> {
                override fun onSuccess(response: JsonObject) {
                    CommonUtlites.cancelProgressDialog()

                    // Shows the text of the response's message field.
                    val joSuggestLocMessage = response["message"].asString
                    Toast.makeText(context, joSuggestLocMessage, Toast.LENGTH_LONG).show()
                }

                override fun onError(throwable: Throwable) {
                    CommonUtlites.cancelProgressDialog()
                    Log.d("ErrorAPI", throwable.toString())
                    Toast.makeText(context, "Please try again", Toast.LENGTH_LONG).show()
                }

                // Handles an error delivered as a string by parsing it as JSON and showing its
                // message field; a body without that field, or one that is not JSON, gets a fixed
                // fallback toast.
                override fun onError(string: String) {
                    Log.d("ErrorAPI", "onerror" + string)
                    CommonUtlites.cancelProgressDialog()
                    try {
                        val jsonObject = JSONObject(string)
                        if (jsonObject.has("message")) {
                            val message = jsonObject.getString("message")
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(context, "Error: Message not found", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                        Log.e("ErrorAPI", "JSON parsing error: ${e.message}")
                        Toast.makeText(context, "Error: Unable to parse JSON", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }
}
