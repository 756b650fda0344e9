// Stand-in for the native ad templates' style class (the templates are not served here).
package com.sdk.ads.adsCode;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
