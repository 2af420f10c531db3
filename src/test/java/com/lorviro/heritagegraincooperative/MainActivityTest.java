/*
 * Builds MainActivity through Robolectric's lifecycle setup, then checks that its title is the app
 * name and that its theme's colorPrimary attribute resolves to the app's colorPrimary color.
 */
package com.lorviro.heritagegraincooperative;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
  @Test
  public void startsUnderTheAppTheme() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Heritage Grain Cooperative", activity.getTitle().toString());
    TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    // Returns the styled-attribute array once its one value is read.
    theme.recycle();
  }
}
