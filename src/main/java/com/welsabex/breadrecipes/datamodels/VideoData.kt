/*
 * Holds one video story's link, image, title, description and author details as immutable strings.
 */
package com.welsabex.breadrecipes.datamodels

data class VideoData (
    val storyurl:    String,
    val storyimgurl: String,
    val storytitle:  String,
    val storydesc :  String,
    val auther    :  String,
    val autherimg :  String
)
