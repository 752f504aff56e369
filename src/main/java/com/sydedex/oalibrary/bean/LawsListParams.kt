/*
 * An empty Serializable class, so that LawsListRow, which holds one, can itself serialize.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

class LawsListParams:Serializable
