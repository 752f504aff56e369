/*
 * Registers the app's Glide module and turns off manifest scanning for older manifest-declared
 * Glide modules.
 */
package com.sydedex.yananwgh.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
