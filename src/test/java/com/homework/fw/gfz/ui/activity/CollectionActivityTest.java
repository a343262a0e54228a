/*
 * Seeds the collection database and checks that CollectionActivity lists the rows, hides its hint,
 * and opens a tapped row in CompositionDetailActivity with that row's fields as extras; with no
 * rows the hint stays visible.
 */
package com.homework.fw.gfz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.db.DbController;
import com.homework.fw.gfz.entity.db.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void listShowsStoredRowsAndOpensOne() {
        // Stores cids 1 and 2, with names, writers and dates built from the cid, before the
        // activity is built, so they are present when it is set up.
        for (int cid = 1; cid <= 2; cid++) {
            Collection collection = new Collection();
            collection.setCid(cid);
            collection.setName("作文" + cid);
            collection.setWriter("作者" + cid);
            collection.setDate("2021年5月" + cid + "日");
            DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReapalce(collection);
        }
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // The second laid-out row shows 作文2, which ties display order to insertion order.
        View row = recycler.getChildAt(1);
        assertEquals("作文2", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();
        // Pops the intent the click started; its extras must carry the row's cid as id, plus its
        // name, writer and date.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("作文2", intent.getStringExtra("name"));
        assertEquals("作者2", intent.getStringExtra("writer"));
        assertEquals("2021年5月2日", intent.getStringExtra("date"));
    }

    @Test
    public void emptyListKeepsTheHint() {
        // No rows are inserted here, and the other test's rows are absent because Robolectric
        // gives each test a fresh application.
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
    }
}
