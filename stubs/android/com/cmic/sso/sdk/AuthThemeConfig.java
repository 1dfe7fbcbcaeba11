// Stand-in for the China Mobile one-tap login SDK (com.cmic.sso.sdk, not served): the theme of the
// carrier's authorisation page. Only the builder calls the app makes; the values are kept, no page is shown.
package com.cmic.sso.sdk;

/**
 * Stores the builder's values in private fields that have no getters, so nothing is styled by them
 * in this stub, unlike the SDK, where this config sets the look of the authorisation page.
 */
public class AuthThemeConfig {

    private final int statusBarColor;
    private final boolean lightStatusBar;
    private final boolean switchAccHidden;
    private final int logoOffsetY;
    private final int privacyMargin;
    private final boolean privacyState;

    private AuthThemeConfig(Builder b) {
        statusBarColor = b.statusBarColor;
        lightStatusBar = b.lightStatusBar;
        switchAccHidden = b.switchAccHidden;
        logoOffsetY = b.logoOffsetY;
        privacyMargin = b.privacyMargin;
        privacyState = b.privacyState;
    }

    public static class Builder {
        private int statusBarColor;
        private boolean lightStatusBar;
        private boolean switchAccHidden;
        private int logoOffsetY;
        private int privacyMargin;
        private boolean privacyState;

        public Builder setStatusBar(int color, boolean lightColor) {
            statusBarColor = color;
            lightStatusBar = lightColor;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            switchAccHidden = hidden;
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            logoOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyMargin(int margin) {
            privacyMargin = margin;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
