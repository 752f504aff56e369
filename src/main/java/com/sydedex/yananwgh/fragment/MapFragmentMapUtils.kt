/*
 * Supplies a fresh MapUtils instance each time it is invoked.
 */
package com.sydedex.yananwgh.fragment

import com.sydedex.yananwgh.utils.MapUtils

object MapFragmentMapUtils : () -> MapUtils {
    override fun invoke(): MapUtils {
        return MapUtils()
    }
}
