/*
 * Loads from the app-private file "ListeLigne" a serialized, insertion-ordered map of LineInfo,
 * and writes it back through saveLines. The label lookups scan the map in order and hand the first
 * LineInfo whose getLabel equals the given label to that LineInfo's own getters, returning null
 * when nothing matches. When loading throws, lines stays null and loadFailed is set, which callers
 * read through isLoadFailed.
 */
package com.syribex.horaires;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LineStore implements Serializable {
    /**
     * A LinkedHashMap keeps insertion order, so getLineLabels returns labels in the order the
     * lines were stored.
     */
    public LinkedHashMap<String, LineInfo> lines;
    /**
     * Set by every catch branch of loadLines, including the missing-file case on first run, and
     * never reset.
     */
    private boolean loadFailed;
    private boolean dirty;

    public LineStore(Context context) {
        this.loadLines(context);
    }

    /**
     * The whole map comes from one readObject call; the cast is unchecked, so a file holding
     * another type throws ClassCastException, which the generic Exception branch turns into
     * loadFailed.
     */
    private void loadLines(Context context) {
        FileInputStream fileInput = null;
        try {
            fileInput = context.openFileInput("ListeLigne");
            ObjectInputStream input = new ObjectInputStream(fileInput);
            lines = (LinkedHashMap<String, LineInfo>) input.readObject();
            input.close();
            fileInput.close();
        } catch (FileNotFoundException e) {
            this.loadFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            this.loadFailed = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            this.loadFailed = true;
        } catch (Exception e) {
            this.loadFailed = true;
        } finally {
            // Closes the raw stream again for the paths where ObjectInputStream construction or
            // readObject threw before the close calls in the try block ran.
            try {
                if (fileInput != null)
                    fileInput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.dirty = true;
    }

    /**
     * Returns the outbound times of the first line whose label equals lineLabel, or null when no
     * label matches.
     */
    public ArrayList<String> findFirstTimes(String lineLabel, String stopName) {
        Iterator<Map.Entry<String, LineInfo>> iterator = lines.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LineInfo> item = iterator.next();
            LineInfo extract = item.getValue();
            if (extract.getLabel().equals(lineLabel)) {
                return extract.getFirstTimes(stopName);
            }
        }
        return null;
    }

    /**
     * Overwrites the file in private mode; dirty is cleared only when writeObject returns, and any
     * failure is only logged.
     */
    public void saveLines(Context context) {
        FileOutputStream output = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            output = context.openFileOutput("ListeLigne", Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(output);
            objectOutputStream.writeObject(lines);
            this.dirty = false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The object stream is closed before the file stream so its buffered bytes reach
                // the file first.
                if (objectOutputStream != null)
                    objectOutputStream.close();
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one label per stored line, in map order, for use as the choices that the lookup
     * methods below receive back.
     */
    public CharSequence[] getLineLabels() {
        List<String> names = new ArrayList<String>();
        Iterator<Map.Entry<String, LineInfo>> iterator = lines.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LineInfo> item = iterator.next();
            LineInfo extract = item.getValue();
            names.add(extract.getLabel());
        }
        return names.toArray(new CharSequence[names.size()]);
    }

    /**
     * Same scan as findFirstTimes, returning that line's sorted stop names or null.
     */
    public CharSequence[] getStopNames(String lineLabel) {
        Iterator<Map.Entry<String, LineInfo>> iterator = lines.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LineInfo> item = iterator.next();
            LineInfo extract = item.getValue();
            if (extract.getLabel().equals(lineLabel)) {
                return extract.getStopNames();
            }
        }
        return null;
    }

    /**
     * Same scan as findFirstTimes, but returns the matched line's return times.
     */
    public ArrayList<String> findSecondTimes(String lineLabel, String stopName) {
        Iterator<Map.Entry<String, LineInfo>> iterator = lines.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LineInfo> item = iterator.next();
            LineInfo extract = item.getValue();
            if (extract.getLabel().equals(lineLabel)) {
                return extract.getSecondTimes(stopName);
            }
        }
        return null;
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

}
