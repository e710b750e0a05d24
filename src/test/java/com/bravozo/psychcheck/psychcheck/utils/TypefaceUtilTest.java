/*
 * Checks that TypefaceUtil.overrideFont replaces a static Typeface field, named by a string, with
 * a font loaded from assets, and that a bad asset path or field name leaves the field unchanged
 * and writes a log entry. The original MONOSPACE is captured when each test instance is built and
 * written back by reflection after each test, so a replacement does not leak into later tests.
 */
package com.bravozo.psychcheck.psychcheck.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypefaceUtilTest {
    // A copy of DejaVu Sans Mono Oblique, passed to the resource apk as an asset (aapt.sh).
    private static final String FONT = "fonts/DejaVuSansMono-Oblique.ttf";
    private final Context context = RuntimeEnvironment.getApplication();
    private final Typeface monospace = Typeface.MONOSPACE;

    @After
    public void restoreMonospace() throws Exception {
        Typeface.class.getDeclaredField("MONOSPACE").set(null, monospace);
    }

    @Test
    public void overrideFontReplacesTheNamedTypeface() {
        TypefaceUtil.overrideFont(context, "MONOSPACE", FONT);
        assertNotSame(monospace, Typeface.MONOSPACE);
    }

    @Test
    public void aMissingAssetOrFieldIsLoggedAndChangesNothing() {
        TypefaceUtil.overrideFont(context, "MONOSPACE", "fonts/missing.ttf");
        TypefaceUtil.overrideFont(context, "NO_SUCH_FIELD", FONT);
        assertSame(monospace, Typeface.MONOSPACE);
        // Two failing calls are expected to produce exactly two log entries under the TypefaceUtil
        // tag, one each.
        assertEquals(2, ShadowLog.getLogsForTag("TypefaceUtil").size());
    }
}
