/*
 * Reads a downloaded M3U playlist named by the launching intent, turns each #EXTINF entry into a
 * channel with group, country, logo, url and name, and shows the channels in a grid whose column
 * count follows screen width. onCreate does all parsing synchronously before the adapter is built,
 * so the channels list is complete when the adapter first receives it. The search box in the
 * options menu filters through that same adapter. Ad setup comes last, once the list is in place.
 */
package app.telnovia

import app.telnovia.adapter.ChannelsAdapter
import app.ads.AdPreferences
import app.ads.BannerAdManager
import app.ads.ConsentManager
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AdInitListener
import app.telnovia.iptv.M3UItem as Channel
import com.google.android.gms.ads.MobileAds
import java.io.File
import java.io.FileInputStream
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.regex.Pattern

@Suppress("DEPRECATION")
class ListActivity : AppCompatActivity() {
    /**
     * Filled only in onCreate and handed to the adapter; entries keep the order they have in the
     * file.
     */
    var channels: ArrayList<Channel> = ArrayList()
    /**
     * Assigned in onCreate; the search listener reads it, so it must be set before any query text
     * arrives.
     */
    lateinit var adapter: ChannelsAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var adsPref: AdPreferences

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        setTitle(if (intent.getStringExtra("name") != null) intent.getStringExtra("name") else "List IPTV")
        
        val url = intent.getStringExtra("url").toString()
        // Keeps everything after the first slash, e.g. "lists/news.m3u" gives "news.m3u"; with no
        // slash indexOf is -1, so the whole string is used.
        val fileName = url.substring(url.indexOf('/') + 1)
        val userAgent = intent.getStringExtra("userAgent")
        val path = Environment.getExternalStorageDirectory().absolutePath +
                "/app.telnovia/download/"
        val file = File(path + File.separator + fileName)
        // FileInputStream throws if the file is missing, and nothing here catches that.
        val scanner = Scanner(FileInputStream(file))
        val contents: String = try {
            // \A matches only at the start of input, so the whole stream comes back as one token;
            // an empty file has no token and throws, which yields an empty string.
            scanner.useDelimiter("\\A").next()
        } catch (ex: NoSuchElementException) {
            ""
        }
        scanner.close()

        // each "#EXTINF:" entry holds the attributes before the first comma and the name and url after it
        val lines: List<String> = contents.split("#EXTINF:")
        for (i in lines.indices) {
            // The piece before the first #EXTINF: holds the #EXTM3U header and is skipped, as is
            // any other piece containing that text.
            if (!lines[i].contains("#EXTM3U")) {
                val list = lines[i].split(",")
                // A piece without a comma has no name part and is dropped.
                if (list.size < 2) continue
                val channel = Channel()
                // Attributes are searched only in the part before the first comma; the lazy .*?
                // stops at the first closing quote, and substring(13, …) cuts off the 13
                // characters of group-title=" plus the final quote, so group-title="News" yields
                // News.
                val groupMatcher = Pattern.compile("group-title=\".*?\"").matcher(list[0])
                val groupMatch = if (groupMatcher.find(0)) groupMatcher.group() else null
                if (groupMatch != null) {
                    channel.group = groupMatch.substring(13, groupMatch.length - 1)
                }
                // Finds an #EXTGRP: line after the comma, up to its line break; the 8-character
                // prefix and the break are cut off and the rest is trimmed.
                val countryMatcher = Pattern.compile("#EXTGRP:.*?[\n\r]").matcher(list[1])
                val countryMatch = if (countryMatcher.find(0)) countryMatcher.group() else null
                if (countryMatch != null) {
                    channel.country =
                        countryMatch.substring(8, countryMatch.length - 1).trim()
                }
                val logoMatcher = Pattern.compile("tvg-logo=\".*?\"").matcher(list[0])
                val logoMatch = if (logoMatcher.find(0)) logoMatcher.group() else null
                if (logoMatch != null) {
                    channel.logoUrl = logoMatch.substring(10, logoMatch.length - 1)
                }
                val urlMatcher = Pattern.compile("htt(p|ps)://.*").matcher(list[1])
                val urlMatch = if (urlMatcher.find(0)) urlMatcher.group() else null
                if (urlMatch != null) {
                    channel.url = urlMatch
                }
                val nameMatcher = Pattern.compile(".*?[\n\r]").matcher(list[1])
                val nameMatch = if (nameMatcher.find(0)) nameMatcher.group() else null
                if (nameMatch != null) {
                    channel.name = nameMatch.trim()
                }
                // Every channel from this file carries the same user agent from the intent.
                channel.userAgent = userAgent.toString()
                channels.add(channel)
            }
        }

        val progressBar = findViewById<ProgressBar>(R.id.progress)
        adapter = ChannelsAdapter(channels, progressBar)
        recyclerView = findViewById(R.id.recyclerView)
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val screenWidthDpi = displayMetrics.widthPixels / density
        // one column for about every 130dp of screen width
        val calculateNumberOfColumns = (screenWidthDpi / 130.0f + 0.5).toInt()
        recyclerView.layoutManager = GridLayoutManager(this, calculateNumberOfColumns)
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = adapter

        adsPref = AdPreferences(this);
        
        // MobileAds is initialised and consent requested only when the status is "true" and the
        // type is "admob"; the banner below is requested in every case.
        if(adsPref.getAdStatus()=="true") {
            
            if(adsPref.getAdType()=="admob") {
                MobileAds.initialize(this, AdInitListener());
                ConsentManager.requestConsent(this);
            }
        }
        
         BannerAdManager(this).showBanner()
        
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val iSearch = menu.findItem(R.id.app_bar_search)
        menu.findItem(R.id.app_bar_search).isVisible = true
        val searchView = iSearch.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A new filter is built on every change and runs against the adapter with the full
                // current text.
                val mFilter = app.telnovia.adapter.ChannelFilter(
                        adapter
                )
                mFilter.filter(newText)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
