/*
 * Builds the home screen: it shows a cached copy of the category response at once if one exists,
 * then fetches a fresh copy, saves it in the offline store and redraws. jsonProcess fills the two
 * lists from the JSON text, and showResult binds them to the carousel and the category grid, so
 * jsonProcess must run before showResult. The community, profile and assistant clicks each pass
 * through AdsHandling.showAd before opening an activity. The profile header changes depending on
 * whether a user is signed in.
 */
package com.welsabex.breadrecipes.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.AccountActivity
import com.welsabex.breadrecipes.activities.AssistantActivity
import com.welsabex.breadrecipes.activities.ChefCommunityActivity
import com.welsabex.breadrecipes.adapters.CarouselAdapter
import com.welsabex.breadrecipes.adapters.HomeAdapter
import com.welsabex.breadrecipes.adapters.TagAdapter
import com.welsabex.breadrecipes.databinding.FragmentHomeBinding
import com.welsabex.breadrecipes.datamodels.HomeData
import com.welsabex.breadrecipes.datas.TagsProvider
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.carousel.CarouselLayoutManager

import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException through the
     * !! in the getter.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Both lists are cleared and refilled by jsonProcess, then handed to new adapters by
     * showResult.
     */
    var homeDataList = ArrayList<HomeData>()
    var carouselHomeDataList = ArrayList<HomeData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { OtherFunctions.firebaseAnalyticsLogging(it, "HomeFragment") }
        // The full URL is also the offline store key, so the cache lookup, insert and update all
        // use this exact string.
        val url = InitialValues.contentServer+getString(R.string.hbrecipes2)+"/commoncodes/newcategories6.php?appname="+
                getString(R.string.appname)+"&lang="+ InitialValues.lang+"&catname="+getString(R.string.catname)
        // Show the cached response first, then refresh it from the server
        if (InitialValues.db.responseCountOfflinestore(url)>0){
            jsonProcess(InitialValues.db.getResponseOfflinestore(url))
            showResult()
        }else
            binding.contentLoadingProgressIndicator.visibility=View.VISIBLE
        // The reply is added if the store has no row for this URL and updated otherwise, which
        // keeps one row per URL.
        DataLoader.loadDataFromServer(requireContext(), url) { data ->
            if (InitialValues.db.responseCountOfflinestore(url) == 0) {
                InitialValues.db.addOfflinestore(url, data)
            } else {
                InitialValues.db.updateResponseOfflinestore(url, data)
            }
            // The reply can arrive after the fragment is detached, when getString and
            // requireContext would throw.
            if (isAdded) {
                jsonProcess(data)
                showResult()
            }
        }
        // Signed-out users see a prompt and are sent to AccountActivity instead of the community,
        // after the ad step in both cases.
        binding.communityCardView.setOnClickListener{
            if (InitialValues.auth.currentUser != null) {
                AdsHandling.showAd(requireContext(), requireActivity()) {
                    startActivity(Intent(requireContext(), ChefCommunityActivity::class.java))
                }
            } else {
                AdsHandling.showAd(requireContext(), requireActivity()) {
                    Toast.makeText(requireContext(), getString(R.string.create_an_account_to_join_the_chef_community), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(requireContext(), AccountActivity::class.java))
                }
            }

        }
        // Signed-in users get their photo and display name; others get the animation view and the
        // generic account label.
        if (InitialValues.auth.currentUser!=null) {
            binding.profileImageView.visibility =View.VISIBLE
            binding.profileAnimationView.visibility =View.GONE
            binding.profileNameTextView.text=InitialValues.auth.currentUser!!.displayName
            Glide.with(this).load(OtherFunctions.qualityProfilePhoto(InitialValues.auth.currentUser?.photoUrl.toString()))
                .circleCrop().into(binding.profileImageView)
        }else{
            binding.profileImageView.visibility =View.GONE
            binding.profileAnimationView.visibility =View.VISIBLE
            binding.profileNameTextView.text= getString(R.string.account)
        }
        binding.profileCardView.setOnClickListener{
            AdsHandling.showAd(requireContext(),requireActivity()){
                startActivity(Intent(requireContext(), AccountActivity::class.java))
            }
        }

        binding.tagRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The tags are shuffled each time the view is created, so their order changes between
        // visits.
        binding.tagRecyclerView.adapter = TagAdapter(requireContext(), requireActivity(), TagsProvider.tagsArray.shuffled())
        binding.assistantFAB.setOnClickListener {
            AdsHandling.showAd(requireContext(),requireActivity()){
                startActivity(Intent(requireContext(), AssistantActivity::class.java))
            }
        }
    }


    /**
     * Both lists are cleared first, so the second call (cached data, then server data) replaces
     * entries rather than appending. Any parse failure is swallowed, including null data hitting
     * data!!. The lists then keep whatever was added before the failure, and showResult still
     * runs.
     */
    private fun jsonProcess(data:String?){
        try {
            homeDataList.clear()
            carouselHomeDataList.clear()
            val root= JSONObject(data!!)
            val dataArray:JSONArray=root.get("data") as JSONArray
            val bannerArray:JSONArray=root.get("banner") as JSONArray
            val banner=bannerArray.get(0) as JSONObject
            val bannerImageSource=banner.get("img") as String
            // The last four characters are cut off and "1.webp" is appended, so "top.jpg" becomes
            // "top1.webp". A string shorter than four characters throws, which ends parsing.
            val bannerImage = "${bannerImageSource.substring(0,bannerImageSource.length-4)}1.webp"
            val bannerQsource= banner.get("idstring") as String
            val bannerTitle=banner.get("title") as String
            // Removes encoded spaces, so "a%20b" becomes "ab" for use in the new-recipes image
            // path.
            val compactAppName=getString(R.string.appname).replace("%20","")
            val bannerModel=HomeData(bannerImage,bannerQsource,bannerTitle)
            carouselHomeDataList.add(bannerModel)
            //banner2
            val bannerImage2="https://media-bucket.example/topimages/${getString(R.string.appname)}2.webp"
            carouselHomeDataList.add(HomeData(bannerImage2,"item2",
                getString(R.string.banner2)))

            //ai feature
            carouselHomeDataList.add(HomeData("https://media-bucket.example/topimages/ai_feature.webp",
                "item3", getString(R.string.ai_feature)))

            // This entry is added only when premiumUser is not 1, so the carousel holds five items
            // for those users and four otherwise.
            if (InitialValues.premiumUser!=1) {
                carouselHomeDataList.add(
                    HomeData(
                        "https://media-bucket.example/topimages/elevate_skills.webp", "item4",
                        getString(R.string.elevate_your_skills)
                    )
                )
            }
            //new recipes
            carouselHomeDataList.add(HomeData("https://media-bucket.example/images/stories/${compactAppName}4.webp",
                "item5", getString(R.string.new_recipes)))
            // The range stops at length-2, so the last element of data is never added. With five
            // elements, indices 0 to 3 are read. With zero or one element, the range is empty.
            for (i in 0..dataArray.length()-2){
                val obj:JSONObject= dataArray.get(i) as JSONObject
                val source=obj.get("source") as String
                val qsource=obj.get("qsource") as String
                val lang=obj.get("lang") as String
                // HomeData receives lang as its third argument here, where the carousel entries
                // pass a title.
                val model=HomeData(source,qsource,lang)
                homeDataList.add(model)
            }
        }catch (e:Exception){}
    }


    /**
     * Each call installs new layout managers and adapters over the current lists rather than
     * notifying existing adapters. It also hides the progress indicator shown when no cache
     * existed.
     */
    private fun showResult(){
        binding.carouselRecyclerView.layoutManager =CarouselLayoutManager()
        binding.carouselRecyclerView.adapter=CarouselAdapter(activity,context,carouselHomeDataList)

        // The grid's column count comes from an integer resource, which can differ between
        // resource configurations.
        binding.categoriesRecyclerView.layoutManager =GridLayoutManager(context,resources.getInteger(R.integer.orientation))
        binding.categoriesRecyclerView.adapter=HomeAdapter(activity,context,homeDataList)
        binding.contentLoadingProgressIndicator.visibility=View.GONE
    }



}
