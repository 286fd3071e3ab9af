/*
 * The About block's three links open through Android: LinkClickAction hands its address to the
 * link opener the screen host provides (LocalUriHandler), which starts the browser; Robolectric
 * records the intents. The brightmoss.example address follows the server setting.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import app.book.ReleaseFetcher;
import composeview.ComposeHostView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutLinksTest {
    @After
    public void clearServer() {
        System.clearProperty(ReleaseFetcher.SERVER_PROPERTY);
    }

    @Test
    public void theThreeLinksOpenInTheBrowser() {
        Application ctx = RuntimeEnvironment.getApplication();
        System.setProperty(ReleaseFetcher.SERVER_PROPERTY, "http://127.0.0.1:8123");
        // The link opener is the host's LocalUriHandler value, read as the About block reads it.
        final x0.a0_2[] opener = new x0.a0_2[1];
        ComposeHostView host = new ComposeHostView(ctx);
        host.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                opener[0] = (x0.a0_2) composer.consume(x0.j0_2.p);
                return Unit.INSTANCE;
            }
        });
        host.settle();

        String[] expected = {"https://syvotia.example/", "http://127.0.0.1:8123", "https://claude.ai"};
        for (int index = 1; index <= 3; index++) {
            new LinkClickAction(opener[0], index).invoke();
            Intent browser = shadowOf(ctx).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(expected[index - 1], browser.getDataString());
        }
    }
}
