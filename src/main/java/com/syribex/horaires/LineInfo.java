/*
 * Holds one transit line's number, terminus, chosen stop, notice, direction and a map of stop name
 * to Stop, and is serializable so LineStore can write it to disk inside its map. getLabel builds
 * the display string that LineStore compares to find a line, getStopNames lists the map's keys in
 * sorted order, and the two time getters pass a stop name through to that Stop's outbound or
 * return list.
 */
package com.syribex.horaires;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LineInfo implements Serializable {
    private String lineNumber;
    private String terminus;
    private String stopName;
    private HashMap<String, Stop> stops;
    private String notice;
    private String direction;

    /**
     * terminus and stopName start as empty strings, so a fresh line labels as "Ligne 5 >  - "
     * rather than containing "null".
     */
    public LineInfo(String lineNumber) {
        this.lineNumber = lineNumber;
        this.terminus = "";
        this.stopName = "";
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStops(HashMap<String, Stop> mStops) {
        this.stops = mStops;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * LineStore matches lines by equals on this exact string, so any change here changes every
     * lookup; e.g. number "2", terminus "Gare", stop "Centre" gives "Ligne 2 > Gare - Centre".
     */
    public String getLabel() {
        return "Ligne " + lineNumber + " > " + terminus + " - " + stopName;
    }

    public void setTerminus(String terminus) {
        this.terminus = terminus;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    /**
     * The keys are copied before sorting so the map is untouched; the order is String's natural
     * order, which puts uppercase before lowercase.
     */
    public CharSequence[] getStopNames() {
        List<String> keys = new ArrayList<String>(stops.keySet());
        Collections.sort(keys);
        return keys.toArray(new CharSequence[keys.size()]);
    }

    public ArrayList<String> getFirstTimes(String stopName) {
        return stops.get(stopName).getOutboundTimes();
    }

    public ArrayList<String> getSecondTimes(String stopName) {
        return stops.get(stopName).getReturnTimes();
    }
}
