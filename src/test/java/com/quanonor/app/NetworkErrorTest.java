/*
 * Checks that with the server down, a work detail page shows the network-failure toast and then
 * finishes.
 */
package com.quanonor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How a failed request reaches the screen: ApiException's message, and a detail page closes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    @Test
    public void unreachableServerShowsTheNetworkMessageAndClosesTheDetail() throws Exception {
        StubServer server = Backend.fresh();
        Backend.signIn("13800000001");
        // Stopped only after signIn, which reads the server's data store directly rather than over
        // the network.
        server.stop();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                    .putExtra("workId", 5001L).putExtra("pageNumber", 0L);
            Activity detail = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
            // Waits for any toast first, since the failed reply reaches the main looper from
            // another thread.
            Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络不稳定，请更换较为稳\n定的网络环境", ShadowToast.getTextOfLatestToast());
            Backend.await(detail::isFinishing);
            assertTrue(detail.isFinishing());
        } finally {
            // Restarts on the same port even when an assertion fails, since Backend.fresh only
            // starts a server that was never created.
            server.start(StubServer.PORT);
        }
    }
}
