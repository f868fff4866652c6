/*
 * Fills a grid of MyRecipesGridData cards, each with a cleaned recipe name and a Glide-loaded,
 * center-cropped image. A tap first goes through AdsHandling.showAd with the context and activity,
 * and the lambda given to it calls itemClick. itemClick builds a detail URL from the item id and
 * opens MyRecipeDetailActivity with that URL, the id and the cleaned name as extras.
 */
package com.welsabex.breadrecipes.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.MyRecipeDetailActivity
import com.welsabex.breadrecipes.databinding.ItemMyRecipeBinding
import com.welsabex.breadrecipes.datamodels.MyRecipesGridData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues

class MyRecipesGridAdapter(private val activity: Activity, private val context: Context, private val items: List<MyRecipesGridData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class ItemHolder(val binding: ItemMyRecipeBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMyRecipeBinding.inflate(inflater,parent, false)
        return ItemHolder(binding)
    }
    override fun getItemCount(): Int
    {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // getItemViewType is not overridden here, so the default returns 0 for every position and
        // the 0 branch binds all rows.
        when (getItemViewType(position))
        {
            0 ->
            {
                val itemHolder = holder as ItemHolder
                itemHolder.binding.recipeNameTextView.text=HtmlContentCleaner.htmlContentClearer(items[position].recipename)
                Glide.with(context)
                    .load(items[position].imgurl)
                    .centerCrop()
                    .into(itemHolder.binding.recipeImageView)
                itemHolder.binding.recipeCardView.setOnClickListener()
                {
                    AdsHandling.showAd(context, activity)
                    {
                        itemClick(position)
                    }
                }
            }
        }
    }
    private fun itemClick(itemPosition: Int)
    {
        // Example: for an item with id 42 the URL is InitialValues.contentServer, then the
        // hbrecipes2 string resource, then "/commoncodes/myrecipedetail2.php?id=42".
        val url =
            InitialValues.contentServer+context.getString(R.string.hbrecipes2)+"/commoncodes/myrecipedetail2.php?id="+items[itemPosition].id
        val intent = Intent(activity, MyRecipeDetailActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("id", items[itemPosition].id)
        // The title extra is cleaned the same way as the grid label, so the detail screen receives
        // the same text the card showed.
        intent.putExtra("pageTitle", HtmlContentCleaner.htmlContentClearer(items[itemPosition].recipename))
        activity.startActivity(intent)
    }
}
