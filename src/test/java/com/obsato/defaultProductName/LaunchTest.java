/*
 * Runs under Robolectric to check that the package's launch intent opens the Unity player
 * activity, that the activity builds with the expected theme, and that the installed package info
 * matches the build's id, version name and version code.
 */
package com.obsato.defaultProductName;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launchIntentStartsThePlayerActivityOfThisPackage() throws Exception {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    // If no launcher activity is declared for the package, this intent is null and the next line
    // fails with a NullPointerException instead of an assertion.
    Intent intent = packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());

    Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
    assertEquals(R.style.UnityThemeSelector,
        packageManager.getActivityInfo(activity.getComponentName(), 0).getThemeResource());

    PackageInfo info = packageManager.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }
}
