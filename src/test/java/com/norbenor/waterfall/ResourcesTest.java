/*
 * Robolectric tests that check the app's resources and manifest: every generated resource ID
 * resolves back to its own name, the install prompt layout has its text and buttons, and the
 * application uses the expected label, icons and theme.
 */
package com.norbenor.waterfall;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * One application context, provided by Robolectric, is shared by all three tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Fields of both R classes must resolve under this app's package, with each "_T" turned
        // into ".T", so UnityThemeSelector_Translucent must be named
        // style/UnityThemeSelector.Translucent.
        for (var r : new Class<?>[] {R.class, com.vuforia.engine.app.R.class})
            for (var type : r.getClasses())
                for (var id : type.getFields())
                    assertEquals("com.norbenor.waterfall:" + type.getSimpleName() + "/" + id.getName().replace("_T", ".T"),
                            context.getResources().getResourceName(id.getInt(null)));
    }

    @Test
    public void installPromptHasItsViews() {
        // Inflated with no parent, since only the view tree is inspected.
        var screen = LayoutInflater.from(context).inflate(R.layout.__arcore_education, null);
        assertTrue(screen.findViewById(R.id.__arcore_messageText) instanceof TextView);
        assertEquals("Cancel", screen.<Button>findViewById(R.id.__arcore_cancelButton).getText());
        assertEquals("Continue", screen.<Button>findViewById(R.id.__arcore_continueButton).getText());
    }

    @Test
    public void manifestGivesLabelIconsAndTheme() {
        var app = context.getApplicationInfo();
        assertArrayEquals(new int[] {R.string.app_name, R.mipmap.app_icon, R.mipmap.app_icon_round, R.style.UnityThemeSelector},
                new int[] {app.labelRes, app.icon, app.roundIconRes, app.theme});
        var window = context.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, new int[] {
            android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // A default of false makes a missing attribute fail the test.
        assertTrue(window.getBoolean(0, false) && window.getBoolean(1, false) && window.getBoolean(2, false));
    }
}
