package com.fenvalix.fbvideodownloader.models

import java.io.Serializable

/**
 * The Download Model class
 */
data class Download(val name: String, val size: String, val path: String, val duration:String?) : Serializable
