/*
 * Drives the schedule screen with Robolectric from end to end. A local HTTP timetable server is
 * started once for the class. Each test opens the screen from the home screen or with a bare
 * intent, lets the line update and the departure requests run against that server, then reads
 * spinners, texts and dialogs. Saved lines and favourites are also read back from the app's files
 * through LineStore and FavorisStore. Results of background requests reach the views only when
 * idle() drains the main looper.
 */
package com.syribex.horaires;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.syribex.favoris.FavorisStore;
import com.syribex.transportlemans.MainActivity;
import com.syribex.transportlemans.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import timetable.TimetableServer;

/**
 * The schedule screen, started as the home screen starts it, against the timetable server's
 * stand-in. The clock's zone is set so that it is about noon, when every line with service runs.
 */
@RunWith(RobolectricTestRunner.class)
public class HoraireActivityTest {
    /**
     * Labels the line spinner shows for the server's three lines; select looks items up by these
     * exact strings.
     */
    private static final String LINE_2 = "Ligne 2 > Gazonfier - Oasis";
    private static final String LINE_5 = "Ligne 5 > Jardin des Plantes - Gare Nord";
    private static final String LINE_12 = "Ligne 12 > Yvre l'Eveque - Saint Martin";
    private static HttpServer server;
    private static TimeZone noon;

