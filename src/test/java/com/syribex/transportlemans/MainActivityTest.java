/*
 * Checks the home screen against the favourites file. The list starts empty and shows a
 * favourite's name after the screen resumes. An item click opens the schedule screen with that
 * favourite's {line, stop} pair in the "favoris" extra, and the schedule button opens it with an
 * empty extras bundle.
 */
package com.syribex.transportlemans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.syribex.favoris.FavorisStore;
import com.syribex.horaires.HoraireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsFavouritesAndOpensOneOnTheScheduleScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ListView list = home.findViewById(R.id.favoris);
        assertEquals(0, list.getCount());

        new FavorisStore(home).add("Travail", "Ligne 2 > Gazonfier - Oasis", "Eperon");
        // The list's adapter is rebuilt only in onResume, so a pause and resume are needed for the
        // new favourite to show.
        controller.pause().resume();
        assertEquals(1, list.getCount());
        assertEquals("Travail", list.getItemAtPosition(0));

        shadowOf(list).performItemClick(0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HoraireActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new String[] {"Ligne 2 > Gazonfier - Oasis", "Eperon"}, started.getStringArrayExtra("favoris"));

        home.findViewById(R.id.horaires).performClick();
        started = shadowOf(home).getNextStartedActivity();
        assertEquals(HoraireActivity.class.getName(), started.getComponent().getClassName());
        // The extras bundle is present but empty, which is different from an intent with no
        // extras.
        assertEquals(0, started.getExtras().size());
    }
}
