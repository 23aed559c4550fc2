package com.fenvalix.fbvideodownloader.models

import com.google.gson.annotations.SerializedName

/**
 * The Link Model class
 */
data class Link(@SerializedName("title") val title: String,
                @SerializedName("desc") var desc: String?,
                @SerializedName("size") val size: String?,
                @SerializedName("url") val url: String?)
