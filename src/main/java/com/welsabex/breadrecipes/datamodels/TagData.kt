/*
 * Immutable tag record; tagString is an Int, like tagColor and tagResource.
 */
package com.welsabex.breadrecipes.datamodels

data class TagData(
    val tag: String,
    val tagString: Int,
    val tagColor: Int,
    val tagResource: Int
)
