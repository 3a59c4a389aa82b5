/*
 * Checks under Robolectric that the generated R class agrees with the packaged resources, and that
 * one resource of each kind loads with its expected value. Both tests read through the same
 * application context and its Resources.
 */
package com.obsato.defaultProductName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    // Each nested class of R, such as R.string, names a resource type, and the framework must
    // report that same type name for every id it holds.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so null is passed for the instance; a field that is not an int
        // makes getInt throw and fails the test.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void eachKindOfResourceLoads() throws Exception {
    assertEquals("Game", resources.getString(R.string.app_name));
    // A 10dp dimension comes back in pixels, e.g. 20.0 at density 2, and the zero delta demands an
    // exact match.
    assertEquals(10 * resources.getDisplayMetrics().density, resources.getDimension(R.dimen.dp_10), 0f);
    assertEquals(0xFF0000FF, resources.getColor(R.color.py_blue));
    assertTrue(LayoutInflater.from(context).inflate(R.layout.py_layout_policy, null) instanceof FrameLayout);
    try (BufferedReader reader =
        new BufferedReader(new InputStreamReader(resources.openRawResource(R.raw.py_terms_cl), "UTF-8"))) {
      assertTrue(reader.readLine().startsWith("User agreement"));
    }
    assertEquals(1, resources.getDrawable(R.drawable.app_banner).getIntrinsicWidth());
  }
}
