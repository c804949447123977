/*
 * Checks that the runner creates the manifest's application and that its onCreate stores that same
 * object for getInstance().
 */
package info.ralvarel.video;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiamondMediaAppTest {

    @Test
    public void hostStartsTheManifestsApplication() {
        assertSame(RuntimeEnvironment.getApplication(), DiamondMediaApp.getInstance());
    }
}
