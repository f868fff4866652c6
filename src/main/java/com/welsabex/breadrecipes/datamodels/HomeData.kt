/*
 * Holds imgurl, titleid and title together, all as immutable Strings.
 */
package com.welsabex.breadrecipes.datamodels

data class HomeData(
    val imgurl: String, val titleid: String, val title: String
)
