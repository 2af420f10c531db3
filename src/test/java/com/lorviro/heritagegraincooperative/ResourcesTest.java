/*
 * Checks the generated R class against the resources Robolectric loads for the app. One test maps
 * every declared id back to its own type and entry name; the other reads a few entries and checks
 * what they hold. Both tests use one Resources instance taken from the test application.
 */
package com.lorviro.heritagegraincooperative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style fields use underscores where style names use dots, so a field Foo_Bar stands for
        // style Foo.Bar and is converted before comparing.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName() + "/" + name, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        count++;
      }
    }
    // The total pins how many ids R declares, so adding or removing any resource changes this
    // number.
    assertEquals(85, count);
  }

  @Test
  public void resourcesHoldTheirContents() throws Exception {
    assertEquals("Heritage Grain Cooperative", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Without this, decoding scales the bitmap to the screen density, and the width would not be
    // the image's own pixel width.
    options.inScaled = false;
    assertEquals(96, BitmapFactory.decodeResource(resources, R.drawable.node_modules_reactnavigation_elements_lib_commonjs_assets_backicon, options).getWidth());
    try (InputStream font = resources.openRawResource(R.raw.node_modules_expogooglefonts_opensans_opensans_400regular)) {
      assertArrayEquals(new byte[] {0, 1, 0, 0}, font.readNBytes(4));
    }
    TypedArray editText = resources.newTheme().obtainStyledAttributes(R.style.ResetEditText, new int[] {android.R.attr.background});
    assertEquals(R.drawable.rn_edit_text_material, editText.getResourceId(0, 0));
    editText.recycle();
    // The id just after app_name must not name a string, so looking it up throws
    // NotFoundException.
    assertThrows(Resources.NotFoundException.class, () -> resources.getString(R.string.app_name + 1));
  }
}
