/*
 * Declares no members, but implementing Serializable keeps FeedBackData serializable.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

class FeedBack : Serializable
