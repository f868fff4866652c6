/*
 * Shows a grid of recipe videos from the content server, rendering cached responses from the local
 * offline store first and refreshing them from the network. On each resume, loadContent builds the
 * language-specific URL, renders any cached copy, then starts a server request whose reply is
 * written to the store and merged into the list. A scroll listener asks for further pages as the
 * user nears the end, again preferring the store and falling back to the server. jsonProcess
 * appends only videos not already listed, and showResult either creates the adapter or notifies it
 * of new rows; isLoading stays true from a request's start until showResult clears it, which
 * blocks overlapping page loads.
 */
package com.welsabex.breadrecipes.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.VideosBookmarkedActivity
import com.welsabex.breadrecipes.adapters.VideoAdapter
import com.welsabex.breadrecipes.databinding.FragmentVideosBinding
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.json.JSONArray
import org.json.JSONObject

class VideosFragment : Fragment() {

    private var _binding: FragmentVideosBinding? = null
    private  val binding get() = _binding!!


    /**
     * URL of the first page; later pages append &page=N to it.
     */
    private lateinit var urlString: String
    private lateinit var urlStringOrigin: String
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Accumulates videos across pages and reloads; nothing here clears it, so repeated loads only
     * add entries.
     */
    private var videosDataList : ArrayList<VideoData> = ArrayList()
    private var videoAdapter : VideoAdapter ?= null
    /**
     * Size of videosDataList before the latest jsonProcess call, which showResult uses as the
     * start of appended rows.
     */
    private var initialVideosCount = 0

