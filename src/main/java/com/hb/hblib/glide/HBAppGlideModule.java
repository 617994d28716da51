package com.hb.hblib.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp in this package from it.
 */
@GlideModule
public final class HBAppGlideModule extends AppGlideModule {

    /**
     * Modules are not read from the manifest; this module is the only one.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
