/*
 * Fetches live departures in the background for a list of stop references and shows them in a
 * HoraireActivity. fetchRefs sends one request per reference through fetchSchedule, which parses
 * the HTML-unescaped reply with a regex; each matched record appends its two times and notes to
 * the lists and overwrites the line, direction, stop, colour and alert fields. On the UI thread,
 * showResult then writes those shared fields into either the outbound or the return views, turning
 * times into minutes remaining with formatRemainingTimes. Because the fields accumulate over a run
 * and the client is shut down at its end, one instance serves a single execution.
 */
package com.syribex.horaires;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import com.syribex.transportlemans.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class ScheduleFetchTask extends AsyncTask<ArrayList<String>, Integer, String> {
    private ArrayList<String> horaire1Values;
    private HttpPost postRequest;
    private HoraireActivity activity;
    private ArrayList<String> firstTimes;
    private ArrayList<String> secondTimes;
    /**
     * Notes from every match are concatenated with no separator; an empty string means no note was
     * seen, which showResult shows as end of service.
     */
    private String firstNotes = "";
    private String secondNotes = "";
    private HttpClient httpClient;
    private String lineNumber;

    private String direction;
    private String stopName;
    /**
     * Computed once when the task is built, so a later change to the timeo.url property does not
     * affect this task.
     */
    private String scheduleUrl = baseUrl() + "/widget/xml/horaires.php";
    private Pattern horairePattern;
    HttpContext httpContext;
    private String lineColor;
    private String alertMessage;
    private String stopAlert;
    private String content;
    private String title;

    /**
     * One client and one context are reused for every request of this task; the user agent header
     * is set once for all of them.
     */
    public ScheduleFetchTask(HoraireActivity horaireActivity) {
        super();
        this.activity = horaireActivity;
        httpClient = new DefaultHttpClient();
        httpContext = new BasicHttpContext();
        HttpParams params = httpClient.getParams();
        params.setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/4.0");

        firstTimes = new ArrayList<String>();
        secondTimes = new ArrayList<String>();
        horaire1Values = new ArrayList<String>();
    }


    // The timetable server's base URL, set by the system property timeo.url
    public static String baseUrl() {
        return System.getProperty("timeo.url", "http://timeo3.keolis.com");
    }

    /**
     * Joins the lines with no separator, so line breaks in the input are dropped; the stream is
     * closed only when reading succeeds.
     */
    private static String readStream(InputStream is) {
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @SuppressLint("SimpleDateFormat")
    private String formatRemainingTimes(ArrayList<String> times) throws ParseException {
        String str = "";
        DateFormat formater = new SimpleDateFormat("HH:mm", Locale.FRANCE);
        Calendar time = Calendar.getInstance(Locale.FRANCE);
        Calendar localTime = Calendar.getInstance(Locale.FRANCE);
        // The parsed hour and minute are read in the default zone and placed on today's date in
        // that same zone, so they match the device clock.
        localTime.setTimeZone(TimeZone.getDefault());
        Iterator<String> iterator = times.iterator();
        String incompleteTime;
        while (iterator.hasNext()) {
            incompleteTime = iterator.next();
            // Empty time groups from the reply are skipped rather than parsed, since parse would
            // throw on them.
            if (incompleteTime.length() == 0) {
                continue;
            }
            Date date = formater.parse(incompleteTime);
            time.setTimeZone(TimeZone.getDefault());
            time.setTime(date);
            // Only hour and minute are replaced; seconds and milliseconds stay those of when
            // localTime was created, and the integer divisions truncate toward zero, so 30 seconds
            // in the past still counts as 0 mins.
            localTime.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            localTime.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            long diff = localTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            int allSeconds = (int) (diff / 1000);
            int minutes = allSeconds / 60;
            if (minutes >= 60) {
                int heures = minutes / 60;
                int remainingMinutes = minutes - heures * 60;
                if (heures == 24) {
                    str = str + remainingMinutes + " mins";
                } else {
                    str = str + heures + "h " + remainingMinutes + " mins";
                }
            } else if (minutes < 0) {
                incompleteTime = "\u00e0 " + incompleteTime;
                str = str + incompleteTime;
            } else {
                str = str + minutes + " mins";
            }
            if (iterator.hasNext()) str = str + " - ";
        }
        return str;
    }

    /**
     * Builds the form pairs but never sends them as a body: they are URL-encoded, read back as
     * text and used as the query string, then a POST is made to that URI. Each failing step logs
     * and returns, so earlier references' results stay in the fields.
     */
    private void fetchSchedule(String stopRef) {
        String str;
        List<NameValuePair> requestBodyParameters = new ArrayList<NameValuePair>();
        requestBodyParameters.add(new BasicNameValuePair("idwidget", "4"));
        requestBodyParameters.add(new BasicNameValuePair("refs", stopRef));
        requestBodyParameters.add(new BasicNameValuePair("ran", "0"));
        requestBodyParameters.add(new BasicNameValuePair("tals", "undefined"));
        requestBodyParameters.add(new BasicNameValuePair("alea", "1362435448078"));
        UrlEncodedFormEntity entity;
        try {
            entity = new UrlEncodedFormEntity(requestBodyParameters);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Gives scheduleUrl, then e.g. "?idwidget=4&refs=<ref>&ran=0&tals=undefined&alea=...",
            // then the pivk_ip pair, whose value is appended without encoding.
            str = scheduleUrl + "?"
                    + ScheduleFetchTask.readStream(entity.getContent())
                    + "&pivk_ip=" + baseUrl() + "/relais/105.php";
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            postRequest = new HttpPost(new URI(str));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        HttpResponse response;
        try {
            response = httpClient.execute(postRequest, httpContext);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String responseBody = null;
        try {
            responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        // Entities are unescaped before matching so accented letters meet the literal accented
        // characters in the pattern's classes.
        responseBody = org.apache.commons.lang.StringEscapeUtils.unescapeHtml(responseBody);
        // Parses the key/value response; groups 5, 6, 9 and 11 to 21 are read below
        horairePattern = Pattern.compile("heure=([0-9]*)&minute=([0-9]*)&seconde=([0-9]*)&&erreur=([0-9A-Za-z]*)&titre=([0-9A-Za-z ]*)&contenu=([0-9A-Za-z,'\u00e0\u00e9. \\r\\n]*)&bloquant=([0-9A-Za-z]*)&ran=([0-9]*)&horaire1=([0-9]*);([0-9\u00c9A-Za-z-. '\\r\\n]*);([A-Z0-9]*);([AR]?);([0-9\u00c9A-Za-z-. '\\r\\n]*);([0-9a-f#]*);([0-9|A-Z]*);([0-9:]*);(['a-zA-Z\u00c90-9-. \\r\\n]*);([0-9:]*);(['0-9\u00c9A-Za-z-. \\r\\n]*);([0-9/\u00c9\u00ea\u00e0A-Za-z-.,\u00e9\u00e8 '\\r\\n]*);([0-9/\u00c9\u00ea\u00e0A-Za-z-.,\u00e9\u00e8 '\\r\\n]*)");
        Matcher matcher = horairePattern.matcher(responseBody);
        // Each find is one departure record; lists grow per record, while line, direction, stop,
        // colour, title, content and alert are overwritten, so after several references they hold
        // the last record's values.
        while (matcher.find()) {
            try {
                lineNumber = matcher.group(11);
                // Group 12 is "A", "R" or empty; only "A" selects the outbound views in
                // showResult.
                direction = matcher.group(12);
                stopName = matcher.group(13);
                lineColor = matcher.group(14);

                // Groups 16 and 18 hold digits and colons, the two upcoming times, and groups 17
                // and 19 the text notes that go with each.
                String firstTime = matcher.group(16);
                firstTimes.add(firstTime);
                firstNotes += matcher.group(17);
                String secondTime = matcher.group(18);
                secondTimes.add(secondTime);
                secondNotes += matcher.group(19);
                title = matcher.group(5);
                content = matcher.group(6);
                stopAlert = matcher.group(20);
                alertMessage = matcher.group(21);
                horaire1Values.add(matcher.group(9));
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Only the first array element is used, matching execute being given one list; progress 0 is
     * published before the requests and 1 after them.
     */
    protected String fetchRefs(ArrayList<String>... references) {
        this.publishProgress(0);
        for (int i = 0; i < references[0].size(); i++) {
            fetchSchedule(references[0].get(i));
        }
        // Shutting down the connection manager releases connections but leaves the client
        // unusable, which is why one task runs only once.
        httpClient.getConnectionManager().shutdown();
        this.publishProgress(1);
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    protected void showResult(String result) {
        try {
            DateFormat formater = new SimpleDateFormat("HH:mm", Locale.FRANCE);
            activity.setRefreshDate("Mise à jour à " + formater.format(new Date()));
            activity.setLineColor(lineColor);
            activity.setLineNumber(lineNumber);
            activity.setTitleText(title);
            activity.setContent(content);
            // "A" fills the outbound views; any other value, including empty, fills the return
            // views.
            if (this.direction.equals("A")) {
                // A non-empty list is formatted; an empty list with notes shows the no-information
                // text; with neither the field is cleared.
                if (firstTimes != null && !firstTimes.isEmpty()) {
                    activity.setOutboundTimes(formatRemainingTimes(firstTimes));
                } else if (firstNotes.length() != 0) {
                    activity.setOutboundTimes("Aucun informations disponibles");
                } else {
                    activity.setOutboundTimes("");
                }
                if (secondTimes != null && !secondTimes.isEmpty()) {
                    activity.setOutboundTimesBis(formatRemainingTimes(secondTimes));
                } else if (secondNotes.length() != 0) {
                    activity.setOutboundTimesBis("Aucun informations disponibles");
                } else {
                    activity.setOutboundTimesBis("");
                }
                // No note at all for this slot is taken to mean the service has ended for the day.
                if (firstNotes.length() == 0) {
                    activity.setOutboundName("Fin de service");
                } else {
                    activity.setOutboundName(firstNotes);
                }
                if (secondNotes.length() == 0) {
                    activity.setOutboundNameBis("Fin de service");
                } else {
                    activity.setOutboundNameBis(secondNotes);
                }
                // A stop alert hides both timetable rows and shows its title and message panels
                // instead; the else branch restores the rows, so a reused view does not keep an
                // old alert.
                if (stopAlert.length() != 0) {
                    activity.findViewById(R.id.layoutAllez).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutAllezArretTitreInfo).setVisibility(View.VISIBLE);
                    activity.setOutboundStopTitle(stopName + " - " + stopAlert);
                    activity.findViewById(R.id.layoutAllezBis).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutAllezArretContenuInfo).setVisibility(View.VISIBLE);
                    activity.setOutboundStopContent(alertMessage);
                } else {
                    activity.findViewById(R.id.layoutAllez).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.layoutAllezArretTitreInfo).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutAllezBis).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.layoutAllezArretContenuInfo).setVisibility(View.GONE);
                }
            } else {
                if (firstTimes != null && !firstTimes.isEmpty()) {
                    activity.setReturnTimes(formatRemainingTimes(firstTimes));
                } else if (firstNotes.length() != 0) {
                    activity.setReturnTimes("Aucun informations disponibles");
                } else {
                    activity.setReturnTimes("");
                }
                if (secondTimes != null && !secondTimes.isEmpty()) {
                    activity.setReturnTimesBis(formatRemainingTimes(secondTimes));
                } else if (secondNotes.length() != 0) {
                    activity.setReturnTimesBis("Aucun informations disponibles");
                } else {
                    activity.setReturnTimesBis("");
                }
                if (firstNotes.length() == 0) {
                    activity.setReturnName("Fin de service");
                } else {
                    activity.setReturnName(firstNotes);
                }
                if (secondNotes.length() == 0) {
                    activity.setReturnNameBis("Fin de service");
                } else {
                    activity.setReturnNameBis(secondNotes);
                }
                // Same alert handling as the outbound branch, applied to the return layouts.
                if (stopAlert.length() != 0) {
                    activity.findViewById(R.id.layoutRetour).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutRetourArretTitreInfo).setVisibility(View.VISIBLE);
                    activity.setReturnStopTitle(stopName + " - " + stopAlert);
                    activity.findViewById(R.id.layoutRetourBis).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutRetourArretContenuInfo).setVisibility(View.VISIBLE);
                    activity.setReturnStopContent(alertMessage);
                } else {
                    activity.findViewById(R.id.layoutRetour).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.layoutRetourArretTitreInfo).setVisibility(View.GONE);
                    activity.findViewById(R.id.layoutRetourBis).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.layoutRetourArretContenuInfo).setVisibility(View.GONE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            activity.setOutboundTimes("");
            activity.setOutboundTimesBis("");
            activity.setOutboundName("Erreur");
            activity.setOutboundNameBis("");
            activity.setReturnTimes("");
            activity.setReturnTimesBis("");
            activity.setReturnName("");
            activity.setReturnNameBis("");
            activity.setTitleText("");
            activity.setContent("");
            activity.showUpdatePrompt();
        } catch (Exception e) {
            e.printStackTrace();
            activity.setOutboundTimes("");
            activity.setOutboundTimesBis("");
            activity.setOutboundName("Erreur");
            activity.setOutboundNameBis("");
            activity.setReturnTimes("");
            activity.setReturnTimesBis("");
            activity.setReturnName("");
            activity.setReturnNameBis("");
            activity.setTitleText("");
            activity.setContent("");
            activity.showUpdatePrompt();
        }
    }

    /**
     * Only forwards to the base class, so progress values 0 and 1 have no visible effect here.
     */
    protected void showProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    /**
     * AsyncTask calls this on a worker thread; all network work goes through fetchRefs.
     */
    @Override
    protected String doInBackground(ArrayList<String>[] references) {
        return this.fetchRefs(references);
    }

    /**
     * AsyncTask calls this on the UI thread once the background work returns, which is why views
     * are touched only from showResult.
     */
    @Override
    protected void onPostExecute(String result) {
        this.showResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        this.showProgress(progress);
    }
}
