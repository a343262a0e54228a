/*
 * Checks under Robolectric where ad rows sit in AdActivity's RecyclerView, how the later ads shift
 * as each one is closed, and that with the Tencent switch false only the 50 plain rows show.
 */
package com.homework.fw.gfz.ui.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Constants;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @After
    public void tearDown() {
        // The switch is a static field shared by every test in the JVM; this puts back true, the
        // value under which the first test expects ads, so test order does not matter.
        Constants.AD_Tencent_OFF = true;
    }

    /**
     * Returns, in ascending order, the positions whose view type is 1, which these tests treat as
     * ad rows.
     */
    private static List<Integer> adPositions(RecyclerView list) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Taps the close word of the ad shown at the position. */
    private static void close(RecyclerView list, int position) {
        // Only laid-out rows have a view holder, so the row is scrolled in and layout is run
        // before the lookup, which would otherwise give null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        ((NativeExpressADView) row.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void adsSitAmongTheRowsAndCloseOneByOne() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // 60 items are 50 rows plus 10 ads: the first ad at 1, then one every fourth item up to
        // 37.
        assertEquals(60, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(1, 5, 9, 13, 17, 21, 25, 29, 33, 37), adPositions(list));

        // Closing 5 keeps 1 and moves each later ad down one (9 becomes 8); three closes leave 60
        // - 3 = 57 items.
        close(list, 5);
        assertEquals(Arrays.asList(1, 8, 12, 16, 20, 24, 28, 32, 36), adPositions(list));
        close(list, 1);
        assertEquals(Arrays.asList(7, 11, 15, 19, 23, 27, 31, 35), adPositions(list));
        close(list, 7);
        assertEquals(Arrays.asList(10, 14, 18, 22, 26, 30, 34), adPositions(list));
        assertEquals(57, list.getAdapter().getItemCount());
    }

    @Test
    public void switchOffShowsTheRowsAlone() {
        Constants.AD_Tencent_OFF = false;
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(0, adPositions(list).size());
    }
}
