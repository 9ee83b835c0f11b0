/*
 * doInBackground fetches the line rows, then one request per line for its stop rows, and groups
 * those rows into Stop objects keyed by stop name before replacing the store's map.
 * publishProgress forwards a message per line to the activity's progress text, and onPostExecute
 * hands the failure flag to onUpdateFinished. One HttpClient serves every request and is shut down
 * when the run ends, so it is not reused afterwards.
 */
package com.syribex.loader;

import android.os.AsyncTask;

import com.syribex.horaires.HoraireActivity;
import com.syribex.horaires.LineInfo;
import com.syribex.horaires.LineStore;
import com.syribex.horaires.ScheduleFetchTask;
import com.syribex.horaires.Stop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Line update: downloads the lines, then each line's stops with the refs of both directions, from
 * the timetable server's relay, and puts them into the store. It ends with
 * HoraireActivity.onUpdateFinished, failed where any request failed.
 */
public class ScheduleLoader extends AsyncTask<String, String, Boolean> {
    private HoraireActivity activity;
    private LineStore repository;
    private HttpClient httpClient;

    public ScheduleLoader(HoraireActivity horaireActivity, LineStore lineStore) {
        super();
        this.activity = horaireActivity;
        this.repository = lineStore;
        httpClient = new DefaultHttpClient();
    }

    // The relay's answer to this query, one row a text line, or null where the request failed
    private List<String> fetchRows(String query) {
        try {
            // A reply other than 200 counts as a failed request, the same as an IOException.
            HttpResponse response = httpClient.execute(new HttpGet(ScheduleFetchTask.baseUrl() + "/relais/105.php?" + query));
            String responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
            if (response.getStatusLine().getStatusCode() != 200) {
                return null;
            }
            List<String> rows = new ArrayList<String>();
            // Blank rows are dropped and the kept rows are trimmed, so the body "a\n\n b \n" gives
            // ["a", "b"].
            for (String row : responseBody.split("\n")) {
                if (row.trim().length() != 0) {
                    rows.add(row.trim());
                }
            }
            return rows;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        boolean failed = false;
        // Works on the store's own map, so saved lines that this update doesn't return stay in it,
        // and a returned line replaces its old entry through put.
        LinkedHashMap<String, LineInfo> lines = repository.lines;
        if (lines == null) {
            lines = new LinkedHashMap<String, LineInfo>();
        }
        // Each row is "number;terminus;name"
        List<String> lineRows = fetchRows("lignes");
        // A failed line list still lets the run finish: no line is processed, the store keeps its
        // old lines and the result is marked failed.
        if (lineRows == null) {
            failed = true;
            lineRows = new ArrayList<String>();
        }
        for (String lineRow : lineRows) {
            // Each row needs at least three ";"-separated fields: number, terminus and name.
            String[] fields = lineRow.split(";");
            LineInfo line = new LineInfo(fields[0]);
            line.setTerminus(fields[1]);
            line.setStopName(fields[2]);
            publishProgress("Mise à jour de la " + line.getLabel());
            // Each row is "stop name;A or R;ref"
            List<String> stopRows = fetchRows("ligne=" + fields[0]);
            if (stopRows == null) {
                failed = true;
                // A line whose stops can't be fetched keeps any earlier copy in the map, while the
                // other lines still update.
                continue;
            }
            HashMap<String, Stop> stops = new HashMap<String, Stop>();
            for (String stopRow : stopRows) {
                String[] stopFields = stopRow.split(";");
                // Rows with the same stop name share one Stop. An "A" row adds its ref to the
                // outbound refs and any other value to the return refs, so "Gare;A;2002" and
                // "Gare;R;2103" give a single Stop holding both.
                Stop stop = stops.get(stopFields[0]);
                if (stop == null) {
                    // The Stop is built from the line number, not from the stop name.
                    stop = new Stop(fields[0]);
                    stops.put(stopFields[0], stop);
                }
                if (stopFields[1].equals("A")) {
                    stop.addOutboundTime(stopFields[2]);
                } else {
                    stop.addReturnTime(stopFields[2]);
                }
            }
            line.setStops(stops);
            lines.put(fields[0], line);
        }
        // The assignment is needed only when the store had no map and a new one was created above.
        repository.lines = lines;
        httpClient.getConnectionManager().shutdown();
        // True when at least one request failed, even if the other lines were stored.
        return failed;
    }

    @Override
    protected void onProgressUpdate(String... messages) {
        activity.setProgressMessage(messages[0]);
    }

    @Override
    protected void onPostExecute(Boolean failed) {
        activity.onUpdateFinished(failed);
    }
}
