/*
 * Shows tag chips whose label, icon and card colour come from resource ids in TagData, and opens a
 * grid of recipes for a tag when one is tapped. A tap first goes through AdsHandling.showAd, which
 * receives itemClick as its callback, so navigation happens through that call. itemClick builds
 * the grid page address from InitialValues.contentServer, a string resource, the tag and
 * InitialValues.lang, then starts GridActivity with it and a capitalised heading.
 */
package com.welsabex.breadrecipes.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.GridActivity
import com.welsabex.breadrecipes.databinding.ItemTagBinding
import com.welsabex.breadrecipes.datamodels.TagData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.InitialValues

class TagAdapter(private val context: Context, private val activity: Activity, private val items: List<TagData>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(itemBinding)

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bindingHolder = holder as ItemHolder

        // tagString, tagResource and tagColor are resource ids: the first is resolved to text, the
        // second is drawn at the left with zeros leaving the other sides empty, and the third is
        // resolved to a colour.
        bindingHolder.binding.tagTextView.text = context.getString(items[position].tagString)
        bindingHolder.binding.tagTextView.setCompoundDrawablesWithIntrinsicBounds(items[position].tagResource, 0, 0, 0)
        bindingHolder.binding.tagCardView.setCardBackgroundColor(ContextCompat.getColor(context, items[position].tagColor))

        // The lambda reads items[position] only when showAd runs the callback, using the position
        // captured at this bind.
        bindingHolder.binding.tagCardView.setOnClickListener { AdsHandling.showAd(context, activity) { itemClick(items[position].tag, items[position].tagString) } }

    }

    /**
     * The tag is placed in the query string as given, so a tag "rye" with lang "en" gives an
     * address ending in "taggrid2.php?category=rye&lang=en".
     */
    private fun itemClick(tag: String, tagString: Int) {

        val url = InitialValues.contentServer + context.getString(R.string.hbrecipes2) + "/commoncodes/taggrid2.php?category=" + tag + "&lang=" + InitialValues.lang

        val intent = Intent(context, GridActivity::class.java)
        intent.putExtra("url", url)
        var heading = context.getString(tagString)
        // Only the first character changes, so a label "sourdough" becomes "Sourdough".
        heading = heading.replaceFirstChar(Char::uppercase)
        intent.putExtra("pageTitle", heading)
        // The flag is passed as the String "no", not as a boolean extra.
        intent.putExtra("sortable", "no")
        context.startActivity(intent)

    }

    class ItemHolder(val binding: ItemTagBinding): RecyclerView.ViewHolder(binding.root)

}
