package com.fenvalix.fbvideodownloader.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The VideoLink Model class
 */
data class VideoLink(
        @SerializedName("success") val success: Boolean?,
        @SerializedName("id") val id: String,
        @SerializedName("description") val description: String,
        @SerializedName("links") val links: ArrayList<Link>
)
