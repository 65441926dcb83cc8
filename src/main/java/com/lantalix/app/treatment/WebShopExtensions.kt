/*
 * Routes a fragment to the web shop. A blank or http-prefixed contact value opens the in-app web
 * view, and any other value opens the mouthpiece phone order screen.
 */
package com.lantalix.app.treatment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.app.R
import com.lantalix.app.general.WebFragment
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.extensions.orDefault

fun Fragment.navigateToWebShop(preferenceManager: PreferenceManager) {
    val url = preferenceManager.webShopContact

    if (url.isBlank() || url.lowercase().startsWith("http")) {
        findNavController().navigate(
            R.id.webFragment,
            bundleOf(
                Pair(
                    "url",
                    url.orDefault(getString(R.string.web_shop_url))
                ),
                Pair("mode", WebFragment.WebModes.WEB_SHOP.ordinal)
            )
        )
    } else
        findNavController().navigate(R.id.mouthpiecePhoneOrderFragment)
}