    var isLoading = false
    /**
     * Last page number requested by the scroll listener; it starts at 0 and loadContent does not
     * reset it, so a later resume keeps counting from the previous value.
     */
    var page = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        context?.let { OtherFunctions.firebaseAnalyticsLogging(it, "VideosFragment") }
        // The column count comes from the R.integer.orientation resource.
        gridLayoutManager = GridLayoutManager(context, resources.getInteger(R.integer.orientation))
        binding.videosRecyclerView.layoutManager = gridLayoutManager
    }

    override fun onResume() {
        super.onResume()

        context?.let { loadContent(it) }
    }

    private fun loadContent(context: Context)
    {
        urlString = InitialValues.contentServer + "/hbrecipesvideos/videosgrid.php?lang=" + InitialValues.lang
        urlStringOrigin = urlString
        isLoading = true
        // A cached response is shown at once; without one, the progress indicator stays visible
        // until the server reply arrives.
        val responseCount = InitialValues.db.responseCountOfflinestore(urlString)
        if (responseCount > 0) {
            jsonProcess(InitialValues.db.getResponseOfflinestore(urlString))
            showResult()
        } else {
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        }

        // Fetch new data from the server in the background
        DataLoader.loadDataFromServer(context, urlString) { response ->
            if (isAdded) {
                // Update the local database with the response
                val responseCountNew = InitialValues.db.responseCountOfflinestore(urlString)
                // The row count is read again inside the callback, so the reply is inserted when
                // no row exists and overwrites the stored one otherwise.
                if (responseCountNew == 0) {
                    InitialValues.db.addOfflinestore(urlString, response)
                } else {
                    InitialValues.db.updateResponseOfflinestore(urlString, response)
                }

                // Process the response and update the UI
                jsonProcess(response)
                // Since jsonProcess skips videos already in the list, a server reply identical to
                // the cache adds nothing and showResult takes the notifyDataSetChanged path.
                showResult()
                }

        }








        // Removing earlier listeners first keeps a single scroll listener even though loadContent
        // runs on every resume.
        binding.videosRecyclerView.clearOnScrollListeners()
        binding.videosRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = gridLayoutManager.childCount
                val totalItemCount = gridLayoutManager.itemCount
                val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                // Fires when the first visible position is within three items of the last full
                // screen; with 20 items and 6 visible children, a load starts once position 11 (20
                // - 6 - 3) or later is first visible.
                if (pastVisibleItems >= totalItemCount - visibleItemCount - 3) {
                    if (!isLoading) {
                        // Pages are counted up from 1 and appended to the base URL, so page 2
                        // requests urlString followed by "&page=2".
                        page = page + 1
                        val nextUrlString = "$urlString&page=$page"
                        isLoading = true
                        // check local storage for availability
                        val responseCount = InitialValues.db.responseCountOfflinestore(nextUrlString)
                        if (responseCount > 0) {
                            // Set local data with the response
                            val response = InitialValues.db.getResponseOfflinestore(nextUrlString)
                            // With a cached page, the later server reply below only refreshes the
                            // store and is not rendered until that page is read from the store
                            // again.
                            jsonProcess(response)
                            showResult()
                            // check for new data availability in server and update local database
                            DataLoader.loadDataFromServer(requireContext(), nextUrlString) { response ->
                                InitialValues.db.updateResponseOfflinestore(nextUrlString, response)
                            }
                        }
                        else
                        {
                            // The UI waits for the server here; isLoading stays true until
                            // showResult runs, so no further pages are requested meanwhile.
                            binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
                            // check for new data availability in server and update local database
                            DataLoader.loadDataFromServer(requireContext(), nextUrlString) { response ->
                                InitialValues.db.addOfflinestore(nextUrlString, response)
                                // Process the response and update the UI, unless the fragment was
                                // detached meanwhile
                                if (isAdded) {
                                    jsonProcess(response)
                                    showResult()
                                }
                            }
                        }
                    }
                }
            }
        })


        binding.videosBookmarkedFAB.setOnClickListener()
        {
            startActivity(Intent(requireContext(), VideosBookmarkedActivity::class.java))
        }
    }

    /**
     * Parses the response's "data" array into VideoData objects; a parse or cast failure stops the
     * loop and is caught silently, keeping entries added before it.
     */
    private fun jsonProcess(data: String) {
        try {
            // Recorded before parsing so showResult knows how many rows existed before this batch.
            initialVideosCount = videosDataList.size
            val jsonObject = JSONObject(data)
            val maindata: JSONArray = jsonObject.get("data") as JSONArray
            for (i in 0..<maindata.length()-1) {
                val jsonObj = maindata.get(i) as JSONObject
                val storyUrl = jsonObj.get("storyurl") as String
                val storyImgUrl = jsonObj.get("storyimgurl") as String
                val storyTitle = jsonObj.get("storytitle") as String
                val storyDesc = jsonObj.get("storydesc") as String
                val author = jsonObj.get("auther") as String
                val authorImg = jsonObj.get("autherimg") as String
                val video = VideoData(storyUrl, storyImgUrl, storyTitle, storyDesc, author, authorImg)
                // contains uses VideoData's equals, which decides what counts as a duplicate
                // between cache and server responses.
                if (!videosDataList.contains(video)) {
                    videosDataList.add(video)
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * The first call attaches a new adapter over videosDataList; later calls only notify that
     * adapter, since the same list is mutated in place.
     */
    private fun showResult() {
        if(videoAdapter == null)
        {
            videoAdapter = VideoAdapter(requireContext(),videosDataList)
            binding.videosRecyclerView.adapter = videoAdapter
        }
        else
        {
            // Appended rows get a range-insert notification. When nothing was added, the adapter
            // is refreshed in place, so the list keeps its scroll position.
            if(initialVideosCount< videosDataList.size)
            {
                // With 10 rows before and 18 after, this reports 8 rows inserted starting at
                // position 10.
                videoAdapter!!.notifyItemRangeInserted(initialVideosCount, videosDataList.size - initialVideosCount)
            }
            else
            {
                videoAdapter!!.notifyDataSetChanged()
            }
        }
        // Both paths end by hiding the progress indicator and clearing isLoading, so the next page
        // can load.
        binding.contentLoadingProgressIndicator.visibility = View.GONE
        isLoading = false
    }
}