    @BeforeClass
    public static void startTimetableServer() throws Exception {
        // freePort finds a port and releases it just before the server binds it.
        server = TimetableServer.start(freePort(), "stubs/server/timetable/reseau.txt");
        // Computed once from the UTC hour: at 15:00 UTC this is "GMT-3", local hour 12; at 00:00
        // UTC it is "GMT+12". The offset therefore stays from -11 to +12.
        noon = TimeZone.getTimeZone(String.format("GMT%+d", 12 - LocalTime.now(ZoneOffset.UTC).getHour()));
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system choose a free port. The socket closes on return, so the port is
        // free to bind, or, in serverDown, free with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @AfterClass
    public static void stopTimetableServer() {
        server.stop(0);
    }

    @Before
    public void pointAtTheServer() {
        // Reset before every test because serverDown points this property at a port with nothing
        // listening.
        System.setProperty("timeo.url", "http://127.0.0.1:" + server.getAddress().getPort());
        TimeZone.setDefault(noon);
        // Each task runs as it is started; its results are delivered by idling the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A negative argument presses the schedule button; any other value clicks that position in the
     * favourites list. Robolectric doesn't start the next activity by itself, so the schedule
     * screen is built from the intent the home screen recorded, and idle() lets its first requests
     * deliver.
     */
    private static ActivityController<HoraireActivity> openFromHome(int favourite) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (favourite < 0) {
            home.findViewById(R.id.horaires).performClick();
        } else {
            ListView list = home.findViewById(R.id.favoris);
            shadowOf(list).performItemClick(favourite);
        }
        ActivityController<HoraireActivity> controller = Robolectric.buildActivity(HoraireActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    private static HoraireActivity openUpdated() {
        HoraireActivity activity = openFromHome(-1).get();
        // Three lines means the update against the server has completed and filled the spinner.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.ligne)).getCount());
        return activity;
    }

    private static void select(HoraireActivity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                // idle() after the selection lets the selection listener's request deliver before
                // the caller reads the views.
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item + " not in " + spinner);
    }

    private static void choose(HoraireActivity activity, String line, String stop) {
        select(activity, R.id.ligne, line);
        select(activity, R.id.arret, stop);
    }

    private static String text(HoraireActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int minutesLeft(HoraireActivity activity, int id) {
        // The whole text has to match, so "7 mins" gives 7, and any other text, such as an empty
        // one, fails with that text as the message.
        Matcher matcher = Pattern.compile("(\\d+) mins").matcher(text(activity, id));
        assertTrue(text(activity, id), matcher.matches());
        return Integer.parseInt(matcher.group(1));
    }

    // The next departure comes within an interval, and the one after it an interval later.
    private static void assertDepartures(HoraireActivity activity, int firstId, int secondId, int interval) {
        int first = minutesLeft(activity, firstId);
        int second = minutesLeft(activity, secondId);
        // With an interval of 8: first 5 and second 13 pass, second 14 passes on the one-minute
        // tolerance, and second 15 fails.
        assertTrue(first + " mins", first <= interval);
        assertTrue(first + " then " + second, Math.abs(second - first - interval) <= 1);
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void updateFillsTheLineSpinnerAndSavesTheLines() {
        HoraireActivity activity = openFromHome(-1).get();
        // The update's progress dialog is closed once the update has been delivered.
        assertFalse(latestDialog() instanceof ProgressDialog && latestDialog().isShowing());
        Spinner lines = activity.findViewById(R.id.ligne);
        assertEquals(Arrays.asList(LINE_2, LINE_5, LINE_12), Arrays.asList(lines.getItemAtPosition(0), lines.getItemAtPosition(1), lines.getItemAtPosition(2)));
        LineStore saved = new LineStore(activity);
        assertArrayEquals(new CharSequence[] {LINE_2, LINE_5, LINE_12}, saved.getLineLabels());
        assertArrayEquals(new CharSequence[] {"Gare", "Gare Nord", "Jardin des Plantes", "Prefecture"}, saved.getStopNames(LINE_5));
        // The first refs are the stop's "A" rows and the second refs are its other rows, as
        // ScheduleLoader sorts them.
        assertEquals(Arrays.asList("2002"), saved.findFirstTimes(LINE_5, "Gare"));
        assertEquals(Arrays.asList("2103"), saved.findSecondTimes(LINE_5, "Gare"));
    }

    @Test
    public void updateThatCannotSaveTheLinesStillFillsTheLineSpinner() {
        // A folder where the lines' file goes: the file can't be written
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "ListeLigne").mkdirs();
        // The directory takes the lines file's name, so saving the lines fails, yet the spinner
        // still has to show all three lines.
        openUpdated();
    }

    @Test
    public void screenStartedWithoutExtrasUpdatesItsLines() {
        // A bare intent carries no extras at all, unlike the home button, which adds an empty
        // bundle.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), HoraireActivity.class);
        HoraireActivity activity = Robolectric.buildActivity(HoraireActivity.class, plain).setup().get();
        idle();
        assertEquals(3, ((Spinner) activity.findViewById(R.id.ligne)).getCount());
    }

    @Test
    public void choosingALineAndAStopShowsItsNextDeparturesBothWays() {
        HoraireActivity activity = openUpdated();
        choose(activity, LINE_2, "Éperon");
        assertEquals("Gazonfier", text(activity, R.id.nameAllez));
        assertEquals("Gazonfier", text(activity, R.id.nameAllezBis));
        assertEquals("Oasis", text(activity, R.id.nameRetour));
        assertEquals("Oasis", text(activity, R.id.nameRetourBis));
        assertDepartures(activity, R.id.horaireAllez, R.id.horaireAllez1, 8);
        assertDepartures(activity, R.id.horaireRetour, R.id.horaireRetour1, 8);
        assertEquals("2", text(activity, R.id.numeroLigne));
        assertEquals(Color.parseColor("#e2001a"), ((ColorDrawable) activity.findViewById(R.id.numeroLigne).getBackground()).getColor());
        assertTrue(text(activity, R.id.refreshDate).matches("Mise à jour à \\d\\d:\\d\\d"));
        assertEquals("", text(activity, R.id.titre));

        choose(activity, LINE_5, "Prefecture");
        assertEquals("Jardin des Plantes", text(activity, R.id.nameAllez));
        assertEquals("Gare Nord", text(activity, R.id.nameRetourBis));
        assertDepartures(activity, R.id.horaireAllez, R.id.horaireAllez1, 15);
        assertDepartures(activity, R.id.horaireRetour, R.id.horaireRetour1, 15);
        assertEquals("5", text(activity, R.id.numeroLigne));
        assertEquals("Travaux", text(activity, R.id.titre));
        assertEquals("Déviation à cause des travaux place de la gare.", text(activity, R.id.contenu));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutAllez).getVisibility());
    }

    @Test
    public void stopAlertShowsItsPanelsAndAnEndedDirectionShowsFinDeService() {
        HoraireActivity activity = openUpdated();
        choose(activity, LINE_5, "Gare");
        // A stop alert on both directions hides all four departure panels and shows the four alert
        // panels instead.
        for (int id : new int[] {R.id.layoutAllez, R.id.layoutAllezBis, R.id.layoutRetour, R.id.layoutRetourBis}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        for (int id : new int[] {R.id.layoutAllezArretTitreInfo, R.id.layoutAllezArretContenuInfo, R.id.layoutRetourArretTitreInfo, R.id.layoutRetourArretContenuInfo}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Gare - Arrêt non desservi", text(activity, R.id.allezArretTitreInfo));
        assertEquals("Reporté à l'arrêt provisoire rue Gambetta", text(activity, R.id.retourArretContenuInfo));

        choose(activity, LINE_12, "Pont Neuf");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutRetour).getVisibility());
        // The direction with no more service keeps its panel visible, shows "Fin de service" in
        // place of the terminus, and leaves its time empty.
        assertEquals("Fin de service", text(activity, R.id.nameRetour));
        assertEquals("Fin de service", text(activity, R.id.nameRetourBis));
        assertEquals("", text(activity, R.id.horaireRetour));
        assertDepartures(activity, R.id.horaireAllez, R.id.horaireAllez1, 20);
    }

    @Test
    public void refreshFetchesAgainAndOfflineShowsHorsLigne() {
        HoraireActivity activity = openUpdated();
        choose(activity, LINE_2, "Republique");
        View refresh = activity.findViewById(R.id.refreshDate);
        activity.getData(refresh);
        // A refresh clears the terminus names until the new reply is delivered, which shows the
        // request did start.
        assertEquals("", text(activity, R.id.nameAllez));
        idle();
        assertEquals("Gazonfier", text(activity, R.id.nameAllez));
        assertEquals("Oasis", text(activity, R.id.nameRetour));
        assertTrue(text(activity, R.id.refreshDate).startsWith("Mise à jour à "));

        // With no active network the refresh shows the offline dialog and leaves the earlier
        // values on screen.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.getData(refresh);
        idle();
        assertEquals("Hors ligne", shadowOf(latestDialog()).getTitle());
        assertEquals("Gazonfier", text(activity, R.id.nameAllez));
    }

    @Test
    public void starOffersTheNamedDialogStoresTheFavouriteOnceAndFollowsThePair() {
        HoraireActivity activity = openUpdated();
        choose(activity, LINE_5, "Prefecture");
        ImageButton star = activity.findViewById(R.id.favIcon);
        // The star shows the empty icon while the chosen pair isn't saved.
        assertEquals(R.drawable.rating_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        AlertDialog dialog = latestDialog();
        EditText name = dialog.findViewById(R.id.fav_name);
        // The name field is filled in advance as "line label - stop".
        assertEquals(LINE_5 + " - Prefecture", name.getText().toString());
        name.setText("Bureau");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(new FavorisStore(activity).contains(LINE_5, "Prefecture"));
        assertEquals(Arrays.asList("Bureau"), new FavorisStore(activity).getNames());
        assertEquals(R.drawable.favorite, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        // With the pair already saved, a second click opens no new dialog and stores nothing.
        assertSame(dialog, latestDialog());
        assertEquals(1, new FavorisStore(activity).getNames().size());

        // The icon follows the selection: a stop that isn't saved shows the empty star, and the
        // saved stop shows the full one again.
        select(activity, R.id.arret, "Gare");
        assertEquals(R.drawable.rating_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        select(activity, R.id.arret, "Prefecture");
        assertEquals(R.drawable.favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeFavouriteOpensTheScheduleOnItsLineAndStop() {
        HoraireActivity first = openUpdated();
        // Added after an update so that the saved lines hold the line and stop the favourite
        // refers to.
        new FavorisStore(first).add("Maison", LINE_12, "Pont Neuf");
        HoraireActivity activity = openFromHome(0).get();
        assertEquals(LINE_12, ((Spinner) activity.findViewById(R.id.ligne)).getSelectedItem());
        assertEquals("Pont Neuf", ((Spinner) activity.findViewById(R.id.arret)).getSelectedItem());
        assertEquals("12", text(activity, R.id.numeroLigne));
        assertEquals("Yvre l'Eveque", text(activity, R.id.nameAllez));
        ImageButton star = activity.findViewById(R.id.favIcon);
        assertEquals(R.drawable.favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void updateOnAScreenOpenedFromAFavouriteKeepsItsLineAndStop() {
        new FavorisStore(openUpdated()).add("Travail", LINE_5, "Prefecture");
        HoraireActivity activity = openFromHome(0).get();
        // A forced update on a screen opened from a favourite must leave that favourite's line and
        // stop selected.
        shadowOf(activity).clickMenuItem(R.id.menu_force_update);
        idle();
        assertEquals(LINE_5, ((Spinner) activity.findViewById(R.id.ligne)).getSelectedItem());
        assertEquals("Prefecture", ((Spinner) activity.findViewById(R.id.arret)).getSelectedItem());
    }

    @Test
    public void menuUpdatesTheLinesAgainAndInformationsShowsTheDisclaimer() {
        HoraireActivity activity = openUpdated();
        // Deleting the saved lines first means that three labels afterwards prove the update wrote
        // the file again.
        activity.deleteFile("ListeLigne");
        shadowOf(activity).clickMenuItem(R.id.menu_force_update);
        AlertDialog progress = latestDialog();
        assertTrue(progress instanceof ProgressDialog);
        idle();
        assertFalse(progress.isShowing());
        assertEquals(3, new LineStore(activity).getLineLabels().length);

        shadowOf(activity).clickMenuItem(R.id.menu_informations);
        assertEquals("Informations", shadowOf(latestDialog()).getTitle());
        assertTrue(shadowOf(latestDialog()).getMessage().toString().contains("n'est pas une application officielle"));
    }

    @Test
    public void unreadableReplyShowsErreurAndOuiRunsTheUpdate() {
        // A saved line whose stop has a ref that the server doesn't know
        Context context = RuntimeEnvironment.getApplication();
        // The store is saved before the screen opens, so the screen starts from this single line.
        LineStore store = new LineStore(context);
        LineInfo line = new LineInfo("99");
        Stop stop = new Stop("99");
        stop.addOutboundTime("424242");
        HashMap<String, Stop> stops = new HashMap<String, Stop>();
        stops.put("Nulle Part", stop);
        line.setStops(stops);
        store.lines = new LinkedHashMap<String, LineInfo>();
        store.lines.put("99", line);
        store.saveLines(context);

        HoraireActivity activity = openFromHome(-1).get();
        assertEquals(1, ((Spinner) activity.findViewById(R.id.ligne)).getCount());
        assertEquals("Erreur", text(activity, R.id.nameAllez));
        AlertDialog prompt = latestDialog();
        assertEquals("Erreur", shadowOf(prompt).getTitle());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(prompt, latestDialog());
        assertEquals(4, ((Spinner) activity.findViewById(R.id.ligne)).getCount());
        assertEquals(4, new LineStore(activity).getLineLabels().length);
    }

    @Test
    public void serverDownEndsInTheErrorDialogThenServiceIndisponibleWhoseOkGoesHome() throws Exception {
        // A port with nothing listening makes every request fail.
        System.setProperty("timeo.url", "http://127.0.0.1:" + freePort());
        HoraireActivity activity = openFromHome(-1).get();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The second-to-last dialog shown is the update error asking to run the update again; the
        // last one is the service notice.
        assertTrue(shadowOf((AlertDialog) shown.get(shown.size() - 2)).getMessage().toString().contains("relancez la mise à jour"));
        AlertDialog unavailable = latestDialog();
        assertEquals("Le service est actuellement indisponible", shadowOf(unavailable).getMessage());
        unavailable.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void adBannerFollowsTheScreen() {
        ActivityController<HoraireActivity> controller = openFromHome(-1);
        LinearLayout adLayout = controller.get().findViewById(R.id.adLayout);
        // The banner is the ad layout's first child.
        AdView banner = (AdView) adLayout.getChildAt(0);
        assertTrue(banner.isEnabled());
        // Pausing disables the banner and resuming enables it again; destroying the screen hides
        // it.
        controller.pause();
        assertFalse(banner.isEnabled());
        controller.resume();
        idle();
        assertTrue(banner.isEnabled());
        controller.pause().stop().destroy();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
