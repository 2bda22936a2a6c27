/*
 * Checks that every listed view binding inflates under the app theme, with each public final view
 * field filled by a view of its declared type. It also checks that R fields for layouts, ids and
 * drawables match the resource table by number and by name, in fixed counts. Finally it checks
 * that DebugActivity is finishing as soon as it is set up.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(DeviceRunner.class)
public class ScreensTest {
    /**
     * Each name is completed to com.prirotra.driver.databinding.<name>Binding and loaded by
     * reflection.
     */
    private static final String[] BINDINGS = {"Invoice", "Profile", "Profilemn", "Push", "Qrcode",
            "Registration", "Safety", "Scanner", "Sginup", "Tips", "Topush", "Updated", "Wallet"};

    @Test
    public void everyBindingInflatesWithAllViewsOfTheirTypes() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(Device.app(), R.style.AppTheme));
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.prirotra.driver.databinding." + name + "Binding");
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertTrue(name, binding.getRoot() instanceof LinearLayout);
            int fields = 0;
            for (Field f : type.getFields()) {
                // Static and non-final fields are skipped; the views are the public final instance
                // fields.
                if (Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue;
                Object view = f.get(binding);
                assertNotNull(name + "." + f.getName(), view);
                assertTrue(name + "." + f.getName() + " is " + view.getClass(),
                        f.getType().isInstance(view));
                fields++;
            }
            // A binding with no view field at all fails.
            assertTrue(name + " has no views", fields > 0);
        }
    }

    @Test
    public void definedResourcesResolveToTheirOwnNames() throws Exception {
        // 13 layouts, one per binding listed, plus 197 ids and 1 drawable; adding or removing such
        // a resource changes these counts.
        assertEquals(13, resolved(R.layout.class, "layout"));
        assertEquals(197, resolved(R.id.class, "id"));
        assertEquals(1, resolved(R.drawable.class, "drawable"));
    }

    /** Checks every R.java field the resource table knows by name; returns how many it knows. */
    private static int resolved(Class<?> rClass, String type) throws Exception {
        Resources res = Device.app().getResources();
        int count = 0;
        for (Field f : rClass.getFields()) {
            // Only static int fields are checked; fields of other types are skipped.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            int id = res.getIdentifier(f.getName(), type, "com.prirotra.driver");
            // getIdentifier gives 0 for a name the table does not know; such a field is skipped,
            // not failed.
            if (id == 0) continue;
            assertEquals(type + "/" + f.getName(), f.getInt(null), id);
            assertEquals(type + "/" + f.getName(), f.getName(), res.getResourceEntryName(id));
            count++;
        }
        return count;
    }

    @Test
    public void debugActivityClosesAtOnce() {
        // setup runs the activity through create, start and resume, and it must already be
        // finishing.
        assertTrue(Robolectric.buildActivity(DebugActivity.class).setup().get().isFinishing());
    }
}
