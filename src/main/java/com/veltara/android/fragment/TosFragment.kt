/*
 * Shows the terms-of-service page in a WebView. The WebView is set up and the page loaded on every
 * onResume, after onCreateView has inflated the binding and attached the key listener. The
 * WebViewClient hides the loader view once loading starts and makes the WebView visible when
 * loading finishes. A NavigationMenuCallback can be stored through setNavigationMenuCallback.
 */
package com.veltara.android.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.veltara.android.R
import com.veltara.android.databinding.FragmentTosBinding
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback

class TosFragment : Fragment() {


    private var navigationMenuCallback: NavigationMenuCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    lateinit var binding: FragmentTosBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tos, container, false)
        onKeyListener()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back to this fragment sets the WebView up and loads the
        // page again.
        setWebView()

        selectFirstItem()
    }

    private fun selectFirstItem() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {

        // An alpha of 1 out of 255 leaves the background almost fully transparent.
        binding.webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        val webViewSettings = binding.webView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.allowContentAccess = true
        webViewSettings.domStorageEnabled = true
        binding.webView.loadUrl("https://vpn-service.example/terms-of-service")



        // The client is attached after loadUrl is called; its callbacks toggle the loader's and
        // the WebView's visibility.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.tvLoader.visibility = View.INVISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.tvLoader.visibility = View.INVISIBLE
                view.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }

        }


        if (binding.webView.visibility == View.VISIBLE) {
            selectFirstItem()
        }

    }

    private fun onKeyListener() {
        // Returning false leaves every key event to the WebView's own handling as well.
        binding.webView.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Each D-pad left press replaces the focus listener on tvLoader with one
                        // that shows a toast when tvLoader gains focus.
                        binding.tvLoader.setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) Toast.makeText(
                                this@TosFragment.context,
                                "left",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                }
            }


            false
        }
    }

    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        navigationMenuCallback = callback
    }



}
