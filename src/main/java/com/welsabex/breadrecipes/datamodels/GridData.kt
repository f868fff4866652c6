/*
 * Recipe grid item; id, duration, calories and favcount are all Strings.
 */
package com.welsabex.breadrecipes.datamodels

data class GridData(
    val id: String,
    val imgurl: String,
    val recipename: String,
    val duration: String,
    val calories: String,
    val favcount: String
)
