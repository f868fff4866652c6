/*
 * Holds the fixed list of selectable languages, each pairing a display name written in that
 * language with a locale tag and a color resource.
 */
package com.welsabex.breadrecipes.datas

import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.datamodels.LanguageData

object LanguagesProvider {
    /**
     * Built once, on first access to the object, and the list order is the display order. Tags mix
     * plain codes with region forms such as pt-BR and zh-CN. Colors repeat, so pt-BR and es share
     * color3, and a color does not identify a language.
     */
    val languagesArray: List<LanguageData> = listOf(
            LanguageData("English", "en", R.color.color1),
            LanguageData("Deutsch", "de", R.color.color2),
            LanguageData("Português", "pt-BR", R.color.color3),
            LanguageData("Español", "es", R.color.color3),
            LanguageData("P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", R.color.color4),
            LanguageData("Français", "fr", R.color.color5),
            LanguageData("Italiano", "it", R.color.color6),
            LanguageData("Dutch", "nl", R.color.color7),
            LanguageData("Polish", "pl", R.color.color8),
            LanguageData("\u0627\u0644\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629", "ar", R.color.color1),
            LanguageData("हिंदी", "hi", R.color.color2),
            LanguageData("中文", "zh-CN", R.color.color3))
}
