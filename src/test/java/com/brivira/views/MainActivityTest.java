/*
 * Robolectric tests that the launcher opens this activity with its greeting, and that every
 * generated resource id resolves and opens.
 */
package com.brivira.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainScreen() {
        // Resolved from the manifest; a null intent would fail at getComponent below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brivira.views");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start and resume, so views exist before lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout's root is the content frame's first child and must be a TextView.
        assertEquals(activity.getString(R.string.hello), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyResourceStandsAtItsNumberAndOpens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources res = activity.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.layout.class, R.anim.class,
                R.string.class, R.array.class, R.menu.class}) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The nested class name must match the resource type, e.g. R.string.hello gives
                // type string, entry hello.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        // Any layout that cannot inflate throws here.
        for (Field field : R.layout.class.getFields()) {
            activity.setContentView(field.getInt(null));
        }
        // PopupMenu only supplies an empty Menu to inflate into.
        Menu menu = new PopupMenu(activity, activity.findViewById(android.R.id.content)).getMenu();
        activity.getMenuInflater().inflate(R.menu.timer_context, menu);
        assertEquals(3, menu.size());
    }
}
