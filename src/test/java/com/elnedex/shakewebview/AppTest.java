/*
 * Robolectric tests check the generated resources, the build identity the package manager reports
 * and the launcher activity. Each test reads from the runner's application context, and the last
 * one also runs MainActivity through its create lifecycle.
 */
package com.elnedex.shakewebview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void resolvesEachIdOfR() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        // Resource entry names keep dots where R field names use underscores, so dots are mapped
        // before comparing.
        assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
        // Loading throws, failing the test, if an image resource can't be opened.
        if (type == R.drawable.class || type == R.mipmap.class) context.getDrawable(id);
      }
    }
    assertEquals(8081, context.getResources().getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, context.getColor(R.color.colorPrimary));
    context.getResources().openRawResource(R.raw.keep).close();
  }

  @Test
  public void reportsBuildIdentity() throws Exception {
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
  }

  @Test
  public void launchesMainActivity() {
    var launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    var activity = Robolectric.setupActivity(MainActivity.class);
    // The launch intent must name this activity, proving it is the manifest's launcher entry.
    assertEquals(launch.getComponent(), activity.getComponentName());
    assertEquals("shakewebview", activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
