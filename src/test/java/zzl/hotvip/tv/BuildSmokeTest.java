package zzl.hotvip.tv;

import static org.junit.Assert.assertEquals;

import com.soltalix.utils.AppMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void applicationStartsWithItsResources() {
        assertEquals(AppMain.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals("HOTVIP TV", AppMain.res().getString(R.string.app_name));
    }
}
