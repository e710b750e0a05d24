/*
 * Loads a font file from the app assets and, by reflection, stores it in the static Typeface field
 * named by defaultFont. Code that reads that field afterwards gets the custom font.
 */
package com.bravozo.psychcheck.psychcheck.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class TypefaceUtil {

    public static void overrideFont(Context context, String defaultFont, String customFont) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFont);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFont);
            defaultFontTypefaceField.setAccessible(true);
            // The null target works only for a static field. Writing to a final or non-Typeface
            // field throws instead.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            // Any failure (missing asset, unknown field name, refused access) is logged and
            // swallowed, and the field keeps its previous value.
            Log.e("TypefaceUtil", "Can not set custom font " + customFont + " instead of " + defaultFont);
        }

    }

}
