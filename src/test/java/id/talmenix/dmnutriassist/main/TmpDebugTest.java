package id.talmenix.dmnutriassist.main;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
    @Test
    public void dbg() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("DBG w=" + a.binding.navigationView.getWidth() + " left=" + a.binding.navigationView.getLeft() + " dl=" + a.binding.drawerLayout.getWidth());
        a.binding.btnMenu.performClick();
        System.out.println("DBG vis=" + a.binding.drawerLayout.isDrawerVisible(a.binding.navigationView) + " open=" + a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("DBG vis=" + a.binding.drawerLayout.isDrawerVisible(a.binding.navigationView) + " open=" + a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView) + " left=" + a.binding.navigationView.getLeft());
        a.binding.drawerLayout.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10,10,android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("DBG vis=" + a.binding.drawerLayout.isDrawerVisible(a.binding.navigationView) + " open=" + a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView) + " left=" + a.binding.navigationView.getLeft());
    }
}
