/*
 * Builds three images whose paths point at the server and opens the gallery as the product slider
 * does, with the second image tapped. It then checks the pager position and counter. It also
 * checks that a page carries the shared transition name GALLERY_TRANSITION.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Full-screen gallery: opens on the tapped image, which carries the shared transition. */
public class FullscreenImageActivityTest extends ShopTestBase {

    @Test
    public void opensOnTheTappedImage() {
        List<Images> images = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            Images image = new Images();
            image.setPath(ShopServer.baseUrl() + "images/" + name + ".png");
            images.add(image);
        }
        String tapped = images.get(1).getPath();
        // as the product screen's slider opens it
        FullscreenImageActivity screen = launch(FullscreenImageActivity.class, startedBy(host ->
                ActivityNavigator.openGallery(host, new ImageView(host), images, tapped, 1)));

        assertEquals(1, screen.vpImages.getCurrentItem());
        // The counter is one-based over the list size: item 1 of 3 images shows "2 / 3".
        assertEquals("2 / 3", screen.txtCounter.getText().toString());
        View page = null;
        // Only pages the pager has attached are searched; if several carry the transition name,
        // the last one found is kept.
        for (int i = 0; i < screen.vpImages.getChildCount(); i++)
            if (ActivityNavigator.GALLERY_TRANSITION.equals(ViewCompat.getTransitionName(screen.vpImages.getChildAt(i))))
                page = screen.vpImages.getChildAt(i);
        assertNotNull(page);
    }
}
