/*
 * Exercises the generated view bindings and the two-screen navigation graph on a plain
 * AppCompatActivity host. One test clicks from FirstFragment to SecondFragment and back. Another
 * inflates every binding and checks that attachToRoot true parents the root. The third checks that
 * bind on an empty root throws a NullPointerException naming the first required id it could not
 * find. ViewBindings.findChildViewById returns null for anything not below the root, so each
 * required id that is absent stops bind at that id.
 */
package ebook.generico.the.secret.of.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import ebook.generico.the.secret.of.success.databinding.ActivityMainBinding;
import ebook.generico.the.secret.of.success.databinding.ActivitySplashBinding;
import ebook.generico.the.secret.of.success.databinding.ActivityWebviewBinding;
import ebook.generico.the.secret.of.success.databinding.ContentMainBinding;
import ebook.generico.the.secret.of.success.databinding.DialogColorSchemeBinding;
import ebook.generico.the.secret.of.success.databinding.DialogCustomTitleBinding;
import ebook.generico.the.secret.of.success.databinding.FragmentFirstBinding;
import ebook.generico.the.secret.of.success.databinding.FragmentSecondBinding;
import ebook.generico.the.secret.of.success.databinding.ListItemLinkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndBindingsTest {

    /**
     * setup leaves the host resumed, so fragments committed to it run their full view lifecycle
     * immediately.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void buttonsNavigateBetweenFirstAndSecondScreen() {
        // The graph's start destination is FirstFragment, which the first assertion relies on.
        NavHostFragment navHost = NavHostFragment.create(R.navigation.nav_graph);
        // setPrimaryNavigationFragment lets the nav host take back presses. commitNow attaches it
        // synchronously, so getNavController works on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        NavController nav = navHost.getNavController();
        assertEquals(R.id.FirstFragment, nav.getCurrentDestination().getId());

        // Searching the host finds views inside fragment hierarchies too, since they sit under
        // android.R.id.content.
        host.findViewById(R.id.button_first).performClick();
        // The navigation's fragment transaction is posted, so idling finishes it before the
        // destination and SecondFragment's button are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.SecondFragment, nav.getCurrentDestination().getId());
        assertEquals("Previous", ((Button) host.findViewById(R.id.button_second)).getText().toString());

        host.findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = host.getLayoutInflater();
        // Inflating without a parent leaves each root detached. Only a non-null root is asserted.
        ViewBinding[] bindings = {
                ActivityMainBinding.inflate(inflater), ActivitySplashBinding.inflate(inflater),
                ActivityWebviewBinding.inflate(inflater), ContentMainBinding.inflate(inflater),
                DialogColorSchemeBinding.inflate(inflater), DialogCustomTitleBinding.inflate(inflater),
                FragmentFirstBinding.inflate(inflater), FragmentSecondBinding.inflate(inflater),
                ListItemLinkBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
        // contentMainInclude is the nested binding of the included layout, and recyclerViewLinks
        // is reached through it.
        assertNotNull(ActivityMainBinding.inflate(inflater).contentMainInclude.recyclerViewLinks);

        FrameLayout parent = new FrameLayout(host);
        // attachToRoot true adds the inflated root to parent, unlike SecondFragment, which passes
        // false and lets the fragment manager attach it.
        FragmentFirstBinding attached = FragmentFirstBinding.inflate(inflater, parent, true);
        assertTrue(attached.getRoot().getParent() == parent);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Each root is an empty container of the layout's root type, so bind finds none of its
        // views. The message must name the first id that bind looks up, for example adView for
        // ActivityMainBinding.
        assertMissing("adView", ActivityMainBinding::bind, new CoordinatorLayout(host));
        assertMissing("splash_image", ActivitySplashBinding::bind, new FrameLayout(host));
        assertMissing("adView_webview", ActivityWebviewBinding::bind, new ConstraintLayout(host));
        assertMissing("recyclerView_links", ContentMainBinding::bind, new ConstraintLayout(host));
        assertMissing("row_black_bg_white_text", DialogColorSchemeBinding::bind, new LinearLayout(host));
        assertMissing("button_first", FragmentFirstBinding::bind, new NestedScrollView(host));
        assertMissing("button_second", FragmentSecondBinding::bind, new NestedScrollView(host));
        assertMissing("guideline_start_indent", ListItemLinkBinding::bind, new ConstraintLayout(host));

        // A view found earlier in the order does not hide a later missing one.
        ConstraintLayout row = new ConstraintLayout(host);
        // Giving a Guideline the id that ListItemLinkBinding checks first lets bind get past that
        // lookup. The failure must then name link_textview, the next id in its order.
        View guideline = new Guideline(host);
        guideline.setId(R.id.guideline_start_indent);
        row.addView(guideline);
        assertMissing("link_textview", ListItemLinkBinding::bind, row);
    }

    /**
     * The fail call throws an AssertionError, which the NullPointerException catch does not trap.
     * A bind that succeeds therefore fails the test instead of passing silently.
     */
    private static void assertMissing(String id, Function<View, ViewBinding> bind, View root) {
        try {
            bind.apply(root);
            fail("bind accepted a view without " + id);
        } catch (NullPointerException e) {
            // The id appears as a full resource name, package:id/name, so a wrong or renamed id
            // changes the message.
            assertEquals("Missing required view with ID: ebook.generico.the.secret.of.success:id/" + id,
                    e.getMessage());
        }
    }
}
