/*
 * Shows a PDF whose URL comes from the launching intent in a WebView, through the Google Drive
 * embedded viewer, and offers a header button that hands the same URL to the system
 * DownloadManager. onCreate inflates the layout and calls setupUi. setupUi reads the name and URL
 * extras, binds the header callbacks and starts loadPdfUrl. The WebViewClient installed there
 * toggles progress and, once a load it saw start has finished, injects a script into the viewer
 * page.
 */
package com.welvizo.feature.media

import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welvizo.feature.media.databinding.ActivityViewPdfScreenBinding
import com.welvizo.lib.core.R
import com.welvizo.lib.core.utils.orDefault

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.android.core.SentryLogcatAdapter

@AndroidEntryPoint
class ViewPdfScreenActivity : Hilt_ViewPdfScreenActivity() {
    private lateinit var binding: ActivityViewPdfScreenBinding
    /**
     * JavaScript URL run after each completed load: it hides the first element with one class list
     * and sets an inline width of 0px on the first element with another.
     */
    private val removePdfTopIcon = "javascript:(function() { document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].setAttribute('style','width:0px');})()"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPdfScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
    }

    private fun setupUi() {
        // The title falls back to the screen title resource through orDefault. A missing URL
        // becomes an empty string, which the download button also receives.
        val pdfName = intent?.extras?.getString("KEY_PDF_NAME")
            .orDefault(getString(com.welvizo.feature.media.R.string.media_view_pdf_screen_title))
        val pdfUrl = intent?.extras?.getString("KEY_PDF_URL") ?: ""
        binding.headerView.bind(
            pdfName,
            com.welvizo.feature.media.R.drawable.ic_download_pdf,
            {
               finish()
            },
            { startDownloadFile(pdfUrl, pdfName) },
            false
        )

        loadPdfUrl(pdfUrl)
    }

    private fun loadPdfUrl(pdf: String) {
        showProgress()
        binding.pdfWebView.settings.javaScriptEnabled = true
        binding.pdfWebView.settings.setSupportZoom(true)

        binding.pdfWebView.webViewClient = object : WebViewClient() {
            // Only onPageStarted on this client instance sets this flag. Each call to loadPdfUrl
            // installs a fresh client, so the flag starts false again.
            var checkOnPageStart = false
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                checkOnPageStart = true
                showProgress()

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A finish without a seen start runs loadPdfUrl again, which replaces this client
                // and reloads the viewer URL.
                if (checkOnPageStart) {
                    hideProgress()
                    binding.pdfWebView.loadUrl(removePdfTopIcon)
                } else {
                    //Load again
                    loadPdfUrl(pdf)
                }
            }
        }
        // The PDF address goes into the url query value, percent-encoded.
        val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(pdf)}"
        binding.pdfWebView.loadUrl(url)
    }

    private fun startDownloadFile(filePath: String, originalFileName: String) {
        try {
            val downloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // DownloadManager.Request rejects URIs that are not http or https, so an empty or
            // malformed URL throws here and lands in the catch below with no toast.
            val downloadUri = Uri.parse(filePath)
            val request = DownloadManager.Request(downloadUri)
            request.setTitle(originalFileName)
            request.setDescription(getString(R.string.claim_downloading_file_text))
            request.allowScanningByMediaScanner()
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // Example: a name of Report is saved as Report.pdf in the public Downloads directory,
            // and the toast names that same file.
            val fileName = "${originalFileName}.pdf"
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setMimeType("application/pdf")
            downloadManager.enqueue(request)
            val msg = getString(R.string.claim_download_format_message, fileName)
            showToast(msg)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Error", e.toString())
        }
    }
}
