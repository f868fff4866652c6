/*
 * Defines the fixed catalogue of 26 recipe tags. Each entry pairs an English phrase with a label
 * string resource, a color resource and a drawable. The list is created once, when the object is
 * first used, and everyone who reads tagsArray shares it read-only.
 */
package com.welsabex.breadrecipes.datas

import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.datamodels.TagData

object TagsProvider {
    /**
     * Colors cycle color1 through color8 in list order and restart after every eighth tag, so the
     * last two tags wrap to color1 and color2. Some tags share a drawable: minute for both time
     * limits, maindish for main and side dish, easy for easy and quick, and microwave for
     * microwave and oven. Neither a color nor an icon therefore identifies one tag; only the
     * English phrase and the string resource differ for every entry.
     */
    val tagsArray: List<TagData> = listOf(
        TagData("30 minutes or less", R.string.tag_30_minutes_or_less, R.color.color1, R.drawable.minute), TagData("15 minutes or less", R.string.tag_15_minutes_or_less, R.color.color2, R.drawable.minute),
        TagData("beginner cook", R.string.tag_beginner_cook, R.color.color3, R.drawable.beginnercook), TagData("cuisine", R.string.tag_cuisine, R.color.color4, R.drawable.cuisine),
        TagData("healthy", R.string.tag_healthy, R.color.color5, R.drawable.healthy), TagData("main dish", R.string.tag_main_dish, R.color.color6, R.drawable.maindish),
        TagData("side dish", R.string.tag_side_dish, R.color.color7, R.drawable.maindish), TagData("dietary", R.string.tag_dietary, R.color.color8, R.drawable.dietary),
        TagData("low calorie", R.string.tag_low_calorie, R.color.color1, R.drawable.calories), TagData("low cholesterol", R.string.tag_low_cholesterol, R.color.color2, R.drawable.cholesterol),
        TagData("easy", R.string.tag_easy, R.color.color3, R.drawable.easy), TagData("quick", R.string.tag_quick, R.color.color4, R.drawable.easy),
        TagData("dinner", R.string.tag_dinner, R.color.color5, R.drawable.dinner), TagData("lunch", R.string.tag_lunch, R.color.color6, R.drawable.lunch),
        TagData("breakfast", R.string.tag_breakfast, R.color.color7, R.drawable.breakfast), TagData("snacks", R.string.tag_snacks, R.color.color8, R.drawable.snacks),
        TagData("comfort food", R.string.tag_comfort_food, R.color.color1, R.drawable.comfortfood), TagData("one dish meal", R.string.tag_one_dish_meal, R.color.color2, R.drawable.onedishmeal),
        TagData("kid friendly", R.string.tag_kid_friendly, R.color.color3, R.drawable.kid), TagData("vegetarian", R.string.tag_vegetarian, R.color.color4, R.drawable.vegetarian),
        TagData("high protein", R.string.tag_high_protein, R.color.color5, R.drawable.protein), TagData("high calcium", R.string.tag_high_calcium, R.color.color6, R.drawable.calcium),
        TagData("gluten free", R.string.tag_gluten_free, R.color.color7, R.drawable.glutenfree), TagData("low carb", R.string.tag_low_carb, R.color.color8, R.drawable.lowcarb), TagData("microwave", R.string.tag_microwave, R.color.color1, R.drawable.microwave), TagData("oven", R.string.tag_oven, R.color.color2, R.drawable.microwave)
    )
}
